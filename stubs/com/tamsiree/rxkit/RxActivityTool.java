// Stand-in for RxTool's com.tamsiree.rxkit.RxActivityTool: leaving the app by finishing its activities. Unlike
// the library it never ends the process.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RxActivityTool {
    private static final List<Activity> activities = new ArrayList<>();
    private static boolean tracking;

    /** Keeps a list of the live activities (started by RxTool.init). */
    static void track(Context appContext) {
        if (tracking || !(appContext instanceof Application)) return;
        tracking = true;
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
            public void onActivityDestroyed(Activity a) { activities.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    /** Finishes every tracked activity and the one the context belongs to. */
    public static void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
