// Stand-in for the ZQL task SDK com.sdk.zqluisdk.ZQLUIManager (vendor SDK, not available): openTask asks for the
// task page with an ACTION_VIEW intent of the URI zql://task.
package com.sdk.zqluisdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ZQLUIManager {
    private static final ZQLUIManager INSTANCE = new ZQLUIManager();

    public static ZQLUIManager getInstance() {
        return INSTANCE;
    }

    /** Does nothing without an activity. */
    public void openTask(Activity activity) {
        if (activity == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("zql://task")));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
