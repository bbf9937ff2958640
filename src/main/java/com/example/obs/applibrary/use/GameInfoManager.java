package com.example.obs.applibrary.use;

import android.content.Context;

import com.example.obs.applibrary.db.SharedPreferencesHelper;

/**
 * Game settings kept across runs.
 */
public class GameInfoManager {
    private static final String GAME_INFO_DB_NAME = "GameInfo";
    private static final String LAST_ORDER_TIME_KEY = GAME_INFO_DB_NAME + "_LastOrderTime";

    /** Time (ms) of the last accepted order, 0 when none was placed. */
    public static long getLastOrderTime(Context context) {
        return SharedPreferencesHelper.with(context, GAME_INFO_DB_NAME).getLong(LAST_ORDER_TIME_KEY, 0L);
    }

    public static void setLastOrderTime(Context context, long time) {
        SharedPreferencesHelper.with(context, GAME_INFO_DB_NAME).putVal(LAST_ORDER_TIME_KEY, time).commit();
    }
}
