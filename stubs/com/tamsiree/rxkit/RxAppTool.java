// Stand-in for RxTool's com.tamsiree.rxkit.RxAppTool: the app's own version code.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {
    /** The versionCode of the installed app, or -1 when the package is not found. */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
