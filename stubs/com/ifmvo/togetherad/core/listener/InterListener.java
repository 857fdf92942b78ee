// Stand-in for TogetherAd's com.ifmvo.togetherad.core.listener.InterListener: interstitial ad events, each with an
// empty default.
package com.ifmvo.togetherad.core.listener;

public interface InterListener {
    default void onAdStartRequest(String providerType) {
    }

    default void onAdFailed(String providerType, String failedMsg) {
    }

    default void onAdFailedAll(String failedMsg) {
    }

    default void onAdLoaded(String providerType) {
    }
}
