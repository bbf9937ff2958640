// Stand-in for the app's HTTP backend: the "my" page paths (login / transaction password, login-expiry period,
// real name, bank cards, digital wallets, phone binding). Passwords arrive as md5(password + JniUtils.getPasswordKey()).
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MyApi {
    /** Bank cards / digital wallets an account may bind. */
    static final int MAX_CARDS = 5;

    private MyApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        server.api("/user/customer/modifyUserPassword.do", req -> {
            State.User u = req.user();
            if (!u.password.equals(req.param("oldPassword"))) throw new ApiException("3050", "The original password is wrong");
            if (req.param("password").isEmpty() || !req.param("password").equals(req.param("checkPassword"))) {
                throw new ApiException("3051", "The two passwords are not the same");
            }
            u.password = req.param("password");
            return Envelope.ok("").msg("The password has been changed");
        });

        server.api("/user/customer/modifyUserPayPassword.do", req -> {
            State.User u = req.user();
            if (!st.payPassword(u).equals(req.param("oldPayPassword"))) {
                throw new ApiException("3050", "The original transaction password is wrong");
            }
            if (req.param("payPassword").isEmpty() || !req.param("payPassword").equals(req.param("checkPayPassword"))) {
                throw new ApiException("3051", "The two passwords are not the same");
            }
            st.payPasswords.put(u.id, req.param("payPassword"));
            return Envelope.ok("").msg("The transaction password has been changed");
        });

        server.api("/user/customer/modifyUserExpireDate.do", req -> {
            State.User u = req.user();
            String months = req.param("expireDate");
            if (!months.matches("3|6|12")) throw new ApiException("3052", "Unknown validity period");
            st.expireMonths.put(u.id, months);
            return Envelope.ok("").msg("Login stays valid for " + months + " months");
        });

        server.api("/user/customer/loadUserInfoDetail.do", req -> {
            State.User u = req.user();
            JsonObject m = new JsonObject();
            m.addProperty("name", st.realNames.getOrDefault(u.id, ""));
            m.addProperty("username", u.username);
            m.addProperty("nickname", u.nickname);
            m.addProperty("headPortrait", u.headPortrait);
            m.addProperty("phone", u.phone);
            JsonObject o = new JsonObject();
            o.add("userModel", m);
            return Envelope.ok(o);
        });

        // ---- bank cards
        server.api("/user/bank/loadUserBankList.do", req -> {
            List<JsonObject> cards = st.cards(req.user());
            int size = Math.max(1, req.intParam("pageSize", 20)), page = Math.max(1, req.intParam("pageNum", 1));
            JsonArray rows = new JsonArray();
            synchronized (cards) {
                for (int i = (page - 1) * size; i < Math.min(cards.size(), page * size); i++) rows.add(cards.get(i));
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalRows", cards.size());
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/user/bank/addUserBankInfo.do", req -> {
            State.User u = req.user();
            List<JsonObject> cards = st.cards(u);
            if (cards.size() >= MAX_CARDS) throw new ApiException("3061", "You can bind up to 5 bank cards");
            if (!st.payPassword(u).equals(req.param("payPassword"))) throw new ApiException("3050", "The transaction password is wrong");
            String number = req.param("cardNumber").replace(" ", "");
            if (!number.matches("\\d{6,30}")) throw new ApiException("3062", "The bank card number is wrong");
            String name = req.param("realName").trim();
            String known = st.realNames.get(u.id);
            if (known != null && !known.equals(name)) throw new ApiException("3063", "The name must be the account's real name");
            if (name.isEmpty()) throw new ApiException("3063", "Please enter the real name");
            for (JsonObject c : cards) {
                if (c.get("cardNumber").getAsString().equals(number)) throw new ApiException("3064", "This card is already bound");
            }
            st.realNames.put(u.id, name);
            boolean isDefault = "1".equals(req.param("isDefault")) || cards.isEmpty();
            if (isDefault) for (JsonObject c : cards) c.addProperty("isDefault", 0);
            JsonObject c = new JsonObject();
            c.addProperty("sid", st.nextSid());
            c.addProperty("bank", req.param("bank"));
            c.addProperty("bankId", req.param("bankId"));
            c.addProperty("subBankName", req.param("subBankName"));
            c.addProperty("cardNumber", number);
            c.addProperty("realName", name);
            c.addProperty("province", req.param("province"));
            c.addProperty("city", req.param("city"));
            c.addProperty("bankImgUrl", "");
            c.addProperty("isDefault", isDefault ? 1 : 0);
            c.addProperty("isBlacklist", 0);
            cards.add(c);
            return Envelope.ok("").msg("Bank card added");
        });

        server.api("/user/bank/setUserBankDefault.do", req -> {
            setDefault(st.cards(req.user()), "sid", req.param("sid"), "The bank card does not exist");
            return Envelope.ok("").msg("Default card changed");
        });

        // ---- digital wallets
        server.api("/wallet/getChannelList.do", req -> Envelope.ok(st.seed("walletChannels")));

        server.api("/wallet/getList.do", req -> {
            JsonArray list = new JsonArray();
            List<JsonObject> wallets = st.wallets(req.user());
            synchronized (wallets) {
                for (JsonObject w : wallets) list.add(w);
            }
            return Envelope.ok(list);
        });

        server.api("/wallet/add.do", req -> {
            State.User u = req.user();
            List<JsonObject> wallets = st.wallets(u);
            if (wallets.size() >= MAX_CARDS) throw new ApiException("3061", "You can bind up to 5 digital wallets");
            if (!st.payPassword(u).equals(req.param("password"))) throw new ApiException("3050", "The transaction password is wrong");
            String url = req.param("url").replace(" ", "");
            if (url.isEmpty()) throw new ApiException("3062", "The wallet address cannot be empty");
            if (req.param("remark").length() > 20) throw new ApiException("3062", "The remark can have at most 20 characters");
            JsonObject channel = null;
            for (com.google.gson.JsonElement e : st.seed("walletChannels").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("channelId"))) channel = e.getAsJsonObject();
            }
            if (channel == null) throw new ApiException("3062", "Unknown wallet type");
            boolean isDefault = "1".equals(req.param("isDefault")) || wallets.isEmpty();
            if (isDefault) for (JsonObject w : wallets) w.addProperty("isDefault", 0);
            JsonObject w = new JsonObject();
            w.addProperty("id", st.nextSid());
            w.addProperty("channelId", channel.get("id").getAsInt());
            w.addProperty("name", channel.get("name").getAsString());
            w.addProperty("icon", channel.get("icon").getAsString());
            w.addProperty("remark", req.param("remark"));
            w.addProperty("url", url);
            w.addProperty("isDefault", isDefault ? 1 : 0);
            w.addProperty("status", 1);
            wallets.add(w);
            return Envelope.ok("").msg("Digital wallet added");
        });

        server.api("/wallet/updateDefault.do", req -> {
            setDefault(st.wallets(req.user()), "id", req.param("id"), "The wallet does not exist");
            return Envelope.ok("").msg("Default wallet changed");
        });

        // ---- followed anchors (follow / unfollow are LiveApi's; the list is the rooms of the anchors followed)
        server.api("/user/fans/loadUserFocusList.do", req -> {
            State.User u = req.user();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : st.seed("liveRooms").getAsJsonArray()) {
                JsonObject room = e.getAsJsonObject();
                String anchorId = room.get("anchorId").getAsString();
                if (!st.live.follows(u.id, anchorId)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("anchorId", anchorId);
                r.addProperty("anchorName", room.get("nickname").getAsString());
                r.addProperty("anchorImg", room.get("headPortrait").getAsString());
                r.addProperty("focus", true);
                r.addProperty("liveStatus", room.has("live") ? room.get("live").getAsInt() : 0);
                r.addProperty("inviteCode", room.has("inviteCode") ? room.get("inviteCode").getAsString() : "");
                r.addProperty("roomId", room.get("roomId").getAsString());
                r.addProperty("vsid", room.has("videoId") ? room.get("videoId").getAsString() : "");
                rows.add(r);
            }
            int size = Math.max(1, req.intParam("pageSize", 20)), page = Math.max(1, req.intParam("pageNum", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
            JsonObject o = new JsonObject();
            o.add("rows", list);
            return Envelope.ok(o);
        });

        // ---- phone binding (the SMS code comes from /verify/phoneVerifyCode.do)
        server.api("/user/customer/bindUserPhone.do", req -> {
            State.User u = req.user();
            String phone = AccountApi.dec(req.param("phone"));
            checkSms(st, phone, req.param("pVerifyCode"));
            if (st.phones.containsKey(phone)) throw new ApiException("3039", "This phone number is already bound");
            st.bindPhone(u, phone);
            return Envelope.ok("").msg("Phone number bound");
        });

        server.api("/user/customer/modityUserPhoneCheck.do", req -> {
            State.User u = req.user();
            if (u.phone.isEmpty() || !u.phone.equals(AccountApi.dec(req.param("phone")))) {
                throw new ApiException("3048", "This account has no such phone number");
            }
            return Envelope.ok("");
        });

        server.api("/user/customer/changeUserPhone.do", req -> {
            State.User u = req.user();
            String phone = AccountApi.dec(req.param("phone"));
            checkSms(st, phone, req.param("pVerifyCode"));
            if (st.phones.containsKey(phone)) throw new ApiException("3039", "This phone number is already bound");
            st.phones.remove(u.phone);
            st.bindPhone(u, phone);
            return Envelope.ok("").msg("Phone number changed");
        });
    }

    private static void checkSms(State st, String phone, String code) {
        String want = st.smsCode(phone);
        if (want == null || !want.equals(code)) throw new ApiException("3046", "The verification code is wrong");
        st.smsCodes.remove(phone);
    }

    /** Marks the entry with key == id as the default (isDefault 1), all others 0. */
    static void setDefault(List<JsonObject> list, String key, String id, String missing) {
        synchronized (list) {
            if (list.stream().noneMatch(o -> o.get(key).getAsString().equals(id))) throw new ApiException("3065", missing);
            for (JsonObject o : list) o.addProperty("isDefault", o.get(key).getAsString().equals(id) ? 1 : 0);
        }
    }
}
