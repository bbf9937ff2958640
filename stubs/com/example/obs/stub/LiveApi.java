// Stand-in backend: the live room's HTTP paths. Rooms come from seed.json "liveRooms" (by anchorId), gifts
// from "liveGifts", the games offered in a room from "liveGoods". Stream URLs go out encrypted with
// Security.LIVE_KEY, the red-packet host (rp) and the gift catalogue address (gj) with encryptComId, as the app
// decrypts them. Paid rooms ("fe" 2) sell 10-minute viewing windows (/order/addOrdercourse.do).
package com.example.obs.stub;

import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

public class LiveApi {
    /** The app's room-offline code (IntoRoomBean request). */
    public static final String CODE_OFFLINE = "9969";
    /** Answered when the balance cannot pay; the message is the app's insufficient_balance_add_credit. */
    public static final String CODE_NO_BALANCE = "9965";
    public static final String NO_BALANCE = "Insufficient balance, please recharge";
    /** One paid viewing window. */
    public static final long WINDOW_MS = 10 * 60_000L;

    /** A room of seed.json "liveRooms". */
    static class Room {
        String anchorId, roomId, videoId, nickname, headPortrait, cover, contact, stream, vod, fe, price, se,
                inviteCode, gameId, gameName, toy, notice, circular;
        int fans, focus, vt, live, circularTime, forbidLevel;
        long totalBetAmount;

        Room(JsonObject o) {
            anchorId = s(o, "anchorId");
            roomId = s(o, "roomId");
            videoId = s(o, "videoId");
            nickname = s(o, "nickname");
            headPortrait = s(o, "headPortrait");
            cover = s(o, "cover");
            contact = s(o, "contact");
            stream = s(o, "stream");
            vod = s(o, "vod");
            fe = s(o, "fe");
            price = s(o, "price");
            se = s(o, "se");
            inviteCode = s(o, "inviteCode");
            gameId = s(o, "gameId");
            gameName = s(o, "gameName");
            toy = s(o, "toy");
            notice = s(o, "notice");
            circular = s(o, "circular");
            fans = o.get("fans").getAsInt();
            focus = o.get("focus").getAsInt();
            vt = o.get("vt").getAsInt();
            live = o.get("live").getAsInt();
            circularTime = o.get("circularTime").getAsInt();
            forbidLevel = o.get("forbidLevel").getAsInt();
            totalBetAmount = o.get("totalBetAmount").getAsLong();
        }
    }

    static Room roomBy(State st, String key, String value) {
        for (JsonElement e : st.seed("liveRooms").getAsJsonArray()) {
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) return new Room(e.getAsJsonObject());
        }
        return null;
    }

    /** The start (millis) of today ("1"), this week ("2") or this month ("3"). */
    static long since(String span) {
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.set(java.util.Calendar.HOUR_OF_DAY, 0);
        from.set(java.util.Calendar.MINUTE, 0);
        from.set(java.util.Calendar.SECOND, 0);
        from.set(java.util.Calendar.MILLISECOND, 0);
        if ("2".equals(span)) from.set(java.util.Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        if ("3".equals(span)) from.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return from.getTimeInMillis();
    }

    static Room roomById(State st, String roomId) {
        return roomBy(st, "roomId", roomId);
    }

    static JsonObject gift(State st, String giftId) {
        for (JsonElement e : st.seed("liveGifts").getAsJsonArray()) {
            if (e.getAsJsonObject().get("giftId").getAsString().equals(giftId)) return e.getAsJsonObject();
        }
        return null;
    }

    static void register(StubServer server) {
        State st = server.state();
        RoomSocketServer socket = new RoomSocketServer(st);
        socket.startAndWait();
        st.live.socket = socket;

        server.api("/video/loadRoomInfo.do", req -> {
            State.User u = req.user();
            Room room = roomBy(st, "anchorId", req.param("anchorId"));
            if (room == null) throw new ApiException("9999", "No such room");
            if (room.live != 1) throw new ApiException(CODE_OFFLINE, "The anchor is offline");
            return Envelope.ok(roomInfo(server, st, u, room));
        });

        // a viewing window of 10 minutes for the room's price; a window still running is extended
        server.api("/order/addOrdercourse.do", req -> {
            State.User u = req.user();
            Room room = roomBy(st, "videoId", req.param("videoId"));
            if (room == null) throw new ApiException("9999", "No such video");
            long price = Long.parseLong(room.price);
            long now = System.currentTimeMillis();
            String key = u.id + "/" + room.videoId;
            synchronized (u) {
                if (u.balance < price) throw new ApiException(CODE_NO_BALANCE, NO_BALANCE);
                u.balance -= price;
            }
            st.live.autoPay.put(key, "1".equals(req.param("auto")));
            long start = Math.max(now, st.live.paidUntil.getOrDefault(key, 0L));
            long end = start + WINDOW_MS;
            st.live.paidUntil.put(key, end);
            JsonObject o = new JsonObject();
            // a new window starts now; an extended one keeps the running window's start
            o.addProperty("sd", GameApi.time(start == now ? now : start - WINDOW_MS));
            o.addProperty("nd", GameApi.time(now));
            o.addProperty("ed", GameApi.time(end));
            o.addProperty("ex", u.balance);
            return Envelope.ok(o).msg("Paid, enjoy the show");
        });

        server.api("/video/modifyAutoPay.do", req -> {
            State.User u = req.user();
            boolean on = "1".equals(req.param("auto"));
            st.live.autoPay.put(u.id + "/" + req.param("videoId"), on);
            return Envelope.ok(null).msg(on ? "Automatic payment is on" : "Automatic payment is off");
        });

        server.api("/gift/loadGiftList.do", req -> {
            JsonObject o = new JsonObject();
            o.add("rows", st.seed("liveGifts"));
            return Envelope.ok(o);
        });
        // the catalogue file IntoRoomBean.gj points at, and the gifts' animations
        server.route("/live/gifts.json", req -> st.seed("liveGifts").toString());
        for (JsonElement e : st.seed("liveGifts").getAsJsonArray()) {
            String anim = e.getAsJsonObject().get("animationUrl").getAsString();
            // Each gift's animation address gets the same fixed text body in this stub, not the
            // SVGA animation file the real server would send, so the app has no animation to play.
            server.route(anim.substring(server.rootUrl().length()), req -> "SVGA placeholder animation");
        }

        server.api("/user/fans/addFocusOnAnchor.do", req -> focus(st, req.user(), req.param("anchorId"), true));
        server.api("/user/fans/cancelFocusOnAnchor.do", req -> focus(st, req.user(), req.param("anchorId"), false));

        // the card of a user (or the anchor) in a room
        server.api("/video/showUserInfo.do", req -> {
            req.user();
            String userId = req.param("userId");
            String roomId = req.param("roomId");
            JsonObject model = new JsonObject();
            State.User target = st.userById(userId);
            Room anchor = roomBy(st, "anchorId", userId);
            if (target == null && anchor == null) throw new ApiException("9999", "No such user");
            model.addProperty("id", userId);
            model.addProperty("nickname", target != null ? target.nickname : anchor.nickname);
            model.addProperty("headPortrait", target != null ? target.headPortrait : anchor.headPortrait);
            model.addProperty("isDisable", LiveState.of(st.live.blacklist, roomId).contains(userId) ? "0" : "1");
            JsonObject o = new JsonObject();
            o.add("userModel", model);
            o.addProperty("ism", LiveState.of(st.live.admins, roomId).contains(userId) ? "1" : "0");
            o.addProperty("isf", LiveState.of(st.live.gagged, roomId).contains(userId) ? "1" : "0");
            return Envelope.ok(o);
        });
        server.api("/video/addUserInform.do", req -> {
            req.user();
            LiveState.of(st.live.reports, req.param("roomId")).add(req.param("userId"));
            return Envelope.ok(null).msg("Reported, thank you");
        });
        server.api("/video/addUserDisable.do", req -> manage(st, req, st.live.blacklist, true, "Added to the blacklist"));
        server.api("/video/delUserDisable.do", req -> manage(st, req, st.live.blacklist, false, "Removed from the blacklist"));
        server.api("/video/addRoomManager.do", req -> manage(st, req, st.live.admins, true, "Room admin set"));
        server.api("/video/delRoomManager.do", req -> manage(st, req, st.live.admins, false, "Room admin removed"));

        // balance refresh in the room (Webservice.loadUserSampleInfo posts configType 1 here)
        server.api("/sys/index/loadConfigInfo.do", req -> {
            State.User u = req.user();
            JsonObject model = new JsonObject();
            model.addProperty("excess", String.valueOf(u.balance));
            JsonObject o = new JsonObject();
            o.add("userModel", model);
            return Envelope.ok(o);
        });

        server.api("/video/userShareInfo.do", req -> {
            State.User u = req.user();
            // the user's own code, then the invite codes made in the team screens ("change" cycles them)
            java.util.List<String> codes = new java.util.ArrayList<>();
            codes.add(u.inviteCode());
            for (JsonObject c : new java.util.ArrayList<>(st.inviteCodes)) {
                if (c.get("ownerId").getAsString().equals(u.id)) codes.add(c.get("inviteCode").getAsString());
            }
            JsonArray list = new JsonArray();
            for (String c : codes) {
                JsonObject code = new JsonObject();
                String link = server.rootUrl() + "/share?code=" + c;
                code.addProperty("qu", server.rootUrl() + "/img/qr.png?text=" + java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8));
                code.addProperty("ivo", c);
                code.addProperty("ivu", link);
                list.add(code);
            }
            JsonObject o = new JsonObject();
            o.addProperty("con", "Watch the live show with me");
            o.add("vList", list);
            return Envelope.ok(o);
        });

        // tip the anchor from a win (types "1".."4" = the four amounts offered)
        server.api("/video/addRewardInfo.do", req -> {
            State.User u = req.user();
            long money = Long.parseLong(req.param("money"));
            synchronized (u) {
                if (money <= 0 || u.balance < money) throw new ApiException(CODE_NO_BALANCE, NO_BALANCE);
                st.addIncome(u, 1, "Tip", -money);
            }
            Room room = roomBy(st, "anchorId", req.param("anchorId"));
            if (room != null && st.live.socket != null) {
                JsonObject reward = new JsonObject();
                reward.addProperty("msg", u.nickname + " rewarded the anchor " + money / 100 + " yuan");
                st.live.socket.push(room.roomId, 11017, reward);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ex", String.valueOf(u.balance));
            return Envelope.ok(o).msg("Thank you for the reward");
        });

        // the room's gift ranking: the givers of the gift log, most first, since the start of today (timeFrame
        // "1"), of this week ("2") or of this month ("3"); sc = cents given, s "1" = the giver's own room is live
        server.api("/video/loadRankingListByRoomId.do", req -> {
            long from = since(req.param("timeFrame"));
            java.util.Map<String, Long> given = new java.util.LinkedHashMap<>();
            for (JsonObject g : st.live.giftLog) {
                if (g.get("roomId").getAsString().equals(req.param("roomId")) && g.get("time").getAsLong() >= from) {
                    given.merge(g.get("userId").getAsString(), g.get("cents").getAsLong(), Long::sum);
                }
            }
            JsonArray list = new JsonArray();
            given.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                State.User giver = st.userById(e.getKey());
                Room own = roomBy(st, "anchorId", e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("u", e.getKey());
                row.addProperty("nn", giver == null ? e.getKey() : giver.nickname);
                row.addProperty("hi", giver == null ? "" : giver.headPortrait);
                row.addProperty("vl", giver == null ? "0" : String.valueOf(giver.vipLevel));
                row.addProperty("sc", String.valueOf(e.getValue()));
                row.addProperty("s", own != null && own.live == 1 ? "1" : "0");
                list.add(row);
            });
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Envelope.ok(o);
        });

        // the room's betting sheet: the game's plays and products, the last draw
        server.api("/goods/loadProductListForLiveById.do", req -> {
            JsonElement model = st.seed("gameModels").getAsJsonObject().get(req.param("goodsId"));
            if (model == null) throw new ApiException("9999", "No such game");
            JsonArray groups = new JsonArray();
            for (JsonElement g : model.getAsJsonObject().getAsJsonArray("groupList")) {
                JsonArray products = new JsonArray();
                for (JsonElement pg : g.getAsJsonObject().getAsJsonArray("productGroups")) {
                    for (JsonElement p : pg.getAsJsonObject().getAsJsonArray("products")) {
                        JsonObject prod = new JsonObject();
                        prod.addProperty("productName", p.getAsJsonObject().get("productName").getAsString());
                        prod.addProperty("odds", p.getAsJsonObject().get("odds").getAsString());
                        products.add(prod);
                    }
                }
                JsonObject group = new JsonObject();
                group.addProperty("groupName", g.getAsJsonObject().get("groupName").getAsString());
                group.add("products", products);
                groups.add(group);
            }
            JsonObject o = new JsonObject();
            o.add("groupList", groups);
            return Envelope.ok(o);
        });
        server.api("/lottery/loadLotteryHisByGoodId.do", req -> {
            String goodsId = req.param("goodId").isEmpty() ? req.param("goodsId") : req.param("goodId");
            JsonElement model = st.seed("gameModels").getAsJsonObject().get(goodsId);
            long now = System.currentTimeMillis();
            JsonObject good = GameApi.periodInfo(now);
            good.addProperty("goodId", goodsId);
            good.addProperty("goodsName", model == null ? "" : model.getAsJsonObject().get("goodName").getAsString());
            String last = GameApi.period(GameApi.periodStart(now) - GameApi.PERIOD_MS);
            JsonObject lottery = new JsonObject();
            lottery.addProperty("goodId", goodsId);
            lottery.addProperty("winNumber", GameApi.winNumber(goodsId, last));
            JsonObject o = new JsonObject();
            o.add("goodModel", good);
            o.add("lotteryModel", lottery);
            return Envelope.ok(o);
        });
    }

    /** IntoRoomBean of the room for the user. */
    static JsonObject roomInfo(StubServer server, State st, State.User u, Room room) {
        JsonObject am = new JsonObject();
        am.addProperty("id", room.anchorId);
        am.addProperty("ri", room.roomId);
        am.addProperty("hp", room.headPortrait);
        am.addProperty("nn", room.nickname);
        am.addProperty("cr", room.contact);
        JsonObject um = new JsonObject();
        um.addProperty("id", u.id);
        um.addProperty("sa", st.live.superAdmins.contains(u.id) ? "1" : "0");
        um.addProperty("vl", u.vipLevel);
        um.addProperty("ex", String.valueOf(u.balance));
        um.addProperty("next", (u.vipLevel + 1) * 100000L);
        um.addProperty("am", u.vipLevel * 100000L);
        JsonObject vm = new JsonObject();
        vm.addProperty("cu", room.cover);
        vm.addProperty("gn", room.gameName);
        vm.addProperty("surl", st.live.socket.url());
        vm.addProperty("vt", room.vt);
        vm.addProperty("va", room.vod.isEmpty() ? "" : Security.encrypt(room.vod, Security.LIVE_KEY));
        vm.addProperty("pb", room.stream.isEmpty() ? "" : Security.encrypt(room.stream, Security.LIVE_KEY));
        vm.addProperty("sid", room.videoId);
        vm.addProperty("fe", room.fe);
        vm.addProperty("pr", room.price);
        vm.addProperty("se", room.se);
        vm.addProperty("icd", room.inviteCode);
        vm.addProperty("ba", room.toy);
        vm.addProperty("gi", room.gameId);
        JsonObject o = new JsonObject();
        o.add("am", am);
        o.add("um", um);
        o.add("vm", vm);
        o.addProperty("if", st.live.follows(u.id, room.anchorId) ? "1" : "0");
        o.addProperty("fn", String.valueOf(room.fans + st.live.followers(room.anchorId)));
        o.addProperty("hn", String.valueOf(room.focus));
        o.addProperty("ism", LiveState.of(st.live.admins, room.roomId).contains(u.id) ? "1" : "0");
        long now = System.currentTimeMillis();
        long until = st.live.paidUntil.getOrDefault(u.id + "/" + room.videoId, 0L);
        boolean paidRoom = "2".equals(room.fe);
        o.addProperty("inb", paidRoom && until <= now ? "1" : "0");
        if (paidRoom && until > now) {
            o.addProperty("sd", GameApi.time(until - WINDOW_MS));
            o.addProperty("nd", GameApi.time(now));
            o.addProperty("ed", GameApi.time(until));
        }
        o.addProperty("rp", Security.encryptComId(server.baseUrl()));
        o.addProperty("gj", Security.encryptComId(server.rootUrl() + "/live/gifts.json"));
        o.add("goods", room.gameId.isEmpty() ? new JsonArray() : st.seed("liveGoods"));
        o.add("url", new JsonArray());
        o.add("act", RedPacketApi.act(st, room.roomId));
        return o;
    }

    private static Envelope focus(State st, State.User u, String anchorId, boolean follow) {
        Room room = roomBy(st, "anchorId", anchorId);
        if (room == null) throw new ApiException("9999", "No such anchor");
        Set<String> mine = LiveState.of(st.live.follows, u.id);
        if (follow) mine.add(anchorId);
        else mine.remove(anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("fansNum", String.valueOf(room.fans + st.live.followers(anchorId)));
        return Envelope.ok(o).msg(follow ? "Followed" : "Unfollowed");
    }

    /** Blacklist / room-admin changes: only the room's admins (and super admins) may make them. */
    private static Envelope manage(State st, Req req, java.util.Map<String, Set<String>> list, boolean add, String done) {
        State.User u = req.user();
        String roomId = req.param("roomId");
        Room room = roomById(st, roomId);
        if (room == null) throw new ApiException("9999", "No such room");
        if (!st.live.isAdmin(roomId, u.id) && !room.anchorId.equals(u.id)) {
            throw new ApiException("9998", "Only room admins can do that");
        }
        if (add) LiveState.of(list, roomId).add(req.param("userId"));
        else LiveState.of(list, roomId).remove(req.param("userId"));
        return Envelope.ok(null).msg(done);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
