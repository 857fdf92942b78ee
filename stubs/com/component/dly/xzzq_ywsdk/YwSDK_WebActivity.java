// Stand-in for the YuWan task SDK's web page com.component.dly.xzzq_ywsdk.YwSDK_WebActivity: open() asks for it
// with an ACTION_VIEW intent of a ywsdk://web URI carrying the ids given to YwSDK.init.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YwSDK_WebActivity {
    public static void open(Context context) {
        Uri uri = new Uri.Builder().scheme("ywsdk").authority("web").appendQueryParameter("appId", YwSDK.appId)
                .appendQueryParameter("mediaUserId", YwSDK.mediaUserId).appendQueryParameter("oaid", YwSDK.oaid).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
