// Stand-in for the app's HTTP backend: the profile paths (profile details, field edits, avatar upload at the upload
// host's /updateFileByComid; State.fileUploads keeps the bytes), the help pages (loadAllBaseHtmlUrl) and the promotion
// activity (loadActivityInfo).
package com.example.obs.stub;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(StubServer server) {
        State st = server.state();
        AtomicInteger nextFile = new AtomicInteger();

        server.api("/user/customer/loadUserInfoDetailShow.do", req -> {
            State.User u = req.user();
            JsonObject m = new JsonObject();
            m.addProperty("username", u.username);
            m.addProperty("nickname", u.nickname);
            m.addProperty("headPortrait", u.headPortrait);
            m.addProperty("name", st.realNames.getOrDefault(u.id, ""));
            m.addProperty("phone", u.phone);
            m.addProperty("wechat", u.wechat);
            m.addProperty("qq", u.qq);
            JsonObject o = new JsonObject();
            o.add("userModel", m);
            return Envelope.ok(o);
        });

        // One or more of nickname, name, wechat, qq, phone, headPortrait; name, wechat and qq only while unset.
        server.api("/user/customer/modifyUserInfo.do", req -> {
            State.User u = req.user();
            String nickname = req.param("nickname");
            String name = req.param("name");
            String wechat = req.param("wechat");
            String qq = req.param("qq");
            String phone = req.param("phone");
            String head = req.param("headPortrait");
            if (nickname.isEmpty() && name.isEmpty() && wechat.isEmpty() && qq.isEmpty() && phone.isEmpty() && head.isEmpty()) {
                throw new ApiException("3041", "Nothing to change");
            }
            if (nickname.contains(" ") || nickname.length() > 20) throw new ApiException("3041", "The nickname is not allowed");
            if (!qq.isEmpty() && !qq.matches("\\d{1,15}")) throw new ApiException("3041", "The QQ number is wrong");
            if (!phone.isEmpty() && !phone.matches("\\d{11,20}")) throw new ApiException("3043", "The phone number is wrong");
            if (!wechat.isEmpty() && wechat.length() > 25) throw new ApiException("3041", "The WeChat account is too long");
            if (!name.isEmpty() && st.realNames.containsKey(u.id)) throw new ApiException("3041", "The real name cannot be changed");
            if (!wechat.isEmpty() && !u.wechat.isEmpty()) throw new ApiException("3041", "The WeChat account cannot be changed");
            if (!qq.isEmpty() && !u.qq.isEmpty()) throw new ApiException("3041", "The QQ number cannot be changed");
            if (!phone.isEmpty()) {
                State.User owner = st.phones.get(phone);
                if (owner != null && owner != u) throw new ApiException("3039", "This phone number is already bound");
                st.bindPhone(u, phone);
            }
            if (!nickname.isEmpty()) u.nickname = nickname;
            if (!name.isEmpty()) st.realNames.put(u.id, name);
            if (!wechat.isEmpty()) u.wechat = wechat;
            if (!qq.isEmpty()) u.qq = qq;
            if (!head.isEmpty()) u.headPortrait = head;
            return Envelope.ok("");
        });

        // The upload host (UrlConfig.fileUpload, JVM property files.host): multipart fileName (+ ossName); obj = the
        // image's address (kept in State.fileUploads), which the app then sends as headPortrait.
        server.route("/updateFileByComid", req -> {
            byte[] file = req.file("fileName");
            if (file == null || file.length == 0) return Envelope.fail("3041", "No file");
            String path = "/files/" + req.param("ossName") + "/" + nextFile.incrementAndGet() + ".jpg";
            st.fileUploads.put(server.rootUrl() + path, file);
            return Envelope.ok(server.rootUrl() + path);
        });

        // The help pages (LoadAllBaseHtmlUrlDialogFragment: type 2 COLOR_VARIETY, type 3 PROXY).
        server.api("/sys/index/loadAllBaseHtmlUrl.do", req -> {
            JsonObject o = new JsonObject();
            o.add("COLOR_VARIETY", help(server, 1, "Game help", "game"));
            o.add("HELP", help(server, 2, "Help", "help"));
            o.add("PROXY", help(server, 3, "Agent help", "proxy"));
            return Envelope.ok(o);
        });
        for (String page : new String[]{"game", "help", "proxy"}) {
            server.route("/web/help/" + page + ".html", req -> "<html><body><h3>" + page + "</h3><p>sessionID " + req.param("sessionID")
                    + ", comId " + req.param("comId") + "</p></body></html>");
        }

        // The promotion activity: titles and rules (seed "activityInfo", amounts in cents), the user's invite code and link,
        // totals (yuan text), the rewards to collect from the user's invitees (cents).
        server.api("/index/loadActivityInfo.do", req -> {
            State.User u = req.user();
            JsonObject o = st.seed("activityInfo").getAsJsonObject();
            if (st.activityOp != null) o.addProperty("op", st.activityOp);
            String code = u.inviteCode();
            o.addProperty("ic", code);
            o.addProperty("st", server.rootUrl() + "/web/register.html?inviteCode=" + code);
            long bets = 0;
            long wins = 0;
            synchronized (st.orders) {
                for (JsonObject order : st.orders) {
                    if (!u.id.equals(order.get("userId").getAsString())) continue;
                    bets += order.get("total").getAsLong();
                    if (order.has("won")) wins += order.get("won").getAsLong();
                }
            }
            o.addProperty("cp", String.format("%.2f", bets / 100.0));
            o.addProperty("vp", String.format("%.2f", wins / 100.0));
            // rewards to collect: rewardAmount per numPeople effective friends (those who registered with the user's codes
            // and placed a bet), less what was collected
            JsonObject active = o.getAsJsonObject("active");
            long effective = st.members(u).stream().filter(m -> new java.util.ArrayList<>(st.orders).stream().anyMatch(x -> m.id.equals(x.get("userId").getAsString()))).count();
            long reward = effective / Math.max(1, active.get("numPeople").getAsLong()) * active.get("rewardAmount").getAsLong();
            o.addProperty("ym", String.valueOf(Math.max(0, reward - o.get("receivedMoney").getAsLong())));
            return Envelope.ok(o);
        });
    }

    private static JsonObject help(StubServer server, int sid, String title, String page) {
        JsonObject o = new JsonObject();
        o.addProperty("sid", sid);
        o.addProperty("helpTitle", title);
        o.addProperty("helpType", sid);
        o.addProperty("helpUrl", server.rootUrl() + "/web/help/" + page + ".html");
        o.addProperty("isValid", 1);
        return o;
    }
}
