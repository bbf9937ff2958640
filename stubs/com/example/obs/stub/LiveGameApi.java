// Stand-in backend: the draws of the live rooms' games. At the end of every period (GameApi's one-minute
// periods) the room socket pushes the draw (50002 OpenLotteryBean) to each room whose game it is; the showType the
// room shows the numbers with comes from seed.json "liveShowTypes". The bets of the drawn period, in its rooms and
// outside any room, are settled on the three dice's sum (Big 11-18, Small 3-10, Odd, Even, or the sum itself, at
// the product's odds): the win is paid into the balance and booked with the order; for a room bet the room hears
// it (50003) and the winner is offered to tip the anchor (11016).
// draw(st, goodsId, millis) draws the period running at millis at once (test seam).
package com.example.obs.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LiveGameApi {

    static void register(StubServer server) {
        State st = server.state();
        Timer timer = new Timer("live-draws", true);
        st.live.draws = timer;
        long now = System.currentTimeMillis();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long ended = st.now() - GameApi.PERIOD_MS;
                for (String goodsId : st.seed("liveShowTypes").getAsJsonObject().keySet()) draw(st, goodsId, ended);
            }
        }, GameApi.periodStart(now) + GameApi.PERIOD_MS - now + 500, GameApi.PERIOD_MS);
    }

    /** Settles the bets on the game's period running at millis and pushes its draw to every room playing it. */
    public static void draw(State st, String goodsId, long millis) {
        long start = GameApi.periodStart(millis);
        JsonObject model = st.seed("gameModels").getAsJsonObject().getAsJsonObject(goodsId);
        JsonObject o = new JsonObject();
        o.addProperty("goodId", goodsId);
        o.addProperty("period", GameApi.period(start));
        o.addProperty("winNumber", GameApi.winNumber(goodsId, GameApi.period(start)));
        o.addProperty("nextPeriod", GameApi.period(start + GameApi.PERIOD_MS));
        o.addProperty("nextPeriodTime", GameApi.time(start + GameApi.PERIOD_MS));
        o.addProperty("goodName", model == null ? "" : model.get("goodName").getAsString());
        o.addProperty("showType", st.seed("liveShowTypes").getAsJsonObject().get(goodsId).getAsInt());
        settle(st, "", goodsId, o);
        if (st.live.socket == null) return;
        for (JsonElement e : st.seed("liveRooms").getAsJsonArray()) {
            JsonObject room = e.getAsJsonObject();
            if (!goodsId.equals(room.get("gameId").getAsString())) continue;
            st.live.socket.push(room.get("roomId").getAsString(), 50002, o);
            settle(st, room.get("roomId").getAsString(), goodsId, o);
        }
    }

    private static void settle(State st, String roomId, String goodsId, JsonObject draw) {
        int sum = 0;
        for (String n : draw.get("winNumber").getAsString().split(",")) sum += Integer.parseInt(n);
        String period = draw.get("period").getAsString();
        for (JsonObject record : new java.util.ArrayList<>(st.orders)) {
            if (!roomId.equals(record.get("roomId").getAsString()) || !period.equals(record.get("period").getAsString())
                    || record.has("settled")) continue;
            // outside a room: the orders on this game
            if (roomId.isEmpty() && !draw.get("goodName").getAsString().equals(record.get("goodName").getAsString())) continue;
            long won = 0;
            for (JsonElement order : record.getAsJsonArray("orders")) {
                for (JsonElement p : order.getAsJsonObject().getAsJsonObject("orderArr").getAsJsonArray("productList")) {
                    JsonObject product = p.getAsJsonObject();
                    String name = product.get("productName").getAsString();
                    boolean win = "Big".equals(name) ? sum >= 11 : "Small".equals(name) ? sum <= 10
                            : "Odd".equals(name) ? sum % 2 == 1 : "Even".equals(name) ? sum % 2 == 0 : name.equals(String.valueOf(sum));
                    long multiple = product.has("mMultiple") ? Math.max(1, product.get("mMultiple").getAsLong()) : 1;
                    long prize = win ? Math.round(Long.parseLong(product.get("payMoney").getAsString()) * multiple * odds(st, goodsId, name)) : 0;
                    product.addProperty("won", prize);
                    won += prize;
                }
            }
            record.addProperty("winNumber", draw.get("winNumber").getAsString());
            record.addProperty("won", won);
            record.addProperty("settled", st.now());
            State.User u = st.userById(record.get("userId").getAsString());
            if (won <= 0 || u == null) continue;
            synchronized (u) {
                st.addIncome(u, 7, "Winnings", won);
            }
            if (roomId.isEmpty()) continue;
            String yuan = String.format(Locale.US, "%.2f", won / 100.0);
            JsonObject winning = new JsonObject();
            winning.addProperty("nickName", u.nickname);
            winning.addProperty("goodName", draw.get("goodName").getAsString());
            winning.addProperty("amount", yuan);
            st.live.socket.push(roomId, 50003, winning);
            JsonObject mine = new JsonObject();
            mine.addProperty("msg", "You won " + yuan + " in period " + period);
            JsonArray tips = new JsonArray();
            for (int percent : new int[]{1, 5, 10, 20}) tips.add(Math.max(100, won * percent / 100));
            mine.add("list", tips);
            mine.addProperty("period", period);
            mine.addProperty("goodId", goodsId);
            st.live.socket.pushTo(roomId, u.id, 11016, mine);
        }
    }

    private static double odds(State st, String goodsId, String productName) {
        for (JsonElement g : st.seed("gameModels").getAsJsonObject().getAsJsonObject(goodsId).getAsJsonArray("groupList")) {
            for (JsonElement pg : g.getAsJsonObject().getAsJsonArray("productGroups")) {
                for (JsonElement p : pg.getAsJsonObject().getAsJsonArray("products")) {
                    if (productName.equals(p.getAsJsonObject().get("productName").getAsString())) return p.getAsJsonObject().get("odds").getAsDouble();
                }
            }
        }
        return 0;
    }
}
