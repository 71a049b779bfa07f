package com.sytevio.wq.component.utils;

import com.google.gson.Gson;

/**
 * JSON text to objects with Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * @return json read as a cls (null for null or empty text)
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }
}
