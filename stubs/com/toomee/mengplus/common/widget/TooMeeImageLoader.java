// Stand-in for the TooMee SDK's com.toomee.mengplus.common.widget.TooMeeImageLoader (vendor SDK, not available):
// the app's image loading, handed to the SDK.
package com.toomee.mengplus.common.widget;

import android.widget.ImageView;

public interface TooMeeImageLoader {
    void loadImage(String path, ImageView imageView);

    void loadImage(int resId, ImageView imageView, int errorId);
}
