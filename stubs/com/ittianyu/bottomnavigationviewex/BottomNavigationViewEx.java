// Stand-in for BottomNavigationViewEx (com.ittianyu), which is not served: Material's BottomNavigationView with the
// switches the app sets (label scaling animation, shifting mode, item shifting, label text size).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Method;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** false: the selected label keeps the size of the others (no scaling when selected). */
    public void enableAnimation(boolean enable) {
        // true does nothing, so it never restores label scaling that an earlier false removed.
        if (enable) return;
        ViewGroup menuView = (ViewGroup) getMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View item = menuView.getChildAt(i);
            TextView small = item.findViewById(R.id.navigation_bar_item_small_label_view);
            TextView large = item.findViewById(R.id.navigation_bar_item_large_label_view);
            if (small != null && large != null) {
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                rescale(item, small, large);
            }
        }
    }

    /** false: every item always shows its label. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
    }

    /** false: the selected item's icon and label do not move sideways. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Sets the label size (sp) of every item, selected or not. */
    public void setTextSize(float sp) {
        ViewGroup menuView = (ViewGroup) getMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View item = menuView.getChildAt(i);
            TextView small = item.findViewById(R.id.navigation_bar_item_small_label_view);
            TextView large = item.findViewById(R.id.navigation_bar_item_large_label_view);
            if (small != null && large != null) {
                small.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                large.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                rescale(item, small, large);
            }
        }
    }

    /** Makes the item recompute the selected/unselected label scale from the labels' sizes, then reapply it. */
    private static void rescale(View item, TextView small, TextView large) {
        if (!(item instanceof NavigationBarItemView)) return;
        NavigationBarItemView itemView = (NavigationBarItemView) item;
        try {
            Method calculate = NavigationBarItemView.class.getDeclaredMethod(
                    "calculateTextScaleFactors", float.class, float.class);
            calculate.setAccessible(true);
            calculate.invoke(itemView, small.getTextSize(), large.getTextSize());
        } catch (ReflectiveOperationException e) {
            // If Material has no such private method, the text sizes still change but the selected
            // and unselected scale keeps its old factors.
            return;
        }
        // Setting the current checked state again makes the item apply the new scale to its
        // labels.
        if (itemView.getItemData() != null) itemView.setChecked(itemView.getItemData().isChecked());
    }
}
