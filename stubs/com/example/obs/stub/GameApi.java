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

        server.api("/lottery/loadLotteryPeriodsAndTime.do", req -> Envelope.ok(periodInfo(System.currentTimeMillis())));

        // The draws of the periods before the current one, newest first.
        server.api("/lottery/loadLotteryHisList.do", req -> {
            String goodsId = req.param("goodsId");
            int pageNum = req.intParam("pageNum", 1);
            int pageSize = req.intParam("pageSize", 10);
            long start = periodStart(System.currentTimeMillis());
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

        // The H5 game: the platform's page on this server (the game as "kind"), for the session's user.
        server.api("/game/loginGame.do", req -> {
            req.user();
            JsonObject o = new JsonObject();
            o.addProperty("url", server.rootUrl() + "/h5game/" + req.param("platformId") + ".html?kind=" + req.param("kindId"));
            return Envelope.ok(o);
        });
        for (JsonElement e : st.seed("platforms").getAsJsonArray()) {
            String name = e.getAsJsonObject().get("name").getAsString();
            server.route("/h5game/" + e.getAsJsonObject().get("id").getAsString() + ".html", req ->
                    "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><p>Web game</p></body></html>");
        }

        registerTransfers(server, st);
        registerPlans(server, st);

        // rankType "4" ranks by win rate, the others by score; earchTime (the period) does not change the stand-in's list.
        server.api("/user/customer/loadRankingList.do", req -> {
            List<JsonElement> rows = new ArrayList<>();
            st.seed("rankings").getAsJsonArray().forEach(rows::add);
            String key = "4".equals(req.param("rankType")) ? "wp" : "sc";
            rows.sort((a, b) -> Double.compare(b.getAsJsonObject().get(key).getAsDouble(), a.getAsJsonObject().get(key).getAsDouble()));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return Envelope.ok(out);
        });
    }

    /**
     * orderJsonStr: the bet slip (a list of orders, each orderArr.productList with payMoney in cents for its bets
     * and the multiple mMultiple). The total is debited; more than the balance answers 9965.
     */
    private static Envelope addOrder(State st, Req req) {
        State.User u = req.user();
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
        synchronized (u) {
            if (total > u.balance) throw new ApiException(CODE_NO_BALANCE, "Insufficient balance");
            u.balance -= total;
        }
        JsonObject record = new JsonObject();
        record.addProperty("orderNum", "G" + (100000 + st.orders.size()));
        record.addProperty("userId", u.id);
        record.addProperty("goodName", goodName);
        record.addProperty("total", total);
        record.addProperty("betType", req.param("betType"));
        record.addProperty("roomId", req.param("roomId"));
        record.addProperty("nowTime", time(System.currentTimeMillis()));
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
            JsonObject o = new JsonObject();
            o.addProperty("excess", String.valueOf(u.balance));
            o.addProperty("freeMoney", String.valueOf(platform));
            return Envelope.ok(o);
        }
    }

    /** Expert plans (the current period of their game), the best experts, follows and a plan's order. */
    private static void registerPlans(StubServer server, State st) {
        server.api("/plan/geniusMax.do", req -> {
            JsonArray out = st.seed("geniusMax").getAsJsonArray();
            out.forEach(e -> e.getAsJsonObject().addProperty("nowTime", time(System.currentTimeMillis())));
            return Envelope.ok(out);
        });
        server.api("/plan/geniusPlan.do", req -> {
            long now = System.currentTimeMillis();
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
