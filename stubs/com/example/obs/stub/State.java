// Stand-in for the app's HTTP backend: its state in memory (users, sessions, balances, switches), started from
// seed.json. The public setters are the test seam (maintenance, config, splash, app version, forced error codes).
package com.example.obs.stub;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.MD5Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    /** The app's expiry code: it logs out and opens the login screen with msg. */
    public static final String CODE_SESSION_EXPIRED = "9989";

    public static class User {
        public final String id;
        public final String username;
        /** md5(password + JniUtils.getPasswordKey()), as the app sends it. */
        public String password;
        public String nickname;
        public String headPortrait = "";
        /** "0" normal account, "1" visitor (the app's iv flag). */
        public String visitor = "0";
        public int vipLevel;
        /** Balance in cents. */
        public long balance;
        /** Bound phone number ("" none); AccountApi keeps State.phones in step. */
        public String phone = "";

        User(String id, String username) {
            this.id = id;
            this.username = username;
            this.nickname = username;
        }
    }

    private final JsonObject seed;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> forced = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(10000);

    private volatile boolean maintenance;
    private final JsonObject webConfig;
    private volatile JsonObject splash;
    private final JsonObject appVersion;

    State(JsonObject seed) {
        this.seed = seed;
        webConfig = seed.getAsJsonObject("webConfig").deepCopy();
        JsonElement s = seed.get("splash");
        splash = s == null || s.isJsonNull() ? null : s.getAsJsonObject().deepCopy();
        appVersion = seed.getAsJsonObject("appVersion").deepCopy();
        for (JsonElement el : seed.getAsJsonArray("users")) {
            JsonObject o = el.getAsJsonObject();
            User u = addUser(o.get("username").getAsString(), o.get("password").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.balance = o.get("balance").getAsLong();
            u.vipLevel = o.get("vipLevel").getAsInt();
        }
    }

    /** A copy of a catalogue entry of seed.json. */
    public JsonElement seed(String key) {
        return seed.get(key).deepCopy();
    }

    // ---- users and sessions

    /** Adds a user with a plain password (stored the way the app sends it). */
    public User addUser(String username, String plainPassword) {
        User u = new User(String.valueOf(nextId.incrementAndGet()), username);
        u.password = passwordHash(plainPassword);
        users.put(username, u);
        return u;
    }

    public static String passwordHash(String plain) {
        return MD5Util.md5(plain + JniUtils.getPasswordKey());
    }

    public User user(String username) {
        return users.get(username);
    }

    /** Opens a session for the user and returns its id (the envelope's sessionID). */
    public String newSession(User u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, u);
        return id;
    }

    public void endSession(String sessionID) {
        sessions.remove(sessionID);
    }

    public User userBySession(String sessionID) {
        return sessionID == null || sessionID.isEmpty() ? null : sessions.get(sessionID);
    }

    // ---- switches (test seam)

    public boolean isMaintenance() {
        return maintenance;
    }

    /** On: loadServerStatus answers isUpdate "1" and the app shows its maintenance dialog. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The web config as served (a live object: tests may change it, e.g. bu). */
    public JsonObject webConfig() {
        return webConfig;
    }

    /** Sets {key:{set:value}} in the web config; null removes the key (an incomplete config). */
    public synchronized void setConfig(String key, String value) {
        if (value == null) {
            webConfig.remove(key);
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("set", value);
            webConfig.add(key, o);
        }
    }

    public JsonObject splash() {
        return splash;
    }

    /** The splash ad served by loadFlashScreenImage; img null means none. */
    public void setSplash(String img, String url, String tt, int sec) {
        if (img == null) {
            splash = null;
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("img", img);
        o.addProperty("url", url);
        o.addProperty("tt", tt);
        o.addProperty("sec", sec);
        splash = o;
    }

    public JsonObject appVersion() {
        return appVersion;
    }

    /** The version loadAppVersions offers (the app compares sysVer with its versionCode). */
    public synchronized void setAppVersion(int sysVer, boolean force, String remark, String downloadUrl) {
        appVersion.addProperty("sysVer", sysVer);
        appVersion.addProperty("isForceUpdate", force ? 1 : 0);
        appVersion.addProperty("updateRemark", remark);
        appVersion.addProperty("downloadUrl", downloadUrl);
    }

    /** Every request to the API path (e.g. "/index/getWebConfig.do") fails with code and msg until cleared. */
    public void forceError(String path, String code, String msg) {
        forced.put(path, new String[]{code, msg});
    }

    public void clearError(String path) {
        forced.remove(path);
    }

    String[] forcedError(String path) {
        return forced.get(path);
    }

    // ---- account (AccountApi): bound phones, issued SMS codes, captcha switch

    /** phone -> user with that phone bound. */
    final Map<String, User> phones = new ConcurrentHashMap<>();
    /** phone -> the SMS code last issued for it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** phone -> how many SMS codes were issued (over the limit: the app's code 3042). */
    final Map<String, Integer> smsCounts = new ConcurrentHashMap<>();
    private volatile boolean captchaNeeded;

    /** Binds a phone number to the user (what registration with a phone does). */
    public void bindPhone(User u, String phone) {
        u.phone = phone;
        phones.put(phone, u);
    }

    /** The SMS code the stand-in "sent" to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public boolean isCaptchaNeeded() {
        return captchaNeeded;
    }

    /** On: checkIsNeedVerifyCode answers isNeed "1" and SMS, login and registration want a captcha payload. */
    public void setCaptchaNeeded(boolean on) {
        captchaNeeded = on;
    }

    // ---- chat (ChatApi): the chat groups, newest first (owner = username; goodsId, password, rule as sent)
    public final List<JsonObject> chatRooms = Collections.synchronizedList(new ArrayList<>());
    /** Chat avatar uploads: the address answered -> the file's bytes. */
    public final Map<String, byte[]> chatUploads = new ConcurrentHashMap<>();
}
