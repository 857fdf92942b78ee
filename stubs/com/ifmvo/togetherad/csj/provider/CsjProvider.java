// Stand-in for TogetherAd's CSJ (Pangle) provider com.ifmvo.togetherad.csj.provider.CsjProvider: the banner size
// the provider would ask for, kept for the next banner request.
package com.ifmvo.togetherad.csj.provider;

public class CsjProvider {
    public static class Banner {
        /** Accepted express banner size in pixels. */
        public static float expressViewWidth;
        public static float expressViewHeight;

        public static void setExpressViewAcceptedSize(float width, float height) {
            // The size is only stored: nothing here sends a request that uses it.
            expressViewWidth = width;
            expressViewHeight = height;
        }

        public static void setExpressViewAcceptedSize(int width, int height) {
            setExpressViewAcceptedSize((float) width, (float) height);
        }
    }
}
