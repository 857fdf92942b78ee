// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener: the image viewer moved to a page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
