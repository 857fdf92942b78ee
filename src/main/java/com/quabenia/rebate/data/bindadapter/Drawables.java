/*
 * Static binding adapter that replaces a view's background with a newly built GradientDrawable.
 * Only shape, solidColor and radius are read; the method accepts every other argument and then
 * ignores it.
 */
package com.quabenia.rebate.data.bindadapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Background adapter of the bindings: builds a shape drawable for a view. */
public final class Drawables {
  /**
   * Private constructor: the class is only a holder for the static adapter.
   */
  private Drawables() {}

  /**
   * Sets a GradientDrawable of the given shape, solid colour and corner radius (dp) as the view's
   * background. The signature has a slot for every state, stroke, gradient and drawable attribute
   * a binding may pass (a1 to a199 unnamed); the bindings set only those three, so only they apply.
   */
  public static void setViewBackground(
      View view, int shape, Integer solidColor, int strokeColor, float strokeWidth,
      float dashWidth, float dashGap, float radius, float radiusTopLeft, float radiusTopRight,
      float radiusBottomLeft, float radiusBottomRight, Integer a1, Integer a2, Integer a3, int a4,
      int a5, Float a6, Float a7, float a8, float a9, float a10, float a11, float a12, float a13,
      float a14, float a15, float a16, float a17, float a18, int a19, Integer a20, int a21,
      float a22, float a23, float a24, float a25, float a26, float a27, float a28, float a29,
      Integer a30, Integer a31, Integer a32, int a33, int a34, Float a35, Float a36, float a37,
      float a38, float a39, float a40, float a41, float a42, float a43, float a44, float a45,
      float a46, float a47, int a48, Integer a49, int a50, float a51, float a52, float a53,
      float a54, float a55, float a56, float a57, float a58, Integer a59, Integer a60, Integer a61,
      int a62, int a63, Float a64, Float a65, float a66, float a67, float a68, float a69,
      float a70, float a71, float a72, float a73, float a74, float a75, float a76, int a77,
      Integer a78, int a79, float a80, float a81, float a82, float a83, float a84, float a85,
      float a86, float a87, Integer a88, Integer a89, Integer a90, int a91, int a92, Float a93,
      Float a94, float a95, float a96, float a97, float a98, float a99, float a100, float a101,
      float a102, float a103, float a104, float a105, int a106, Integer a107, int a108, float a109,
      float a110, float a111, float a112, float a113, float a114, float a115, float a116,
      Integer a117, Integer a118, Integer a119, int a120, int a121, Float a122, Float a123,
      float a124, float a125, float a126, float a127, float a128, float a129, float a130,
      float a131, float a132, float a133, float a134, int a135, Integer a136, int a137, float a138,
      float a139, float a140, float a141, float a142, float a143, float a144, float a145,
      Integer a146, Integer a147, Integer a148, int a149, int a150, Float a151, Float a152,
      float a153, float a154, float a155, float a156, float a157, float a158, float a159,
      float a160, float a161, float a162, float a163, int a164, Integer a165, int a166, float a167,
      float a168, float a169, float a170, float a171, float a172, float a173, float a174,
      Integer a175, Integer a176, Integer a177, int a178, int a179, Float a180, Float a181,
      float a182, float a183, float a184, float a185, float a186, float a187, float a188,
      float a189, float a190, float a191, float a192, Drawable a193, Drawable a194, Drawable a195,
      Drawable a196, Drawable a197, Drawable a198, Drawable a199) {
    // A new drawable on every call, so no two views share one mutable background.
    GradientDrawable background = new GradientDrawable();
    // shape takes GradientDrawable's constants (RECTANGLE, OVAL, LINE, RING); 0 is RECTANGLE.
    background.setShape(shape);
    // A null solidColor leaves the drawable without a fill, so the area behind the shape stays
    // transparent.
    if (solidColor != null) background.setColor(solidColor);
    // radius comes in dp and is scaled by the screen density to pixels; for example, 8 dp at
    // density 3.0 gives 24 px. GradientDrawable applies the corner radius only to rectangles.
    background.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
    // Replaces any background set earlier, including one from the layout XML.
    view.setBackground(background);
  }
}
