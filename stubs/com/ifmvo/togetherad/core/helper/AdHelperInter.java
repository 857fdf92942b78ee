// Stand-in for TogetherAd's com.ifmvo.togetherad.core.helper.AdHelperInter (interstitial ads). No ad network SDK is
// present: load() reports the failure to the listener, so nothing is ever loaded to show.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;

import com.ifmvo.togetherad.core.listener.InterListener;

import java.util.Map;

public class AdHelperInter {
    private final Map<String, Integer> ratioMap;
    private final InterListener listener;

    public AdHelperInter(Activity activity, String alias, Map<String, Integer> ratioMap, InterListener listener) {
        this.ratioMap = ratioMap;
        this.listener = listener;
    }

    /**
     * All three events fire before load() returns, not later from a network callback.
     */
    public void load() {
        String provider = AdHelperBanner.pickProvider(ratioMap);
        listener.onAdStartRequest(provider);
        listener.onAdFailed(provider, AdHelperBanner.NO_SDK);
        listener.onAdFailedAll(AdHelperBanner.NO_SDK);
    }

    /** Shows a loaded ad; there never is one, so false. */
    public boolean show() {
        return false;
    }
}
