/*
 * Both helpers share one Gson; fromJson takes a Type so callers can pass TypeToken generic types.
 */
package com.dallenor.core.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The one Gson the app reads and writes JSON with.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
