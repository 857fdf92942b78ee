// Stand-in for TogetherAd's com.ifmvo.togetherad.core.listener.BannerListener (TogetherAd is not served): banner ad
// events, each with an empty default.
package com.ifmvo.togetherad.core.listener;

public interface BannerListener {
    default void onAdStartRequest(String providerType) {
    }

    default void onAdFailed(String providerType, String failedMsg) {
    }

    default void onAdFailedAll(String failedMsg) {
    }

    default void onAdClicked(String providerType) {
    }

    default void onAdExpose(String providerType) {
    }

    default void onAdLoaded(String providerType) {
    }

    default void onAdClose(String providerType) {
    }
}
