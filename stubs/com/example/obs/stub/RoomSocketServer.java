// Stand-in for the live-room chat server (the WebSocket at IntoRoomBean.vm.surl): JSON text frames, one command
// each, as PlayerMessageManager speaks them. 10000 -> a fresh login limit; 10001 login (checked: the key is the
// user's session, roomLimit = Security.encrypt(key + roomId + chat key, limit)) -> 10001 {vipLevel}, 10002 room
// info, 11001 viewers, 10004 entrance to everyone; 999 heartbeat; 30001 chat (gagged users refused with 501),
// 40001 gift (balance charged, else 501), 10003 follow, 50001 bet, 30002/30003 gag/ungag by room admins (11008).
// push() sends any command to a room (test seam); drop() cuts every connection without a close frame.
package com.example.obs.stub;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RoomSocketServer extends WebSocketServer {
    /** Answered to a gift the balance cannot pay (the app's prompt_insufficient_balance_add_credit). */
    public static final String NO_BALANCE = "Insufficient balance, please recharge";

    /** One connection: its login limit and, after 10001, its user and room. */
    static class Viewer {
        String limit;
        State.User user;
        String roomId;
    }

    private final State st;
    private final CountDownLatch started = new CountDownLatch(1);
    /** Every text frame a client sent, in order (for tests). */
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    RoomSocketServer(State st) {
        // Port 0 lets the OS pick a free port, and the loopback address means only local clients
        // can connect; url() reports the chosen port.
        super(new InetSocketAddress("127.0.0.1", 0));
        this.st = st;
        setReuseAddr(true);
    }

    /** Starts listening; waits until the port is bound. */
    void startAndWait() {
        start();
        try {
            // Waits at most ten seconds and returns even if onStart has not yet run.
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The address the app connects to (IntoRoomBean.vm.surl). */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/room";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Viewer());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            // A frame that is not a JSON object is dropped without any reply and is not recorded
            // in received.
            return;
        }
        received.add(in);
        Viewer v = conn.getAttachment();
        int cmd = in.has("cmd") ? in.get("cmd").getAsInt() : 0;
        if (cmd == 10000) {
            v.limit = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            send(conn, 10000, new com.google.gson.JsonPrimitive(v.limit));
            return;
        }
        if (cmd == 10001) {
            login(conn, v, in);
            return;
        }
        if (v.user == null || cmd == 999) {
            // Frames sent before a successful 10001 login, and 999 heartbeats, get no reply in
            // this stub.
            return;
        }
        LiveApi.Room room = LiveApi.roomById(st, v.roomId);
        switch (cmd) {
            case 30001: {
                if (LiveState.of(st.live.gagged, v.roomId).contains(v.user.id)) {
                    send(conn, 501, new com.google.gson.JsonPrimitive("You have been gagged in this room"));
                    return;
                }
                JsonObject o = new JsonObject();
                o.addProperty("uid", v.user.id);
                o.addProperty("nickname", v.user.nickname);
                o.addProperty("message", str(in, "content"));
                o.addProperty("vip", String.valueOf(v.user.vipLevel));
                o.addProperty("userRole", role(v));
                // giftRank is a fixed 0 in this stub, here and in the 40001 gift push.
                o.addProperty("giftRank", 0);
                push(v.roomId, 30001, o);
                break;
            }
            case 40001:
                gift(conn, v, room, in);
                break;
            case 10003: {
                JsonObject o = new JsonObject();
                o.addProperty("nickName", v.user.nickname);
                o.addProperty("vipLevel", String.valueOf(v.user.vipLevel));
                o.addProperty("vipImg", str(in, "vipImg"));
                o.addProperty("userRole", role(v));
                push(v.roomId, 10003, o);
                break;
            }
            case 50001: {
                JsonObject o = new JsonObject();
                o.addProperty("nickName", v.user.nickname);
                o.addProperty("gameName", str(in, "gameName"));
                o.addProperty("amount", in.has("amount") ? in.get("amount").getAsInt() : 0);
                o.addProperty("followBet", str(in, "followBet"));
                push(v.roomId, 50001, o);
                break;
            }
            case 30002:
            case 30003: {
                if (!st.live.isAdmin(v.roomId, v.user.id) && !(room != null && room.anchorId.equals(v.user.id))) {
                    send(conn, 666, new com.google.gson.JsonPrimitive("Only room admins can do that"));
                    return;
                }
                String uid = str(in, "fobbidUid");
                State.User target = st.userById(uid);
                String name = target == null ? uid : target.nickname;
                JsonObject o = new JsonObject();
                if (cmd == 30002) {
                    LiveState.of(st.live.gagged, v.roomId).add(uid);
                    o.addProperty("msg", name + " has been gagged by " + v.user.nickname);
                } else {
                    LiveState.of(st.live.gagged, v.roomId).remove(uid);
                    o.addProperty("msg", name + " may chat again");
                }
                push(v.roomId, 11008, o);
                break;
            }
            default:
                // Commands the stub does not handle are ignored without a reply.
                break;
        }
    }

    private void login(WebSocket conn, Viewer v, JsonObject in) {
        State.User u = st.userBySession(str(in, "key"));
        String roomId = str(in, "roomId");
        String want = v.limit == null ? null
                : Security.encrypt(str(in, "key") + roomId + JniUtils.getChatKey(), v.limit);
        if (u == null || !u.id.equals(str(in, "uid")) || want == null || !want.equals(str(in, "roomLimit"))
                || LiveApi.roomById(st, roomId) == null) {
            send(conn, 666, new com.google.gson.JsonPrimitive("Chat login refused"));
            // 1008 is the WebSocket policy-violation close code, sent after the 666 refusal.
            conn.close(1008, "login refused");
            return;
        }
        v.user = u;
        v.roomId = roomId;
        LiveApi.Room room = LiveApi.roomById(st, roomId);
        JsonObject login = new JsonObject();
        login.addProperty("vipLevel", String.valueOf(u.vipLevel));
        send(conn, 10001, login);
        JsonObject info = new JsonObject();
        info.addProperty("totalBetAmount", room.totalBetAmount);
        info.addProperty("notice", room.notice);
        info.addProperty("circular", room.circular);
        info.addProperty("totalGiftSum", String.valueOf(st.live.giftTotals.getOrDefault(roomId, 0L)));
        info.addProperty("circularTime", room.circularTime);
        info.addProperty("forbidLevel", room.forbidLevel);
        send(conn, 10002, info);
        JsonObject enter = new JsonObject();
        enter.addProperty("uid", u.id);
        enter.addProperty("nickName", u.nickname);
        enter.addProperty("vipLevel", String.valueOf(u.vipLevel));
        enter.addProperty("vip", String.valueOf(u.vipLevel));
        enter.addProperty("headImg", u.headPortrait);
        enter.addProperty("amount", String.valueOf(u.balance));
        push(roomId, 10004, enter);
        pushViewers(roomId);
    }

    private void gift(WebSocket conn, Viewer v, LiveApi.Room room, JsonObject in) {
        JsonObject gift = LiveApi.gift(st, str(in, "giftId"));
        int num = in.has("num") ? in.get("num").getAsInt() : 1;
        if (gift == null || num < 1) {
            send(conn, 666, new com.google.gson.JsonPrimitive("No such gift"));
            return;
        }
        long cost = Long.parseLong(gift.get("price").getAsString()) * num;
        synchronized (v.user) {
            if (v.user.balance < cost) {
                send(conn, 501, new com.google.gson.JsonPrimitive(NO_BALANCE));
                return;
            }
            st.addIncome(v.user, 2, "Gift", -cost);
        }
        long total = st.live.giftTotals.merge(v.roomId, cost, Long::sum);
        JsonObject log = new JsonObject();
        log.addProperty("roomId", v.roomId);
        log.addProperty("userId", v.user.id);
        log.addProperty("cents", cost);
        log.addProperty("time", System.currentTimeMillis());
        st.live.giftLog.add(log);
        JsonObject o = new JsonObject();
        o.addProperty("uid", v.user.id);
        o.addProperty("nickName", v.user.nickname);
        o.addProperty("giftId", gift.get("giftId").getAsString());
        o.addProperty("giftName", gift.get("giftName").getAsString());
        o.addProperty("num", num);
        o.addProperty("totalGiftSum", String.valueOf(total));
        o.addProperty("vip", String.valueOf(v.user.vipLevel));
        o.addProperty("userRole", role(v));
        o.addProperty("giftRank", 0);
        push(v.roomId, 40001, o);
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", String.valueOf(v.user.balance));
        send(conn, 10009, amount);
    }

    /** 1 = the room's anchor, 2 = a room admin, 0 = a viewer. */
    private int role(Viewer v) {
        LiveApi.Room room = LiveApi.roomById(st, v.roomId);
        if (room != null && room.anchorId.equals(v.user.id)) return 1;
        return st.live.isAdmin(v.roomId, v.user.id) ? 2 : 0;
    }

    private void pushViewers(String roomId) {
        JsonArray list = new JsonArray();
        for (WebSocket c : viewers(roomId)) {
            State.User u = ((Viewer) c.getAttachment()).user;
            JsonObject o = new JsonObject();
            o.addProperty("uid", u.id);
            o.addProperty("nickName", u.nickname);
            o.addProperty("vipLevel", String.valueOf(u.vipLevel));
            o.addProperty("headImg", u.headPortrait);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userList", list);
        o.addProperty("totalUser", list.size());
        push(roomId, 11001, o);
    }

    private List<WebSocket> viewers(String roomId) {
        List<WebSocket> out = new ArrayList<>();
        for (WebSocket c : getConnections()) {
            Viewer v = c.getAttachment();
            if (v != null && v.user != null && roomId.equals(v.roomId) && c.isOpen()) out.add(c);
        }
        return out;
    }

    /** Sends {cmd, result} to everyone logged into the room. */
    public void push(String roomId, int cmd, JsonElement result) {
        for (WebSocket c : viewers(roomId)) send(c, cmd, result);
    }

    /** Sends {cmd, result} to one user's connections in the room (a win's tip offer, 11016). */
    public void pushTo(String roomId, String userId, int cmd, JsonElement result) {
        for (WebSocket c : viewers(roomId)) {
            if (userId.equals(((Viewer) c.getAttachment()).user.id)) send(c, cmd, result);
        }
    }

        /** Number of connections logged into the room. */
    public int viewerCount(String roomId) {
        return viewers(roomId).size();
    }

    /** Cuts every connection at the TCP level (no close frame): the clients see a failure, as on a network drop. */
    public void drop() {
        // 1006 is the abnormal-closure code, so clients see a failure and no close handshake.
        for (WebSocket c : getConnections()) c.closeConnection(1006, "dropped");
    }

    private static void send(WebSocket conn, int cmd, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.add("result", result);
        if (conn.isOpen()) conn.send(o.toString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
