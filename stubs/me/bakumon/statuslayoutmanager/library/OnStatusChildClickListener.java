// Stand-in for StatusLayoutManager's OnStatusChildClickListener (the library is not served): taps on the
// empty or error state.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);
}
