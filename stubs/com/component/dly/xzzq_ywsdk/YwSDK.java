// Stand-in for the YuWan task SDK's com.component.dly.xzzq_ywsdk.YwSDK (vendor SDK, not available): keeps the
// media and user ids for YwSDK_WebActivity.
package com.component.dly.xzzq_ywsdk;

import android.app.Application;

public class YwSDK {
    static String appId = "";
    static String mediaUserId = "";
    static String oaid = "";

    public static void init(Application application, String appSecret, String appId, String mediaUserId, String oaid) {
        YwSDK.appId = appId;
        YwSDK.mediaUserId = mediaUserId;
        YwSDK.oaid = oaid != null ? oaid : "";
    }
}
