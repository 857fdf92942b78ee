// Stand-in for the Moku task SDK's com.fendasz.moku.planet.entity.MokuOptions (vendor SDK, not available): the
// start options by name.
package com.fendasz.moku.planet.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class MokuOptions {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInteger(String key, int value) {
        values.put(key, value);
    }
}
