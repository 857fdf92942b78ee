// Stand-in for the IBX task SDK com.aiyingli.ibxmodule.IBXSdk (vendor SDK, not available): start() asks for the
// task page with an ACTION_VIEW intent of an ibx://start URI carrying the ids given to init.
package com.aiyingli.ibxmodule;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class IBXSdk {
    private static final IBXSdk INSTANCE = new IBXSdk();
    private String appId = "";
    private String userId = "";
    private boolean highCost;

    public static IBXSdk getInstance() {
        return INSTANCE;
    }

    public IBXSdk init(Application application, String appId, String appKey, String userId) {
        this.appId = appId;
        this.userId = userId;
        return this;
    }

    public IBXSdk setHighCostState(boolean highCost) {
        this.highCost = highCost;
        return this;
    }

    public void start(Activity activity) {
        Uri uri = new Uri.Builder().scheme("ibx").authority("start").appendQueryParameter("appId", appId)
                .appendQueryParameter("userId", userId).appendQueryParameter("highCost", String.valueOf(highCost)).build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
