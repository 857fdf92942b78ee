// Stand-in for PickTime's com.codbking.widget.OnSureLisener: the picked date was confirmed.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
