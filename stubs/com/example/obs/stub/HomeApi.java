// Stand-in backend: the home page and the live lists. Hot-page banners, games grid and notices come from
// seed.json "homeTurn", "homeGoods", "homeNotices"; every live list is built from "liveRooms" (rows
// {aid, an, vn, cu, fe, gn, on, ar}), so a card's anchorId opens a real room (/video/loadRoomInfo.do).
// Also the home web tab page /web/events.html (web config bu.u1).
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // banners, games grid, r = "1" while the user has unread messages
        server.api("/sys/index/loadPlusIndexInfo.do", req -> {
            JsonObject o = new JsonObject();
            o.add("turn", st.seed("homeTurn"));
            o.add("goods", st.seed("homeGoods"));
            State.User u = st.userBySession(req.param("sessionID"));
            o.addProperty("r", u != null && hasUnread(st, u) ? "1" : "0");
            return Envelope.ok(o);
        });

        server.api("/index/loadNoticeList.do", req -> Envelope.ok(st.seed("homeNotices")));

        // the home web tab of web config bu.u1: the current events (seed "messages" type 2), sign-up answers by alert()
        server.route("/web/events.html", req -> {
            StringBuilder html = new StringBuilder("<html><body><h3>Events</h3><ul>");
            for (JsonElement e : st.seed("messages").getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                if (MessageApi.EVENTS.equals(s(m, "type")) && "1".equals(s(m, "isExpire"))) {
                    html.append("<li>").append(s(m, "title")).append("</li>");
                }
            }
            return html.append("</ul><button onclick=\"alert('You are signed up')\">Sign up</button></body></html>").toString();
        });

        // hot page: rooms on air, most fans first
        server.api("/video/loadVideoListNew.do", req -> Envelope.ok(page(st, req, hot(st))));
        server.api("/video/getVideoList.do", req -> Envelope.ok(page(st, hot(st), 1, Integer.MAX_VALUE)));

        // live tab, by Type: 0 followed, 1 recommended, 2 newest, 3 face value (most followed), 5 paid, 6 with a game
        server.api("/video/loadVideoRoomList.do", req -> {
            List<JsonObject> rooms;
            switch (req.param("Type")) {
                case "0":
                    rooms = followed(st, req.user());
                    break;
                case "2":
                    rooms = onAir(st);
                    rooms.sort(Comparator.comparing((JsonObject r) -> s(r, "roomId")).reversed());
                    break;
                case "3":
                    rooms = onAir(st);
                    rooms.sort(Comparator.comparingInt((JsonObject r) -> -r.get("focus").getAsInt()));
                    break;
                case "5":
                    rooms = onAir(st);
                    rooms.removeIf(r -> !"2".equals(s(r, "fe")));
                    break;
                case "6":
                    rooms = onAir(st);
                    rooms.removeIf(r -> s(r, "gameId").isEmpty());
                    break;
                default:
                    rooms = hot(st);
            }
            return Envelope.ok(page(st, req, rooms));
        });

        // search: rooms on air whose anchor name or title contains the text (any case)
        server.api("/video/loadVideoLikeList.do", req -> {
            String text = req.param("searchText").toLowerCase(Locale.ROOT);
            List<JsonObject> rooms = hot(st);
            rooms.removeIf(r -> !s(r, "nickname").toLowerCase(Locale.ROOT).contains(text)
                    && !s(r, "title").toLowerCase(Locale.ROOT).contains(text));
            return Envelope.ok(page(st, req, rooms));
        });

        server.api("/video/loadAnchorListNew.do", req -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : st.seed("liveRooms").getAsJsonArray()) rooms.add(e.getAsJsonObject());
            return Envelope.ok(page(st, req, rooms));
        });

        server.api("/video/loadUserAttentionOnlineListNew.do", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : followed(st, req.user())) list.add(row(st, r));
            return Envelope.ok(list);
        });

        // the other rooms on air as {anchorId, sid = video id}, without the caller's own sid
        server.api("/video/getVideoListTwO.do", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : hot(st)) {
                if (s(r, "videoId").equals(req.param("sid"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("anchorId", s(r, "anchorId"));
                o.addProperty("sid", s(r, "videoId"));
                list.add(o);
            }
            return Envelope.ok(list);
        });
    }

    private static List<JsonObject> onAir(State st) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : st.seed("liveRooms").getAsJsonArray()) {
            if (e.getAsJsonObject().get("live").getAsInt() == 1) rooms.add(e.getAsJsonObject());
        }
        return rooms;
    }

    private static List<JsonObject> hot(State st) {
        List<JsonObject> rooms = onAir(st);
        rooms.sort(Comparator.comparingInt((JsonObject r) -> -r.get("fans").getAsInt()));
        return rooms;
    }

    private static List<JsonObject> followed(State st, State.User u) {
        List<JsonObject> rooms = hot(st);
        rooms.removeIf(r -> !st.live.follows(u.id, s(r, "anchorId")));
        return rooms;
    }

    private static JsonObject page(State st, Req req, List<JsonObject> rooms) {
        return page(st, rooms, Math.max(1, req.intParam("pageNum", 1)), Math.max(1, req.intParam("pageSize", 50)));
    }

    /** HomeLiveListDto: {pageNum, totalPages, total, rows}. */
    private static JsonObject page(State st, List<JsonObject> rooms, int num, int size) {
        JsonArray rows = new JsonArray();
        for (long i = (long) (num - 1) * size; i < Math.min(rooms.size(), (long) num * size); i++) {
            rows.add(row(st, rooms.get((int) i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", num);
        o.addProperty("totalPages", Math.max(1, (int) ((rooms.size() + (long) size - 1) / size)));
        o.addProperty("total", rooms.size());
        o.add("rows", rows);
        return o;
    }

    /** A live card: aid anchor, an anchor name, vn title, cu cover, fe 2 = paid, gn game, on viewers, ar area. */
    private static JsonObject row(State st, JsonObject room) {
        JsonObject o = new JsonObject();
        o.addProperty("aid", s(room, "anchorId"));
        o.addProperty("an", s(room, "nickname"));
        o.addProperty("vn", s(room, "title"));
        o.addProperty("cu", s(room, "cover"));
        o.addProperty("fe", Integer.parseInt(s(room, "fe")));
        o.addProperty("gn", s(room, "gameName"));
        o.addProperty("on", String.valueOf(st.live.socket == null ? 0 : st.live.socket.viewerCount(s(room, "roomId"))));
        o.addProperty("ar", "");
        return o;
    }

    private static boolean hasUnread(State st, State.User u) {
        Set<String> read = st.readMessages.get(u.id);
        for (JsonElement e : st.seed("messages").getAsJsonArray()) {
            if (read == null || !read.contains(e.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
