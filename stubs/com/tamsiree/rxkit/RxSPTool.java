// Stand-in for RxTool's com.tamsiree.rxkit.RxSPTool: values kept in one SharedPreferences file.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static final String FILE = "rx_sp";

    /** A null context falls back to the one given to RxTool.init; with neither, reads give "" and writes are dropped. */
    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : RxTool.getContext();
        return ctx == null ? null : ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when the key is missing. */
    public static String getString(Context context, String key) {
        SharedPreferences sp = prefs(context);
        return sp == null ? "" : sp.getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) sp.edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = prefs(context);
        if (sp != null) sp.edit().remove(key).apply();
    }
}
