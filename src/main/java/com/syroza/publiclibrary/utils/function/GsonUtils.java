/*
 * Serialises and parses JSON through one shared Gson instance, turning blank input and syntax
 * errors into null instead of exceptions.
 */
package com.syroza.publiclibrary.utils.function;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON through one Gson.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null for empty or malformed text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            LogUtils.d(e.getMessage());
            return null;
        }
    }
}
