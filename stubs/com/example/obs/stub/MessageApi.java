// Stand-in for the app's HTTP backend: the message centre (index with unread counts per list, the lists by type).
// Messages {id, type, title, content, contentUrl, isExpire, createTime}: type "2" events and "3" notices from seed.json
// "messages", type "1" trade messages made from the user's own recharge and withdrawal orders, newest first.
// A message counts as read for a user once a list page has shown it to them.
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MessageApi {
    static final String EVENTS = "2";
    static final String TRADE = "1";
    static final String NOTICES = "3";

    private MessageApi() {
    }

    static void register(StubServer server) {
        State st = server.state();
        JsonArray all = st.seed("messages").getAsJsonArray();

        server.api("/massage/loadMassageIndex.do", req -> {
            State.User u = req.user();
            Set<String> read = read(st, u);
            JsonObject o = new JsonObject();
            o.add("pn", count(all, EVENTS, read));
            o.add("on", count(trade(st, u), TRADE, read));
            o.add("an", count(all, NOTICES, read));
            JsonObject os = new JsonObject();
            os.addProperty("url", server.rootUrl() + "/web/service.html");
            o.add("os", os);
            return Envelope.ok(o);
        });

        server.api("/massage/loadMassageListByType.do", req -> {
            State.User u = req.user();
            String type = req.param("type");
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonElement e : TRADE.equals(type) ? trade(st, u) : all) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) ofType.add(e.getAsJsonObject());
            }
            int size = Math.max(1, req.intParam("pageSize", 10));
            int num = Math.max(1, req.intParam("pageNum", 1));
            Set<String> read = read(st, u);
            JsonArray rows = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(ofType.size(), num * size); i++) {
                rows.add(ofType.get(i));
                read.add(ofType.get(i).get("id").getAsString());
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            o.addProperty("pageNum", num);
            o.addProperty("totalPages", Math.max(1, (ofType.size() + size - 1) / size));
            o.addProperty("total", ofType.size());
            return Envelope.ok(o);
        });
    }

    /** The trade messages of the user: one per recharge order (pending or credited) and per withdrawal, newest first. */
    private static JsonArray trade(State st, State.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : new ArrayList<>(st.rechargeOrders)) {
            if (!u.id.equals(r.get("userId").getAsString())) continue;
            boolean credited = "1".equals(r.get("status").getAsString());
            list.add(message("r" + r.get("sid").getAsString(), credited ? "Recharge credited" : "Recharge submitted",
                    String.format(java.util.Locale.US, credited ? "Your recharge of %.2f has been credited." : "Your recharge of %.2f is waiting to be credited.",
                            r.get("amount").getAsLong() / 100.0), r.get("insertDt").getAsString()));
        }
        for (JsonObject w : new ArrayList<>(st.withdrawOrders)) {
            if (!u.id.equals(w.get("userId").getAsString())) continue;
            list.add(message("w" + w.get("sid").getAsString(), "Withdrawal submitted",
                    String.format(java.util.Locale.US, "Your withdrawal of %.2f has been submitted.", w.get("amount").getAsLong() / 100.0), w.get("insertDt").getAsString()));
        }
        list.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject message(String id, String title, String content, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("type", TRADE);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("contentUrl", "");
        m.addProperty("isExpire", "1");
        m.addProperty("createTime", time);
        return m;
    }

    private static Set<String> read(State st, State.User u) {
        return st.readMessages.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
    }

    /** {num: unread messages of the type, type}. */
    private static JsonObject count(JsonArray all, String type, Set<String> read) {
        int n = 0;
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            if (type.equals(m.get("type").getAsString()) && !read.contains(m.get("id").getAsString())) n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("num", n);
        o.addProperty("type", type);
        return o;
    }
}
