// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader: loads one image of the image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
