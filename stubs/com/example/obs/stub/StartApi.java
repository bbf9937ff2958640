// Stand-in for the app's HTTP backend: the start and shell paths (server status, web config, distributor config,
// splash, app version, VIP list, user centre, API version) and the IP look-up.
package com.example.obs.stub;

import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class StartApi {
    private StartApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // obj is ciphertext: StartActivity decrypts it to ServerStatusBean; isUpdate "1" = maintenance.
        server.api("/sys/index/loadServerStatus.do", req -> {
            JsonObject status = st.seed("serverStatus").getAsJsonObject();
            status.addProperty("isUpdate", st.isMaintenance() ? "1" : "0");
            return Envelope.ok(Security.encryptComId(status.toString()));
        });

        server.api("/index/getWebConfig.do", req -> {
            synchronized (st) {
                return Envelope.ok(st.webConfig().deepCopy());
            }
        });

        server.api("/distrbutor/loadDistrbutorConfig.do", req -> Envelope.ok(st.seed("distrbutorConfig")));

        // Always an object: AppRepository reads getBody().getFlash() on success.
        server.api("/sys/index/loadFlashScreenImage.do", req -> {
            JsonObject o = new JsonObject();
            o.add("flash", st.splash());
            return Envelope.ok(o);
        });

        // obj is ciphertext of "<UpdateDto json>,<trailer>" (AppUtil cuts at the last comma); downloadUrl is
        // ciphertext again.
        server.api("/sys/index/loadAppVersions.do", req -> {
            JsonObject v;
            synchronized (st) {
                v = st.appVersion().deepCopy();
            }
            v.addProperty("downloadUrl", Security.encryptComId(v.get("downloadUrl").getAsString()));
            return Envelope.ok(Security.encryptComId(v + "," + System.currentTimeMillis()));
        });

        server.api("/vip/loadVipList.do", req -> Envelope.ok(st.seed("vipList")));

        server.api("/user/customer/loadMyCenter.do", req -> Envelope.ok(myCenter(st, req.user())));

        // v: name -> version; d: name -> ciphertext of the base address AppCache downloads from.
        server.api("/index/loadApiVersion.do", req -> {
            JsonObject o = st.seed("apiVersion").getAsJsonObject();
            JsonObject d = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("d").entrySet()) {
                d.addProperty(e.getKey(), Security.encryptComId(e.getValue().getAsString()));
            }
            o.add("d", d);
            return Envelope.ok(o);
        });

        // The IP look-up (UrlConfig.getIPfromQQ): a plain body with the caller's address, no envelope.
        server.route("/", req -> req.ip);
    }

    /** UserCenterEntity's fields for the session's user. */
    private static JsonObject myCenter(State st, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("un", u.username);
        o.addProperty("nn", u.nickname);
        o.addProperty("hp", u.headPortrait);
        o.addProperty("hu", u.headPortrait);
        o.addProperty("iv", u.visitor);
        o.addProperty("vl", String.valueOf(u.vipLevel));
        o.addProperty("vm", vipImage(st, u.vipLevel));
        o.addProperty("bm", String.valueOf(u.balance));
        o.addProperty("ex", String.valueOf(u.balance));
        o.add("turn", st.seed("myCenterTurn"));
        return o;
    }

    static String vipImage(State st, int level) {
        JsonArray list = st.seed("vipList").getAsJsonArray();
        for (JsonElement el : list) {
            JsonObject v = el.getAsJsonObject();
            if (String.valueOf(level).equals(v.get("l").getAsString())) return v.get("i").getAsString();
        }
        return "";
    }
}
