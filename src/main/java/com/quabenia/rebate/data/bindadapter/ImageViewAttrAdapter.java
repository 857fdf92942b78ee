/*
 * Glide adapter: the request follows the lifecycle of the view's host, and a new load into a view
 * replaces any earlier request on it.
 */
package com.quabenia.rebate.data.bindadapter;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Image adapter of the bindings. */
public final class ImageViewAttrAdapter {
  private ImageViewAttrAdapter() {}

  /** Loads the image at {@code url} into the view with Glide. */
  public static void loadImage(ImageView view, String url) {
    Glide.with(view).load(url).into(view);
  }
}
