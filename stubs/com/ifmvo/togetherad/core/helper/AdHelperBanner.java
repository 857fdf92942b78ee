// Stand-in for TogetherAd's com.ifmvo.togetherad.core.helper.AdHelperBanner. No ad network SDK is present, so the
// request to the provider chosen from the ratio map fails and the listener is told so.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.listener.BannerListener;

import java.util.Map;

public class AdHelperBanner {
    static final String NO_SDK = "no ad SDK in this build";

    /** The provider with the largest ratio, or "" for an empty map. */
    static String pickProvider(Map<String, Integer> ratioMap) {
        String best = "";
        int bestRatio = 0;
        if (ratioMap != null) {
            for (Map.Entry<String, Integer> e : ratioMap.entrySet()) {
                // The first entry with the largest ratio wins, and ties keep the earlier entry;
                // TogetherAd instead draws a provider at random, weighted by ratio.
                if (e.getValue() != null && e.getValue() > bestRatio) {
                    best = e.getKey();
                    bestRatio = e.getValue();
                }
            }
        }
        return best;
    }

    /** Reports onAdStartRequest, onAdFailed and onAdFailedAll; the container is left empty. */
    public static void show(Activity activity, String alias, Map<String, Integer> ratioMap, ViewGroup container,
                            BannerListener listener) {
        String provider = pickProvider(ratioMap);
        listener.onAdStartRequest(provider);
        // Nothing is retried with the map's other providers, unlike TogetherAd.
        listener.onAdFailed(provider, NO_SDK);
        listener.onAdFailedAll(NO_SDK);
    }

    public static void destroy() {
    }
}
