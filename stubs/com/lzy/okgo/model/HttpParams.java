// Stand-in for OkGo's com.lzy.okgo.model.HttpParams: request parameters by key (a later put replaces the value).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {
    /** Text params in insertion order; null values are not stored. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) urlParamsMap.putAll(params.urlParamsMap);
    }

    public void put(String key, String value) {
        // OkGo keeps a list of values per key; here a key holds only one.
        if (key != null && value != null) urlParamsMap.put(key, value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }
}
