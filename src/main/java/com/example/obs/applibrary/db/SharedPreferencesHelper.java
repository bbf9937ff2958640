/*
 * Opens a private SharedPreferences file by name through with(). Getters return the stored value
 * or the caller's default. Each putVal makes a new editor holding that one change, and nothing
 * reaches the file until the caller commits or applies that editor.
 */
package com.example.obs.applibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file. putVal returns the editor, so a write ends
 * with commit().
 */
public class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    private SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPreferencesHelper with(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return new SharedPreferencesHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public SharedPreferences.Editor putVal(String key, String value) {
        // Two putVal calls on the helper create two separate editors. To write several values
        // together, chain the further puts on the editor this returns, then commit once.
        return preferences.edit().putString(key, value);
    }

    public SharedPreferences.Editor putVal(String key, boolean value) {
        return preferences.edit().putBoolean(key, value);
    }

    public SharedPreferences.Editor putVal(String key, int value) {
        return preferences.edit().putInt(key, value);
    }

    public SharedPreferences.Editor putVal(String key, long value) {
        return preferences.edit().putLong(key, value);
    }
}
