package com.eldevan.tree.net;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns request parameters into what HttpService takes. A null map stands for no parameters.
 */
public class AppParams {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The parameters as a JSON object body (its own media type replaces the form content type
     * HeaderInterceptor sets).
     */
    public static RequestBody getBody(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(getMap(params)));
    }

    /**
     * The parameters for a @QueryMap call; never null.
     */
    public static Map<String, Object> getMap(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Retrofit rejects null query values
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }
}
