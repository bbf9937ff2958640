// Stand-in for the app's HTTP backend: the record paths of the "my" page (game report, game-platform orders,
// lottery bet records and their details), computed from the bets GameApi booked in State.orders (amounts in cents).
// A bet is drawn with its period (LiveGameApi): orderStatus 0 not drawn, 1 not won, 2 won (profit = the prize).
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class RecordApi {
    /** The lottery row of the game report; the app opens the bet records for the row with this name. */
    static final String LOTTERY = "Lottery";

    private RecordApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // timeFrame "1" today, "2" yesterday, "3" the last seven days.
        server.api("/game/loadOrderStatistics.do", req -> {
            State.User u = req.user();
            Calendar from = dayStart(0), to = dayStart(1);
            if ("2".equals(req.param("timeFrame"))) {
                from = dayStart(-1);
                to = dayStart(0);
            } else if ("3".equals(req.param("timeFrame"))) {
                from = dayStart(-6);
            }
            String a = fmt(from.getTime()), b = fmt(to.getTime());
            long sum = 0, lotteryPrize = 0;
            int count = 0;
            for (JsonObject o : ordersOf(st, u)) {
                String t = o.get("nowTime").getAsString();
                if (t.compareTo(a) >= 0 && t.compareTo(b) < 0) {
                    sum += o.get("total").getAsLong();
                    if (o.has("won")) lotteryPrize += o.get("won").getAsLong();
                    count++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("platformName", LOTTERY);
            // The lottery row's platformId "0" and empty backgroundImg are fixed values in this
            // stub, and the row is added only when at least one lottery bet falls in the time
            // frame.
            row.addProperty("platformId", "0");
            row.addProperty("payMoneySum", String.valueOf(sum));
            row.addProperty("prizeSum", String.valueOf(lotteryPrize));
            row.addProperty("payCount", count);
            row.addProperty("backgroundImg", "");
            JsonArray datas = new JsonArray();
            if (count > 0) datas.add(row);
            // the H5 game platforms the user played in the frame (transferred to or bet on), with their web game orders
            long prize = lotteryPrize;
            for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String id = p.get("id").getAsString();
                boolean played = false;
                for (JsonObject t : new ArrayList<>(st.transfers)) {
                    String time = t.get("time").getAsString();
                    played |= t.get("userId").getAsString().equals(u.id) && t.get("platformId").getAsString().equals(id) && time.compareTo(a) >= 0 && time.compareTo(b) < 0;
                }
                long pay = 0, won = 0;
                int n = 0;
                for (JsonObject g : gameOrdersOf(st, u, id)) {
                    String time = g.get("billTime").getAsString();
                    if (time.compareTo(a) < 0 || time.compareTo(b) >= 0) continue;
                    pay += g.get("allBet").getAsLong();
                    won += g.get("price").getAsLong();
                    n++;
                }
                if (!played && n == 0) continue;
                JsonObject r = new JsonObject();
                r.addProperty("platformName", p.get("name").getAsString());
                r.addProperty("platformId", id);
                r.addProperty("payMoneySum", String.valueOf(pay));
                r.addProperty("prizeSum", String.valueOf(won));
                r.addProperty("payCount", n);
                r.addProperty("backgroundImg", p.get("backgroundImg").getAsString());
                datas.add(r);
                sum += pay;
                prize += won;
            }
            JsonObject o = new JsonObject();
            o.addProperty("payMoneySum", String.valueOf(sum));
            o.addProperty("prizeSum", String.valueOf(prize));
            o.add("datas", datas);
            return Envelope.ok(o);
        });

        // The user's web game orders on platformId in the month dateTime ("yyyy-MM", "" this month), newest first,
        // pageSize orders a page, under a header per day with that day's totals.
        server.api("/game/loadGameOrder.do", req -> {
            State.User u = req.user();
            String month = req.param("dateTime").isEmpty() ? new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date()) : req.param("dateTime");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : gameOrdersOf(st, u, req.param("platformId"))) {
                if (g.get("billTime").getAsString().startsWith(month)) mine.add(0, g);
            }
            JsonArray rows = new JsonArray();
            JsonObject day = null;
            for (JsonObject g : page(mine, req)) {
                String date = g.get("billTime").getAsString().substring(0, 10);
                if (day == null || !day.get("dayTime").getAsString().equals(date)) {
                    long pay = 0, won = 0;
                    for (JsonObject x : mine) {
                        if (!x.get("billTime").getAsString().startsWith(date)) continue;
                        pay += x.get("allBet").getAsLong();
                        won += x.get("price").getAsLong();
                    }
                    day = new JsonObject();
                    day.addProperty("dayName", date);
                    day.addProperty("dayTime", date);
                    day.addProperty("totalBet", String.valueOf(pay));
                    day.addProperty("totalPrice", String.valueOf(won));
                    day.add("datas", new JsonArray());
                    rows.add(day);
                }
                day.getAsJsonArray("datas").add(g.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        // orderStatus "" all, "0" not drawn, "2" won; newest first.
        server.api("/order/loadUserOrderHis.do", req -> {
            State.User u = req.user();
            String status = req.param("orderStatus");
            List<JsonObject> hits = new ArrayList<>();
            List<JsonObject> mine = ordersOf(st, u);
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (status.isEmpty() || status.equals(String.valueOf(status(mine.get(i))))) hits.add(mine.get(i));
            }
            int size = Math.max(1, req.intParam("pageSize", 20)), page = Math.max(1, req.intParam("pageNum", 1));
            JsonArray rows = new JsonArray();
            String now = fmt(new Date(st.now()));
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                JsonObject o = hits.get(i);
                JsonObject r = new JsonObject();
                r.addProperty("orderId", o.get("orderNum").getAsString());
                r.addProperty("payMoney", o.get("total").getAsLong());
                r.addProperty("goodName", o.get("goodName").getAsString());
                r.addProperty("orderStatus", status(o));
                r.addProperty("periods", o.get("period").getAsString());
                r.addProperty("insertDt", o.get("nowTime").getAsString());
                r.addProperty("endTime", o.get("endTime").getAsString());
                r.addProperty("nowTime", now);
                rows.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/order/loadOrderDetails.do", req -> {
            State.User u = req.user();
            for (JsonObject o : ordersOf(st, u)) {
                if (!o.get("orderNum").getAsString().equals(req.param("orderId"))) continue;
                String showType = "1";
                for (JsonObject g : lotteryGames(st)) {
                    if (g.get("showName").getAsString().equals(o.get("goodName").getAsString())) showType = text(g, "showType", showType);
                }
                JsonObject d = new JsonObject();
                d.addProperty("orderStatus", status(o));
                d.addProperty("insertDt", o.get("nowTime").getAsString());
                d.addProperty("goodName", o.get("goodName").getAsString());
                d.addProperty("periods", o.get("period").getAsString());
                d.addProperty("profit", text(o, "won", "0"));
                d.addProperty("orderNum", o.get("orderNum").getAsString());
                // groupName is always empty in this stub.
                d.addProperty("groupName", "");
                d.addProperty("payMoney", String.valueOf(o.get("total").getAsLong()));
                d.addProperty("winNumber", text(o, "winNumber", ""));
                // appShowType falls back to "1" when no seeded lottery game has the order's
                // goodName as its showName or the game has no showType.
                d.addProperty("appShowType", showType);
                JsonArray bets = new JsonArray();
                for (JsonElement order : o.getAsJsonArray("orders")) {
                    JsonObject arr = order.getAsJsonObject().getAsJsonObject("orderArr");
                    for (JsonElement p : arr.getAsJsonArray("productList")) {
                        JsonObject product = p.getAsJsonObject();
                        JsonObject bet = new JsonObject();
                        bet.addProperty("playName", text(product, "productName", text(product, "name", "")));
                        bet.addProperty("odds", text(product, "odds", ""));
                        bet.addProperty("payMoney", text(product, "payMoney", "0"));
                        long won = product.has("won") ? product.get("won").getAsLong() : 0;
                        bet.addProperty("orderStatus", !product.has("won") ? 0 : won > 0 ? 2 : 1);
                        bet.addProperty("profit", won);
                        bets.add(bet);
                    }
                }
                JsonObject res = new JsonObject();
                res.add("orderDetails", d);
                res.add("betList", bets);
                return Envelope.ok(res);
            }
            throw new ApiException("4005", "The order does not exist");
        });

        // Draw history: without goodsId the latest draw of every lottery game, with it that game's draws, newest first.
        server.api("/lottery/loadLotteryList.do", req -> {
            // Draws here are computed from the wall clock via GameApi, not read from stored
            // results, so every seeded lottery game shows a draw for the same last finished
            // period.
            long last = GameApi.periodStart(System.currentTimeMillis()) - GameApi.PERIOD_MS;
            List<JsonObject> games = lotteryGames(st);
            JsonArray rows = new JsonArray();
            // This path ignores goodsId and pages the list of lottery games with one latest draw
            // each.
            for (JsonObject g : page(games, req)) rows.add(draw(g, last));
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/lottery/loadLotteryListById.do", req -> {
            JsonObject game = null;
            for (JsonObject g : lotteryGames(st)) if (g.get("gameId").getAsString().equals(req.param("goodsId"))) game = g;
            if (game == null) throw new ApiException("4006", "No such game");
            long last = GameApi.periodStart(System.currentTimeMillis()) - GameApi.PERIOD_MS;
            int size = Math.max(1, req.intParam("pageSize", 30)), page = Math.max(1, req.intParam("pageNum", 1));
            JsonArray rows = new JsonArray();
            // The draw history has no end in this stub: each page is pageSize draws stepping back
            // one GameApi.PERIOD_MS each, so any pageNum yields a full page of computed draws.
            for (int i = (page - 1) * size; i < page * size; i++) rows.add(draw(game, last - i * GameApi.PERIOD_MS));
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });
    }

    private static JsonObject draw(JsonObject game, long start) {
        String gameId = game.get("gameId").getAsString();
        String period = GameApi.period(start);
        JsonObject r = new JsonObject();
        r.addProperty("id", gameId + "-" + period);
        r.addProperty("goodId", gameId);
        r.addProperty("goodName", game.get("showName").getAsString());
        r.addProperty("period", period);
        r.addProperty("winNumber", GameApi.winNumber(gameId, period));
        r.addProperty("lotteryTime", fmt(new Date(start + GameApi.PERIOD_MS)));
        r.addProperty("showType", game.has("showType") ? game.get("showType").getAsInt() : 1);
        return r;
    }

    /** The lottery games (gameType "0") of the seed's game lists, each once. */
    private static List<JsonObject> lotteryGames(State st) {
        List<JsonObject> list = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (java.util.Map.Entry<String, JsonElement> type : st.seed("gameLists").getAsJsonObject().entrySet()) {
            for (JsonElement module : type.getValue().getAsJsonArray()) {
                for (JsonElement g : module.getAsJsonObject().getAsJsonArray("gameSortList")) {
                    JsonObject game = g.getAsJsonObject();
                    if ("0".equals(text(game, "gameType", "")) && seen.add(game.get("gameId").getAsString())) list.add(game);
                }
            }
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 30)), page = Math.max(1, req.intParam("pageNum", 1));
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    private static String text(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    /** 0 not drawn, 1 not won, 2 won. */
    private static int status(JsonObject order) {
        return !order.has("settled") ? 0 : order.get("won").getAsLong() > 0 ? 2 : 1;
    }

    private static List<JsonObject> ordersOf(State st, State.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(st.orders)) {
            if (o.has("userId") && o.get("userId").getAsString().equals(u.id)) list.add(o);
        }
        return list;
    }

    private static List<JsonObject> gameOrdersOf(State st, State.User u, String platformId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : new ArrayList<>(st.gameOrders)) {
            if (g.get("userId").getAsString().equals(u.id) && g.get("platformId").getAsString().equals(platformId)) list.add(g);
        }
        return list;
    }

    static Calendar dayStart(int offsetDays) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offsetDays);
        return c;
    }

    private static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }
}
