// Stand-in for the Moku task SDK's com.fendasz.moku.planet.helper.MokuHelper (vendor SDK, not available): the task
// pages are asked for with ACTION_VIEW intents of moku:// URIs.
package com.fendasz.moku.planet.helper;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;

public class MokuHelper {
    /** Needs the userId and appId options; opens moku://sdk with the user, app and cut-in type. */
    public static void startSdk(Context context, MokuOptions options) throws MokuException {
        Object userId = options.values.get("userId");
        Object appId = options.values.get("appId");
        if (userId == null || appId == null) throw new MokuException("userId and appId are required");
        view(context, new Uri.Builder().scheme("moku").authority("sdk")
                .appendQueryParameter("userId", userId.toString()).appendQueryParameter("appId", appId.toString())
                .appendQueryParameter("cutInType", String.valueOf(options.values.get("cutInType"))).build());
    }

    public static void startMokuDetailActivity(Context context, int taskDataId) {
        view(context, Uri.parse("moku://detail?taskDataId=" + taskDataId));
    }

    public static void requestPermissions(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
    }

    private static void view(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
