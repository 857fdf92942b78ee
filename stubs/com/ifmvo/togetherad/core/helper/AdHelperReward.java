// Stand-in for TogetherAd's com.ifmvo.togetherad.core.helper.AdHelperReward (reward videos). No ad network SDK is
// present, so the video counts as watched at once: load() reports it loaded, show() reports the reward verified and
// the ad closed.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;

import com.ifmvo.togetherad.core.listener.RewardListener;

import java.util.Map;

public class AdHelperReward {
    private final String provider;
    private final RewardListener listener;
    private boolean loaded;

    public AdHelperReward(Activity activity, String alias, Map<String, Integer> ratioMap, RewardListener listener) {
        this.provider = AdHelperBanner.pickProvider(ratioMap);
        this.listener = listener;
    }

    public void load() {
        listener.onAdStartRequest(provider);
        // Loading succeeds at once, with no network request.
        loaded = true;
        listener.onAdLoaded(provider);
    }

    /** false when nothing was loaded. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        listener.onAdRewardVerify(provider);
        listener.onAdClose(provider);
        return true;
    }
}
