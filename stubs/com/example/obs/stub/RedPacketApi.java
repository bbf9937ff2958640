// Stand-in backend: the live rooms' activities (IntoRoomBean.act banners) from seed.json "liveActivities",
// and the red-packet paths, served at the red-packet host the room info's "rp" decrypts to (this server's API base).
// A red packet (jumpMoudle "6") runs in periods of "minutes"; each period hands out its "amounts" (cents, first
// come first served, one per user) into the grabbers' balances; one with "startsInMinutes" opens that long after the
// server started and counts down to it until then (isv "0": the app's RedPacketDialog). Other activities are web
// promos (turnUrl).
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RedPacketApi {

    static void register(StubServer server) {
        State st = server.state();
        long started = st.live.started;
        // "actId/period start" -> user id -> cents grabbed
        Map<String, Map<String, Long>> grabs = new ConcurrentHashMap<>();

        server.api("/activity/loadAllRedPacketPeriod.do", req -> Envelope.ok(act(st, req.param("roomId"))));
        server.api("/activity/loadRedPacketPeriod.do", req ->
                Envelope.ok(sale(activity(st, req.param("roomId"), req.param("actId")), System.currentTimeMillis(), started)));
        server.api("/activity/loadRedPacketStatus.do", req -> {
            State.User u = req.user();
            JsonObject a = activity(st, req.param("roomId"), req.param("actId"));
            long now = System.currentTimeMillis();
            Map<String, Long> taken = grabs.getOrDefault(key(a, now), Map.of());
            JsonObject o = new JsonObject();
            if (now < opens(a, started)) {
                // "2" = not started yet: the dialog counts down to the opening
                o.addProperty("isv", "0");
                o.addProperty("ty", "2");
                o.addProperty("nt", GameApi.time(now));
                o.addProperty("ti", GameApi.time(opens(a, started)));
                o.addProperty("bti", "Red packets open at " + GameApi.time(opens(a, started)).substring(11));
                o.addProperty("sti", a.get("desc").getAsString());
                return Envelope.ok(o);
            }
            // "1" = can be opened, "2" = this user already took part in the period
            o.addProperty("isv", taken.containsKey(u.id) ? "2" : "1");
            o.addProperty("nt", GameApi.time(now));
            o.addProperty("ti", GameApi.time(start(a, now) + length(a)));
            o.addProperty("ra", 100 * taken.size() / Math.max(1, a.getAsJsonArray("amounts").size()));
            return Envelope.ok(o);
        });
        server.api("/activity/getRedPackets.do", req -> {
            State.User u = req.user();
            JsonObject a = activity(st, req.param("roomId"), req.param("actId"));
            JsonArray amounts = a.getAsJsonArray("amounts");
            if (System.currentTimeMillis() < opens(a, started)) throw new ApiException("9999", "The red packets are not open yet");
            Map<String, Long> taken = grabs.computeIfAbsent(key(a, System.currentTimeMillis()), k -> new ConcurrentHashMap<>());
            JsonObject o = new JsonObject();
            synchronized (taken) {
                if (taken.containsKey(u.id)) {
                    o.addProperty("su", "2");
                } else if (taken.size() >= amounts.size()) {
                    o.addProperty("su", "0");
                } else {
                    long cents = amounts.get(taken.size()).getAsLong();
                    taken.put(u.id, cents);
                    synchronized (u) {
                        u.balance += cents;
                    }
                    o.addProperty("su", "1");
                    o.addProperty("am", String.valueOf(cents));
                }
            }
            return Envelope.ok(o);
        });
        server.route("/promo/live.html", req ->
                "<html><head><title>Live promotion</title></head><body><h1>Live promotion</h1><p>Bet in the room's game and win double.</p></body></html>");
    }

    /** IntoRoomBean.act of the room: one banner row with the room's activities (empty when it has none). */
    static JsonArray act(State st, String roomId) {
        long started = st.live.started;
        long now = System.currentTimeMillis();
        JsonArray row = new JsonArray();
        for (JsonElement e : st.seed("liveActivities").getAsJsonArray()) {
            if (roomId.equals(e.getAsJsonObject().get("roomId").getAsString())) row.add(sale(e.getAsJsonObject(), now, started));
        }
        JsonArray rows = new JsonArray();
        if (row.size() > 0) rows.add(row);
        return rows;
    }

    private static JsonObject activity(State st, String roomId, String actId) {
        for (JsonElement e : st.seed("liveActivities").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("roomId").getAsString().equals(roomId) && a.get("aid").getAsString().equals(actId)) return a;
        }
        throw new ApiException("9999", "No such activity");
    }

    /** SalesBean of the activity's period running at now (a red packet counts down to the period's end). */
    private static JsonObject sale(JsonObject a, long now, long started) {
        JsonObject o = new JsonObject();
        boolean packet = "6".equals(a.get("jumpMoudle").getAsString());
        o.addProperty("id", packet ? a.get("aid").getAsString() + "-" + GameApi.period(start(a, now)) : a.get("aid").getAsString());
        o.addProperty("aid", a.get("aid").getAsString());
        o.addProperty("jumpMoudle", a.get("jumpMoudle").getAsString());
        o.addProperty("type", a.get("type").getAsString());
        o.addProperty("imt", a.get("imt").getAsString());
        o.addProperty("svga", a.get("svga").getAsString());
        o.addProperty("turnUrl", a.get("turnUrl").getAsString());
        o.addProperty("status", "0");
        o.addProperty("progress", "0");
        if (packet) {
            o.addProperty("currentTime", GameApi.time(now));
            o.addProperty("nextTime", GameApi.time(now < opens(a, started) ? opens(a, started) : start(a, now) + length(a)));
        }
        return o;
    }

    /** When the activity opens: startsInMinutes after the server started (else at once). */
    private static long opens(JsonObject a, long started) {
        return a.has("startsInMinutes") ? started + a.get("startsInMinutes").getAsLong() * 60_000L : 0;
    }

    private static long length(JsonObject a) {
        return Math.max(1, a.get("minutes").getAsLong()) * 60_000L;
    }

    private static long start(JsonObject a, long now) {
        return now - now % length(a);
    }

    private static String key(JsonObject a, long now) {
        return a.get("aid").getAsString() + "/" + start(a, now);
    }
}
