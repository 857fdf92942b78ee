// Stand-in for the TooMee SDK's com.toomee.mengplus.manager.TooMeeManager (vendor SDK, not available): start() asks
// for the task page with an ACTION_VIEW intent of a toomee://start URI carrying the ids given to init.
package com.toomee.mengplus.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.toomee.mengplus.common.widget.TooMeeImageLoader;

public class TooMeeManager {
    private static String appId = "";
    private static String userId = "";
    private static String deviceInfo = "";

    public static void init(Context context, String appId, String userId, String appKey, String deviceInfo,
                            TooMeeImageLoader imageLoader) {
        TooMeeManager.appId = appId;
        TooMeeManager.userId = userId;
        TooMeeManager.deviceInfo = deviceInfo;
    }

    public static void start(Context context) {
        Uri uri = new Uri.Builder().scheme("toomee").authority("start").appendQueryParameter("appId", appId)
                .appendQueryParameter("userId", userId).appendQueryParameter("deviceInfo", deviceInfo).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
