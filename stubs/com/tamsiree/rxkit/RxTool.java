// Stand-in for RxTool's com.tamsiree.rxkit.RxTool (RxTool is not served): the app context and MD5.
package com.tamsiree.rxkit;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RxTool {
    private static Context context;

    /** Keeps the application context and starts tracking activities for RxActivityTool.AppExit. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        RxActivityTool.track(context);
    }

    /** The context given to init, or null before init. */
    static Context getContext() {
        return context;
    }

    /** 32 lowercase hex digits of the MD5 of the UTF-8 bytes. */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
