// Stand-in for TogetherAd's com.ifmvo.togetherad.core.listener.RewardListener: reward video events, each with an
// empty default.
package com.ifmvo.togetherad.core.listener;

public interface RewardListener {
    default void onAdStartRequest(String providerType) {
    }

    default void onAdLoaded(String providerType) {
    }

    default void onAdRewardVerify(String providerType) {
    }

    default void onAdClose(String providerType) {
    }
}
