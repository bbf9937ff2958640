package com.example.obs.applibrary.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON decoding with one shared Gson.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
