// Stand-in for the app's HTTP backend: the game paths (game types and lists, the game JSON files AppCache downloads,
// search, game models, periods and draws, orders that debit the balance, H5 game login and the web game page,
// transfers between the balance and game platforms and the platforms' pictures, expert plans and follows, rankings).
// Catalogue from seed.json.
package com.example.obs.stub;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class GameApi {
    /** The app's code for "balance too low" (GameOrderDialogFragment -> recharge prompt). */
    static final String CODE_NO_BALANCE = "9965";
    /** An order after betting on the running period closed (the app shows msg). */
    static final String CODE_PERIOD_CLOSED = "4007";
    /** A period lasts a minute; betting closes 10 s before its end. */
    static final long PERIOD_MS = 60_000L;
    static final long CLOSE_MS = 10_000L;

    private GameApi() {
    }

    static void register(StubServer server) {
        State st = server.state();
        String version = st.seed("gameJsonVersion").getAsString();
        JsonObject lists = st.seed("gameLists").getAsJsonObject();

        server.api("/gameShow/loadGoodGroupList.do", req -> Envelope.ok(st.seed("gameTypes")));

        // u: the encrypted base address of the game JSON files, v: their version (AppCache.loadGame).
        server.api("/gameShow/loadGoodJsonInfo.do", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("u", Security.encryptComId(server.rootUrl() + "/cdn"));
            o.addProperty("v", version);
            return Envelope.ok(o);
        });
        for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
            server.route("/cdn/app/" + MD5Util.md5_16(AppUtil.CHANNEL_ID) + "/gameJson/" + e.getKey() + "_" + version + ".json",
                    req -> e.getValue().toString());
        }
        server.api("/gameShow/loadGoodListByGroupId.do", req -> {
            JsonElement list = lists.get(req.param("id"));
            return Envelope.ok(list == null ? new JsonArray() : list);
        });

        // Games whose name contains the text (any case), pageSize per page.
        server.api("/gameShow/findGoodSort.do", req -> {
            String name = req.param("gameName").toLowerCase(Locale.ROOT);
            List<JsonElement> found = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
                for (JsonElement module : e.getValue().getAsJsonArray()) {
                    for (JsonElement game : module.getAsJsonObject().getAsJsonArray("gameSortList")) {
                        if (game.getAsJsonObject().get("showName").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                            found.add(game);
                        }
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("rows", page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 28)));
            return Envelope.ok(o);
        });

        server.api("/goods/loadProductListByGoodsId.do", req -> {
            JsonElement model = st.seed("gameModels").getAsJsonObject().get(req.param("goodsId"));
            if (model == null) throw new ApiException("4001", "The game does not exist");
            return Envelope.ok(model);
        });

        server.api("/lottery/loadLotteryPeriodsAndTime.do", req -> Envelope.ok(periodInfo(st.now())));

        // The draws of the periods before the current one, newest first.
        server.api("/lottery/loadLotteryHisList.do", req -> {
            String goodsId = req.param("goodsId");
            int pageNum = req.intParam("pageNum", 1);
            int pageSize = req.intParam("pageSize", 10);
            long start = periodStart(st.now());
            JsonArray rows = new JsonArray();
            for (int i = (pageNum - 1) * pageSize + 1; i <= pageNum * pageSize; i++) {
                String period = period(start - i * PERIOD_MS);
                JsonObject row = new JsonObject();
                row.addProperty("period", period);
                row.addProperty("winNumber", winNumber(goodsId, period));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        StubServer.Route addOrder = req -> addOrder(st, req);
        server.api("/order/addOrder.do", addOrder);
        server.api("/order/addLiveOrder.do", addOrder);

        // The H5 game: the platform's page on this server (the game as "kind"), for the session's user (the token).
        Map<String, State.User> players = new ConcurrentHashMap<>();
        server.api("/game/loginGame.do", req -> {
            String token = java.util.UUID.randomUUID().toString();
            players.put(token, req.user());
            JsonObject o = new JsonObject();
            o.addProperty("url", server.rootUrl() + "/h5game/" + req.param("platformId") + ".html?kind=" + req.param("kindId") + "&token=" + token);
            return Envelope.ok(o);
        });
        for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
            String id = e.getAsJsonObject().get("id").getAsString(), name = e.getAsJsonObject().get("name").getAsString();
            server.route("/h5game/" + id + ".html", req -> {
                String bet = "/h5game/bet.html?platformId=" + id + "&kind=" + req.param("kind") + "&token=" + req.param("token") + "&money=";
                return "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><p>Web game</p>"
                        + "<a href=\"" + bet + "10\">Bet 10</a> <a href=\"" + bet + "50\">Bet 50</a></body></html>";
            });
        }
        // A bet in the web game: money (yuan) from the player's balance on the platform, settled at once (an even order
        // number wins 95% of the bet, an odd one loses it) and booked in State.gameOrders.
        server.route("/h5game/bet.html", req -> {
            State.User u = players.get(req.param("token"));
            if (u == null) return "<html><body><p>Please open the game from the app</p></body></html>";
            String platformId = req.param("platformId");
            long money = req.intParam("money", 0) * 100L;
            synchronized (u) {
                Map<String, Long> balances = st.platformBalances.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
                long balance = balances.getOrDefault(platformId, 0L);
                if (money <= 0 || money > balance) return "<html><body><p>Insufficient game balance</p></body></html>";
                String orderId = st.nextSid();
                long price = Long.parseLong(orderId) % 2 == 0 ? money * 95 / 100 : -money;
                balances.put(platformId, balance + price);
                JsonObject o = new JsonObject();
                o.addProperty("orderId", orderId);
                o.addProperty("userId", u.id);
                o.addProperty("platformId", platformId);
                o.addProperty("platformName", platformName(st, platformId));
                o.addProperty("kindName", kindName(lists, req.param("kind")));
                o.addProperty("allBet", String.valueOf(money));
                o.addProperty("price", String.valueOf(price));
                o.addProperty("flag", 1);
                o.addProperty("billTime", time(System.currentTimeMillis()));
                st.gameOrders.add(o);
                return "<html><body><p>Order " + orderId + (price > 0 ? ": won " : ": lost ") + Math.abs(price) / 100.0 + "</p></body></html>";
            }
        });

        registerTransfers(server, st);
        registerPlans(server, st);

        server.api("/user/customer/loadRankingList.do", req -> Envelope.ok(ranking(st, req.param("rankType"), LiveApi.since(req.param("earchTime")))));
    }

    /**
     * Since from: "1" wealth = the users by gifts given, "2" anchors = by gifts their rooms received, "3" level = the
     * users who gave or had bets drawn, by VIP level, "4" winners = by the share of their drawn orders that won
     * (t orders, w won). sc: cents given, received or won; s "1": the row's own room is live.
     */
    private static JsonArray ranking(State st, String type, long from) {
        Map<String, long[]> scores = new java.util.HashMap<>();   // user or anchor id -> {cents, orders, won}
        if (!"4".equals(type)) {
            for (JsonObject g : st.live.giftLog) {
                LiveApi.Room room = LiveApi.roomById(st, g.get("roomId").getAsString());
                if (g.get("time").getAsLong() < from || room == null) continue;
                String id = "2".equals(type) ? room.anchorId : g.get("userId").getAsString();
                scores.computeIfAbsent(id, k -> new long[3])[0] += g.get("cents").getAsLong();
            }
        }
        if ("3".equals(type) || "4".equals(type)) {
            for (JsonObject o : new ArrayList<>(st.orders)) {
                if (!o.has("settled") || o.get("settled").getAsLong() < from) continue;
                long[] s = scores.computeIfAbsent(o.get("userId").getAsString(), k -> new long[3]);
                s[0] += o.get("won").getAsLong();
                s[1]++;
                if (o.get("won").getAsLong() > 0) s[2]++;
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : scores.entrySet()) {
            long[] s = e.getValue();
            State.User u = st.userById(e.getKey());
            LiveApi.Room own = LiveApi.roomBy(st, "anchorId", e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("u", e.getKey());
            row.addProperty("nn", u != null ? u.nickname : own != null ? own.nickname : e.getKey());
            row.addProperty("hi", u != null ? u.headPortrait : own != null ? own.headPortrait : "");
            row.addProperty("vl", String.valueOf(u == null ? 0 : u.vipLevel));
            row.addProperty("iu", StartApi.vipImage(st, u == null ? 0 : u.vipLevel));
            row.addProperty("sc", String.valueOf(s[0]));
            row.addProperty("s", own != null && own.live == 1 ? "1" : "0");
            row.addProperty("t", String.valueOf(s[1]));
            row.addProperty("w", String.valueOf(s[2]));
            row.addProperty("wp", String.valueOf(s[1] == 0 ? 0 : (double) s[2] / s[1]));
            rows.add(row);
        }
        java.util.Comparator<JsonObject> by = "4".equals(type) ? java.util.Comparator.comparingDouble(r -> r.get("wp").getAsDouble())
                : "3".equals(type) ? java.util.Comparator.comparingInt(r -> r.get("vl").getAsInt()) : (a, b) -> 0;
        rows.sort(by.thenComparingLong(r -> r.get("sc").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /**
     * orderJsonStr: the bet slip (a list of orders, each orderArr.productList with payMoney in cents for its bets
     * and the multiple mMultiple). The total is debited; more than the balance answers 9965. The order is for the
     * running period and drawn with it (LiveGameApi); after betting on that period closed it is refused.
     */
    private static Envelope addOrder(State st, Req req) {
        State.User u = req.user();
        long now = st.now();
        JsonArray orders = JsonParser.parseString(req.param("orderJsonStr")).getAsJsonArray();
        long total = 0;
        String goodName = "";
        for (JsonElement order : orders) {
            JsonObject arr = order.getAsJsonObject().getAsJsonObject("orderArr");
            if (arr.has("goodName")) goodName = arr.get("goodName").getAsString();
            for (JsonElement p : arr.getAsJsonArray("productList")) {
                JsonObject product = p.getAsJsonObject();
                long multiple = product.has("mMultiple") ? product.get("mMultiple").getAsLong() : 1;
                total += Long.parseLong(product.get("payMoney").getAsString()) * Math.max(multiple, 1);
            }
        }
        if (total <= 0) throw new ApiException("4002", "The order is empty");
        String period = period(periodStart(now));
        if (now >= periodStart(now) + PERIOD_MS - CLOSE_MS) throw new ApiException(CODE_PERIOD_CLOSED, "Period " + period + " is closed for betting");
        synchronized (u) {
            if (total > u.balance) throw new ApiException(CODE_NO_BALANCE, "Insufficient balance");
            st.addIncome(u, 6, "Bet", -total);
        }
        JsonObject record = new JsonObject();
        record.addProperty("orderNum", "G" + (100000 + st.orders.size()));
        record.addProperty("userId", u.id);
        record.addProperty("goodName", goodName);
        record.addProperty("total", total);
        record.addProperty("betType", req.param("betType"));
        record.addProperty("roomId", req.param("roomId"));
        record.addProperty("nowTime", time(now));
        record.addProperty("period", period);
        record.addProperty("endTime", time(periodStart(now) + PERIOD_MS - CLOSE_MS));
        record.add("orders", orders);
        st.orders.add(record);
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", record.get("orderNum").getAsString());
        o.addProperty("nowTime", record.get("nowTime").getAsString());
        return Envelope.ok(o);
    }

    /** Transfers between the balance and the game platforms; money in cents (the app sends yuan + "00"). */
    private static void registerTransfers(StubServer server, State st) {
        server.api("/game/loadGameExcessList.do", req -> {
            State.User u = req.user();
            JsonArray platforms = new JsonArray();
            for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("excess", String.valueOf(st.platformBalance(u, p.get("id").getAsString())));
                platforms.add(p);
            }
            JsonObject o = new JsonObject();
            o.addProperty("excess", String.valueOf(u.balance));
            o.addProperty("isGameTransfer", st.autoTransfer.contains(u.id) ? "1" : "0");
            o.add("platforms", platforms);
            return Envelope.ok(o);
        });
        // Each platform's picture, the background of its row in the quota conversion: its name on a plain band.
        for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
            String name = e.getAsJsonObject().get("name").getAsString();
            server.route(java.net.URI.create(e.getAsJsonObject().get("backgroundImg").getAsString()).getPath(), req -> picture(name));
        }
        server.api("/game/upScore.do", req -> transfer(st, req, true));
        server.api("/game/downScore.do", req -> transfer(st, req, false));
        server.api("/game/getDownScoreInfo.do", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("money", String.valueOf(st.platformBalance(req.user(), req.param("platformId"))));
            return Envelope.ok(o);
        });
        server.api("/game/goTransferredAll.do", req -> {
            State.User u = req.user();
            synchronized (u) {
                Map<String, Long> balances = st.platformBalances.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
                for (Map.Entry<String, Long> e : balances.entrySet()) {
                    if (e.getValue() != 0) st.transfers.add(transferRecord(u, e.getKey(), -e.getValue()));
                    u.balance += e.getValue();
                    e.setValue(0L);
                }
            }
            return Envelope.ok(String.valueOf(u.balance)).msg("All game balances were transferred back");
        });
        server.api("/game/modifyTransferred.do", req -> {
            State.User u = req.user();
            if ("1".equals(req.param("isGameTransferred"))) st.autoTransfer.add(u.id);
            else st.autoTransfer.remove(u.id);
            return Envelope.ok("");
        });
    }

    private static byte[] picture(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(360, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xFFE0B2));
        g.fillRect(0, 0, 360, 120);
        g.setColor(new java.awt.Color(0x4E342E));
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 44));
        g.drawString(name, 24, 80);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** in: balance -> platform; out: platform -> balance. Answers the new balance (excess) and platform balance (freeMoney). */
    private static Envelope transfer(State st, Req req, boolean in) {
        State.User u = req.user();
        String platformId = req.param("platformId");
        long money;
        try {
            money = Long.parseLong(req.param("money"));
        } catch (NumberFormatException e) {
            throw new ApiException("4003", "Invalid amount");
        }
        if (money <= 0) throw new ApiException("4003", "Invalid amount");
        synchronized (u) {
            Map<String, Long> balances = st.platformBalances.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
            long platform = balances.getOrDefault(platformId, 0L);
            if (in && money > u.balance) throw new ApiException(CODE_NO_BALANCE, "Insufficient balance");
            if (!in && money > platform) throw new ApiException("4004", "Insufficient game balance");
            u.balance += in ? -money : money;
            platform += in ? money : -money;
            balances.put(platformId, platform);
            st.transfers.add(transferRecord(u, platformId, in ? money : -money));
            JsonObject o = new JsonObject();
            o.addProperty("excess", String.valueOf(u.balance));
            o.addProperty("freeMoney", String.valueOf(platform));
            return Envelope.ok(o);
        }
    }

    private static JsonObject transferRecord(State.User u, String platformId, long money) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", u.id);
        t.addProperty("platformId", platformId);
        t.addProperty("money", money);
        t.addProperty("time", time(System.currentTimeMillis()));
        return t;
    }

    /** The platform's name in seed "platforms" (the id when unknown). */
    static String platformName(State st, String platformId) {
        for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(platformId)) return e.getAsJsonObject().get("name").getAsString();
        }
        return platformId;
    }

    /** The game's name in the game lists (the kind id when unknown). */
    private static String kindName(JsonObject lists, String kind) {
        for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
            for (JsonElement module : e.getValue().getAsJsonArray()) {
                for (JsonElement g : module.getAsJsonObject().getAsJsonArray("gameSortList")) {
                    if (g.getAsJsonObject().get("gameId").getAsString().equals(kind)) return g.getAsJsonObject().get("showName").getAsString();
                }
            }
        }
        return kind;
    }

    /** Expert plans (the current period of their game), the best experts, follows and a plan's order. */
    private static void registerPlans(StubServer server, State st) {
        server.api("/plan/geniusMax.do", req -> {
            JsonArray out = st.seed("geniusMax").getAsJsonArray();
            out.forEach(e -> e.getAsJsonObject().addProperty("nowTime", time(System.currentTimeMillis())));
            return Envelope.ok(out);
        });
        server.api("/plan/geniusPlan.do", req -> {
            long now = st.now();
            JsonObject info = periodInfo(now);
            List<JsonElement> plans = new ArrayList<>();
            for (JsonElement e : st.seed("geniusPlans").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("periods", info.get("period").getAsString());
                p.addProperty("endTime", info.get("endTime").getAsString());
                p.addProperty("nowTime", info.get("nowTime").getAsString());
                plans.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("rows", page(plans, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
            return Envelope.ok(o);
        });
        server.api("/plan/addUserSubscribe.do", req -> {
            st.subscribe(req.user(), req.param("fansUserId"));
            return Envelope.ok("").msg("Followed");
        });
        server.api("/plan/delUserSubscribe.do", req -> {
            st.subscriptions.computeIfAbsent(req.user().id, k -> ConcurrentHashMap.newKeySet()).remove(req.param("fansUserId"));
            return Envelope.ok("").msg("Unfollowed");
        });
        server.api("/plan/getUserSubList.do", req -> {
            Set<String> followed = st.subscriptions.getOrDefault(req.user().id, Set.of());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : st.seed("geniusPlans").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (!followed.contains(p.get("userId").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("fansUserId", p.get("userId").getAsString());
                row.addProperty("nickname", p.get("nickname").getAsString());
                row.addProperty("headPortrait", p.get("headPortrait").getAsString());
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("rows", page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
            return Envelope.ok(o);
        });
        // The plan's order as a bet slip (PlayerGameOrderDto), 2 yuan per bet.
        server.api("/plan/getOrderInfo.do", req -> {
            for (JsonElement e : st.seed("geniusPlans").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("orderNum").getAsString().equals(req.param("orderId"))) continue;
                JsonArray products = new JsonArray();
                for (JsonElement name : p.getAsJsonArray("products")) {
                    JsonObject product = new JsonObject();
                    product.addProperty("productName", name.getAsString());
                    product.addProperty("fatherName", p.get("groupName").getAsString());
                    product.addProperty("groupName", "");
                    product.addProperty("payMoney", "200");
                    product.addProperty("mMultiple", 1);
                    product.addProperty("betNum", 1);
                    products.add(product);
                }
                JsonObject arr = new JsonObject();
                arr.addProperty("goodName", p.get("goodName").getAsString());
                arr.add("productList", products);
                JsonObject order = new JsonObject();
                order.addProperty("gameType", "0");
                order.addProperty("orderNum", p.get("orderNum").getAsString());
                order.add("orderArr", arr);
                return Envelope.ok(order.toString());
            }
            throw new ApiException("4005", "The plan does not exist");
        });
    }

    private static JsonArray page(List<JsonElement> all, int pageNum, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(pageNum - 1, 0) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static long periodStart(long millis) {
        return millis - millis % PERIOD_MS;
    }

    /** Period number: the day and the minute of the day, e.g. 202612170915 at 09:15. */
    static String period(long start) {
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(new Date(start));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** LotteryPeriodsTimeDto of the period running at millis. */
    static JsonObject periodInfo(long millis) {
        long start = periodStart(millis);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonObject o = new JsonObject();
        o.addProperty("period", period(start));
        o.addProperty("beginTime", time(start));
        o.addProperty("endTime", time(start + PERIOD_MS - CLOSE_MS));
        o.addProperty("nextPeriod", period(start + PERIOD_MS));
        o.addProperty("nextPeriodTime", time(start + PERIOD_MS));
        o.addProperty("nowTime", time(millis));
        o.addProperty("totalStartTime", time(day.getTimeInMillis()));
        o.addProperty("totalEndTime", time(day.getTimeInMillis() + 24 * 3600_000L - 1000));
        return o;
    }

    /** Three dice of the period, the same every time it is asked. */
    static String winNumber(String goodsId, String period) {
        int h = Math.abs((goodsId + period).hashCode());
        return (h % 6 + 1) + "," + (h / 6 % 6 + 1) + "," + (h / 36 % 6 + 1);
    }
}
