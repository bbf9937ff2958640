// Stand-in for the chat module's server (ChatUrlConfig.host, paths at the server root) and its avatar upload host
// (ChatUrlConfig.fileUpload): group lists, game list, VIP list, chat login, group creation, upload. Groups are
// State.chatRooms, seeded from seed.json "chatRooms".
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class ChatApi {
    private ChatApi() {
    }

    static void register(StubServer server) {
        State st = server.state();
        List<JsonObject> rooms = st.chatRooms;
        for (JsonElement el : st.seed("chatRooms").getAsJsonArray()) rooms.add(el.getAsJsonObject());
        JsonArray goods = st.seed("chatGoods").getAsJsonArray();
        AtomicInteger nextNo = new AtomicInteger(20000);
        AtomicInteger nextFile = new AtomicInteger();

        // Without a session the user has no groups; an unknown session gets the expiry code.
        server.route("/chat/room/loadMyRoomList", req -> {
            req.checkSign();
            String owner = req.param("sessionID").isEmpty() ? null : req.user().username;
            List<JsonObject> mine = new ArrayList<>();
            synchronized (rooms) {
                for (JsonObject r : rooms) if (r.get("owner").getAsString().equals(owner)) mine.add(open(r));
            }
            return page(mine, req);
        });

        server.route("/chat/room/loadAllRoomList", req -> {
            req.checkSign();
            List<JsonObject> all = new ArrayList<>();
            synchronized (rooms) {
                for (JsonObject r : rooms) all.add(open(r));
            }
            return page(all, req);
        });

        server.route("/chat/room/loadAllGoodList", req -> {
            req.checkSign();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement el : goods) list.add(el.getAsJsonObject());
            return page(list, req);
        });

        // joinType 0 public, 1 fee (chargeAmount 1-1000), 2 password (4 characters), 3 fan group; rule 1-3.
        server.route("/chat/room/createRoom", req -> {
            req.checkSign();
            State.User u = req.user();
            String name = req.param("roomName").trim();
            if (name.isEmpty() || name.length() > 10) throw new ApiException("3041", "The group name must be 1-10 characters");
            int joinType = req.intParam("joinType", -1);
            int amount = req.intParam("chargeAmount", 0);
            if (joinType < 0 || joinType > 3) throw new ApiException("3041", "Unknown room type");
            if (joinType == 1 && (amount < 1 || amount > 1000)) throw new ApiException("3041", "The price must be 1-1000");
            if (joinType == 2 && req.param("password").length() != 4) throw new ApiException("3041", "The password must be 4 characters");
            if (!req.param("rule").split(",")[0].matches("[123]")) throw new ApiException("3041", "Unknown rule");
            String game = "";
            for (JsonElement el : goods) {
                JsonObject g = el.getAsJsonObject();
                if (g.get("goodsId").getAsString().equals(req.param("goodsId"))) game = g.get("showGoodsName").getAsString();
            }
            if (game.isEmpty() && !req.param("goodsId").isEmpty()) throw new ApiException("3041", "Unknown game");
            JsonObject r = new JsonObject();
            r.addProperty("rno", String.valueOf(nextNo.incrementAndGet()));
            r.addProperty("rn", name);
            r.addProperty("rp", req.param("roomPortrait"));
            r.addProperty("dl", game);
            r.addProperty("jtp", joinType);
            r.addProperty("ca", joinType == 1 ? String.valueOf(amount) : "0");
            r.addProperty("owner", u.username);
            r.addProperty("goodsId", req.param("goodsId"));
            r.addProperty("password", joinType == 2 ? req.param("password") : "");
            r.addProperty("rule", req.param("rule"));
            synchronized (rooms) {
                rooms.add(0, r);
            }
            return Envelope.ok(open(r));
        });

        server.route("/lg/vip/loadVipList", req -> {
            req.checkSign();
            return Envelope.ok(st.seed("vipList"));
        });

        server.route("/lg/user/customer/login.do", req -> {
            req.checkSign();
            State.User u = st.user(req.param("username"));
            if (u == null || !u.password.equals(req.param("password"))) {
                throw new ApiException("9987", "Wrong account or password");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("na", u.username);
            o.addProperty("nn", u.nickname);
            o.addProperty("hp", u.headPortrait);
            return Envelope.ok(o).session(st.newSession(u));
        });

        // multipart: fileName (the image), uploadType; obj = the address the image is kept under.
        server.route("/uploadFile", req -> {
            byte[] file = req.file("fileName");
            if (file == null || file.length == 0) throw new ApiException("3041", "No file");
            String url = server.rootUrl() + "/chat/img/" + req.param("uploadType") + "/" + nextFile.incrementAndGet() + ".jpg";
            st.chatUploads.put(url, file);
            return Envelope.ok(url);
        });
    }

    /** A PageBean {rows, pageNum, totalPages, total} of the requested page. */
    private static Envelope page(List<JsonObject> all, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int num = Math.max(1, req.intParam("pageNum", 1));
        JsonArray rows = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("pageNum", num);
        o.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("total", all.size());
        return Envelope.ok(o);
    }

    /** What the app sees of a group: the stored fields without owner, game id, password and rule. */
    private static JsonObject open(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("owner");
        o.remove("goodsId");
        o.remove("password");
        o.remove("rule");
        return o;
    }
}
