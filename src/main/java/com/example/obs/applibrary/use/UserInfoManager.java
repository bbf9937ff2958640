/*
 * Keeps per-user and per-device values in one preference store named "UserInfo", reached through
 * SharedPreferencesHelper. Every accessor opens the helper on that store afresh and either reads
 * with a fixed default or writes one value and commits, so this class caches nothing itself. Login
 * state is derived: a user counts as logged in while the saved session ID is non-empty, and
 * quitLogin empties it both here and in NetworkConfig. The version helpers read the app's own
 * package info instead of the store.
 */
package com.example.obs.applibrary.use;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.obs.applibrary.db.SharedPreferencesHelper;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.log.LogHelper;

import java.util.UUID;

public class UserInfoManager {

    /**
     * Serves both as the preference file name and as the prefix of most keys, e.g.
     * "UserInfo_SessionID"; changing it leaves values already saved under the old names unread.
     */
    public static final String USERINFO_DB_NAME = "UserInfo";

    // 设备Id
    public static final String USERINFO_DEVICESID_KEY = USERINFO_DB_NAME + "_DeviceId";
    // +++++++++++++++++++会话相关 ++++++++++++++++++++++++++
    private static final String USERINFO_SESSIONID_KEY = USERINFO_DB_NAME + "_SessionID";
    private static final String USERINFO_USERNAME_KEY = USERINFO_DB_NAME + "_UserNameInfo";
    private static final String USERINFO_PASSWORD_KEY = USERINFO_DB_NAME + "_PasswordInfo";
    private static final String USERINFO_IS_VISITOR = USERINFO_DB_NAME + "_is_Visitor";
    private static final String USERINFO_HEADPORTRAIT_KEY = USERINFO_DB_NAME + "_HeadPortraitURL";
    private static final String USERINFO_NICKkNAME_KEY = USERINFO_DB_NAME + "_NickName";
    private static final String USERINFO_ROOMID_KEY = USERINFO_DB_NAME + "_roomId";
    // 用户是否开通注册
    private static final String openIsRegister = "openIsRegister";
    //余额宝开通状态
    public static final String yulibao_set = "yulibao_set";
    /**
     * These keys carry no "UserInfo_" prefix and are stored under their bare names, like
     * openIsRegister above and the "RegisterProtocol" and "VisitorPrompt" literals below.
     */
    public static final String auto_fee = "auto_fee";
    public static final String selectMonth = "selectMonth";

    private static final String checked_Porker = "checkedPorker";


    // 获取设备Id
    public static String getDeviceId(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        String cache = spHelper.getString(USERINFO_DEVICESID_KEY, "");
        LogHelper.e("getDeviceId", "cache:" + cache);
        String checkDeviceId = DeviceIdUtils.getDeviceId(context);
        LogHelper.e("getDeviceId", "checkDeviceId:" + checkDeviceId);
        // A non-empty value from DeviceIdUtils wins over the cached one, and a random UUID is made
        // only when both are empty. The result is written back on every call. E.g. with no cache
        // and an empty DeviceIdUtils value, the first call stores a UUID, and later calls return
        // that same UUID as long as DeviceIdUtils stays empty.
        if (!TextUtils.isEmpty(checkDeviceId) && !checkDeviceId.equals(cache)) {
            cache = checkDeviceId;
        }
        if (TextUtils.isEmpty(cache)) {
            cache = UUID.randomUUID().toString();
            LogHelper.e("getDeviceId", "get uuid:" + cache);
        }
        spHelper.putVal(USERINFO_DEVICESID_KEY, cache).commit();
        return cache;
    }

    // 获取SessionId
    public static String getSessionID(Context context) {
        // Returns "" when no session has been saved, which isLogin treats as logged out.
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_SESSIONID_KEY, "");
    }

    // 设置SessionId
    public static void setSessionId(Context context, String sessionID) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        // Passing "" is how quitLogin clears the stored session.
        spHelper.putVal(USERINFO_SESSIONID_KEY, sessionID).commit();
    }

    // 是否登陆
    public static boolean isLogin(Context context) {
        // Only checks that a session ID is stored locally, not that the server still accepts it.
        return !TextUtils.isEmpty(getSessionID(context));
    }

    // 退出登陆
    public static void quitLogin(Context context) {
        // Clears the in-memory session used by NetworkConfig as well as the stored one, so neither
        // later requests nor isLogin see the old session; other stored fields such as the user
        // name are kept.
        NetworkConfig.getInstance().setSessionID("");
        setSessionId(context, ""); // 清空session
    }

    /**
     * Returns the installed version code, or -1 when the package manager cannot find this app's
     * own package.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = -1;
        }
        return versionCode;
    }

    /**
     * Returns "" instead of a version name when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * User name, password and visitor flag are read as strings under their prefixed keys and
     * default to "" when never set.
     */
    public static String getUserName(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_USERNAME_KEY, "");
    }

    public static String getPassWord(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_PASSWORD_KEY, "");
    }

    public static String getIsVisitor(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_IS_VISITOR, "");
    }

    public static void setUserName(Context context, String userName) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_USERNAME_KEY, userName).commit();
    }

    public static void setPassWord(Context context, String passWord) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_PASSWORD_KEY, passWord).commit();
    }

    public static void setIsVisitor(Context context, String isVisitor) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_IS_VISITOR, isVisitor).commit();
    }

    //获取用户头像
    public static String getHeadPortraitUrl(Context context) {
        // Head portrait URL, nickname and room ID follow the same pattern, each under its own
        // prefixed key with default "".
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_HEADPORTRAIT_KEY, "");
    }

    //设置头像
    public static void setHeadPortraitUrl(Context context, String headPortraitUrl) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_HEADPORTRAIT_KEY, headPortraitUrl).commit();
    }

    //设置昵称
    public static void setNickName(Context context, String nickName) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_NICKkNAME_KEY, nickName).commit();
    }

    //获取昵称
    public static String getNickName(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_NICKkNAME_KEY, "");
    }

    public static void setRoomId(Context context, String room) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(USERINFO_ROOMID_KEY, room).commit();
    }

    public static String getRoomId(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(USERINFO_ROOMID_KEY, "");
    }

    /**
     * Saved under the unprefixed key openIsRegister and read back by getopenIsRegister with
     * default "".
     */
    public static void setOpenIsRegister(Context context, String openRegister) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(openIsRegister, openRegister).commit();
    }

    //获取是否开通注册
    public static String getopenIsRegister(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(openIsRegister, "");
    }

    /**
     * Whatever string is passed is saved under the unprefixed yulibao_set key and read back by
     * getYuLiBaoSet with default "".
     */
    public static void setYuLiBaoSet(Context context, String openRegister) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(yulibao_set, openRegister).commit();

    }

    //获取余额宝开通状态
    public static String getYuLiBaoSet(Context context) {
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getString(yulibao_set, "");
    }

    public static void setAutoFee(Context context,boolean openRegister){
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(auto_fee, openRegister).commit();

    }

    /**
     * Defaults to true when never saved, so this returns true until a false has been stored
     * through setAutoFee.
     */
    public static boolean getAutoFee(Context context){
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getBoolean(  auto_fee, true);

    }

    public static void setSelectMonth(Context context,int open){
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        spHelper.putVal(  selectMonth, open).commit();

    }

    /**
     * Defaults to 2 when no value has been saved.
     */
    public static int getSelectMonth(Context context){
        SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
        return spHelper.getInt(  selectMonth, 2);

    }

    /**
     * Stored under the literal key "RegisterProtocol" and read as false until true has been saved.
     */
    public static void setRegisterProtocol(Context context, boolean open) {
            SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
            spHelper.putVal("RegisterProtocol", open).commit();
        }

        public static boolean getRegisterProtocol(Context context){
            SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
            return spHelper.getBoolean( "RegisterProtocol", false);

        }

        /**
         * Same pattern under the literal key "VisitorPrompt", read as false until set to true.
         */
        public static void setVisitorPrompt(Context context,boolean open) {
            SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
            spHelper.putVal("VisitorPrompt", open).commit();
        }
        public static boolean getVisitorPrompt(Context context){
            SharedPreferencesHelper spHelper = SharedPreferencesHelper.with(context, USERINFO_DB_NAME);
            return spHelper.getBoolean( "VisitorPrompt", false);
        }

}
