// Stand-in for StatusLayoutManager's OnStatusChildClickListener (the library is not served): a tap on the
// empty state.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);
}
