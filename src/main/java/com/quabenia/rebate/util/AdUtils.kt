/*
 * Keeps the provider weight maps handed to TogetherAd and runs one reward video per loadReward
 * call. The video loads, shows as soon as it is loaded, and calls back only when closing follows a
 * granted reward. ratioMapBanner is the map the reward helper uses.
 */
package com.quabenia.rebate.util

import android.app.Activity
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.listener.RewardListener

/**
 * Ad provider ratios for TogetherAd (provider type to weight) and the reward video used before rewarded actions.
 */
object AdUtils {
    /** Interstitials: all from CSJ. */
    val ratioMapBanner: Map<String, Int> = mapOf("csj" to 1)

    /** Banners: all from CSJ. */
    val ratioMapBannerNew: Map<String, Int> = mapOf("csj" to 1)

    /** Loads and shows a reward video; [callback] runs when it is closed after the reward was granted. */
    fun loadReward(activity: Activity, callback: () -> Unit) {
        // Declared before it is assigned, so the listener can call show on the helper that owns
        // it.
        lateinit var helper: AdHelperReward
        // Set by the reward check; closing without it never calls back.
        var rewarded = false
        helper = AdHelperReward(activity, "ad_reward", ratioMapBanner, object : RewardListener {
            override fun onAdLoaded(providerType: String) {
                helper.show()
            }

            override fun onAdRewardVerify(providerType: String) {
                rewarded = true
            }

            override fun onAdClose(providerType: String) {
                if (rewarded) callback()
            }
        })
        helper.load()
    }
}
