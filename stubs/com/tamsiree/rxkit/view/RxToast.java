// Stand-in for RxTool's com.tamsiree.rxkit.view.RxToast: a plain Toast.
package com.tamsiree.rxkit.view;

import android.content.Context;
import android.widget.Toast;

public class RxToast {
    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
