// Stand-in for the DuoYou game-wall SDK (com.duoyou.task.openapi.DyAdApi), a vendor SDK that is not available: the
// ad list is asked for with an ACTION_VIEW intent of a duoyou://adlist URI carrying the user, type, title and OAID.
package com.duoyou.task.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();
    private int titleBarColor;
    private String title = "";
    private String oaid = "";

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void setTitleBarColor(int color) {
        titleBarColor = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void putOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public void jumpAdList(Activity activity, String userId, int type) {
        Uri uri = new Uri.Builder().scheme("duoyou").authority("adlist")
                .appendQueryParameter("userId", userId).appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("title", title).appendQueryParameter("titleBarColor", String.valueOf(titleBarColor))
                .appendQueryParameter("oaid", oaid).build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles the stand-in URI
        }
    }
}
