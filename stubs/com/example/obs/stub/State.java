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
        /** Profile fields (ProfileApi): WeChat account and QQ number, "" until set. */
        public String wechat = "";
        public String qq = "";
        /** When the account was made. */
        public final String createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());

        User(String id, String username) {
            this.id = id;
            this.username = username;
            this.nickname = username;
        }

        /** The user's own invite code (promotion page, share dialog, registration). */
        public String inviteCode() {
            return "P" + id;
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

    /** The user with this id, or null. */
    public User userById(String id) {
        for (User u : users.values()) {
            if (u.id.equals(id)) return u;
        }
        return null;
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

    // ---- games (GameApi): placed orders, game-platform balances, followed experts, automatic transfer switch
    /**
     * Orders placed, oldest first: {orderNum, userId, goodName, total (cents), betType, roomId, nowTime, period, endTime (betting closes), orders};
     * at the period's draw (LiveGameApi) also {winNumber, won (cents), settled (millis)} and each product's won.
     */
    public final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    /** Orders on the H5 game platforms, oldest first: {orderId, userId, platformId, platformName, kindName, allBet, price (cents, won minus bet), flag, billTime}. */
    public final List<JsonObject> gameOrders = Collections.synchronizedList(new ArrayList<>());
    /** Transfers between the balance and the game platforms, oldest first: {userId, platformId, money (cents, minus = out of the platform), time}. */
    public final List<JsonObject> transfers = Collections.synchronizedList(new ArrayList<>());
    /** Added to the real clock wherever the games tell the time (periods, orders, draws). */
    public volatile long clockShift;
    /** user id -> game platform id -> the user's balance on that platform (cents). */
    public final Map<String, Map<String, Long>> platformBalances = new ConcurrentHashMap<>();
    /** user id -> ids of the experts the user follows. */
    final Map<String, java.util.Set<String>> subscriptions = new ConcurrentHashMap<>();
    /** ids of the users with automatic transfer on. */
    final java.util.Set<String> autoTransfer = ConcurrentHashMap.newKeySet();

    /** The user follows the expert (what /plan/addUserSubscribe.do does). */
    public void subscribe(User u, String expertId) {
        subscriptions.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet()).add(expertId);
    }

    /** The games' clock (millis). */
    public long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** Sets the games' clock to ms into the running period (test seam; betting closes 10 s before its end). */
    public void setPeriodClock(long ms) {
        clockShift = ms - System.currentTimeMillis() % GameApi.PERIOD_MS;
    }

    /** The user's balance on a game platform (cents). */
    public long platformBalance(User u, String platformId) {
        return platformBalances.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>()).getOrDefault(platformId, 0L);
    }

    // ---- my page, wallet and team (MyApi, WalletApi, TeamApi)
    /** user id -> md5(transaction password + key); a user without one uses the login password. */
    final Map<String, String> payPasswords = new ConcurrentHashMap<>();
    /** user id -> login-expiry period in months ("3", "6", "12"). */
    public final Map<String, String> expireMonths = new ConcurrentHashMap<>();
    /** user id -> real name (set by the first bank card). */
    public final Map<String, String> realNames = new ConcurrentHashMap<>();
    /** user id -> bank cards {sid, bank, bankId, subBankName, cardNumber, isDefault, bankImgUrl, isBlacklist, province, city}. */
    public final Map<String, List<JsonObject>> bankCards = new ConcurrentHashMap<>();
    /** user id -> digital wallets {id, channelId, name, icon, remark, url, isDefault, status}. */
    public final Map<String, List<JsonObject>> wallets = new ConcurrentHashMap<>();
    /** Recharge orders, oldest first: {sid, userId, amount (cents), channelId, rechargeType, status "0" pending / "1" credited, firstOrder (the orders' size then), ...}. */
    public final List<JsonObject> rechargeOrders = Collections.synchronizedList(new ArrayList<>());
    /** Withdrawal orders, oldest first: {sid, userId, amount (cents), fee, insideCardNum, withdrawType, insertDt}. */
    public final List<JsonObject> withdrawOrders = Collections.synchronizedList(new ArrayList<>());
    /** user id -> account records, oldest first: {sid, incomeType, incomeContent, payMoney (cents, minus = out), balance, insertDt}. */
    public final Map<String, List<JsonObject>> incomes = new ConcurrentHashMap<>();
    /** child user id -> parent user id (the team). */
    public final Map<String, String> parents = new ConcurrentHashMap<>();
    /** Invite codes: {sid, ownerId, inviteCode, userType "1" player / "2" agent, rebates, rebatePlan, insertDt, inviteNum}. */
    public final List<JsonObject> inviteCodes = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean rechargeCaptchaNeeded;

    public String payPassword(User u) {
        return payPasswords.getOrDefault(u.id, u.password);
    }

    public void setPayPassword(User u, String plain) {
        payPasswords.put(u.id, passwordHash(plain));
    }

    public List<JsonObject> cards(User u) {
        return bankCards.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public List<JsonObject> wallets(User u) {
        return wallets.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public List<JsonObject> incomes(User u) {
        return incomes.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Books an account record and moves the balance by payMoney (cents; negative = out). */
    public synchronized JsonObject addIncome(User u, int incomeType, String content, long payMoney) {
        u.balance += payMoney;
        JsonObject o = new JsonObject();
        o.addProperty("sid", String.valueOf(nextId.incrementAndGet()));
        o.addProperty("incomeType", String.valueOf(incomeType));
        o.addProperty("incomeContent", content);
        o.addProperty("payMoney", payMoney);
        o.addProperty("balance", u.balance);
        o.addProperty("insertDt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        incomes(u).add(o);
        return o;
    }

    /** The back office credits a pending recharge order to its user (test seam). */
    public synchronized void approveRecharge(String sid) {
        for (JsonObject o : rechargeOrders) {
            if (o.get("sid").getAsString().equals(sid) && "0".equals(o.get("status").getAsString())) {
                o.addProperty("status", "1");
                o.addProperty("firstOrder", orders.size());   // the bets placed since it is credited start here in orders
                User u = users.values().stream().filter(x -> x.id.equals(o.get("userId").getAsString())).findFirst().orElse(null);
                if (u != null) addIncome(u, 5, "Recharge", o.get("amount").getAsLong());
            }
        }
    }

    public boolean isRechargeCaptchaNeeded() {
        return rechargeCaptchaNeeded;
    }

    /** On: a recharge order is answered with the app's code 3077 until a captcha ticket is verified. */
    public void setRechargeCaptchaNeeded(boolean on) {
        rechargeCaptchaNeeded = on;
    }

    /** Puts child into parent's team (what registration with parent's invite code does). */
    public void addMember(User parent, User child) {
        parents.put(child.id, parent.id);
    }

    /** child user id -> the invite code the child registered with. */
    public final Map<String, String> joinedWith = new ConcurrentHashMap<>();

    /** The user whose invite code this is (their own code or one made in the team screens), or null. */
    public User codeOwner(String code) {
        for (JsonObject c : new ArrayList<>(inviteCodes)) if (c.get("inviteCode").getAsString().equals(code)) return userById(c.get("ownerId").getAsString());
        for (User x : users.values()) if (x.inviteCode().equals(code)) return x;
        return null;
    }

    /** Registration with owner's invite code: child joins owner's team and the code counts it. */
    public synchronized void join(User owner, User child, String code) {
        addMember(owner, child);
        joinedWith.put(child.id, code);
        for (JsonObject c : new ArrayList<>(inviteCodes)) {
            if (c.get("inviteCode").getAsString().equals(code)) c.addProperty("inviteNum", String.valueOf(c.get("inviteNum").getAsInt() + 1));
        }
    }

    /** The users whose parent is u. */
    public List<User> members(User u) {
        List<User> list = new ArrayList<>();
        for (User x : users.values()) if (u.id.equals(parents.get(x.id))) list.add(x);
        list.sort((a, b) -> a.id.compareTo(b.id));
        return list;
    }

    String nextSid() {
        return String.valueOf(nextId.incrementAndGet());
    }

    // ---- profile and messages (ProfileApi, MessageApi)
    /** Uploads to the upload host's /updateFileByComid: the address answered -> the file's bytes. */
    public final Map<String, byte[]> fileUploads = new ConcurrentHashMap<>();
    /** user id -> ids of the messages the user has listed (read). */
    final Map<String, java.util.Set<String>> readMessages = new ConcurrentHashMap<>();
    /** When set, the promotion activity's op (loadActivityInfo; "0" = the event is over). */
    public volatile String activityOp;

    // ---- live rooms (LiveApi, RoomSocketServer)
    public final LiveState live = new LiveState();
}
