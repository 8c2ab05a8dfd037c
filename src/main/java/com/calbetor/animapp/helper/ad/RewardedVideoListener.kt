/*
 * Turns IronSource rewarded-video events into one AdCallback result posted on the UI thread:
 * success as soon as a reward is granted, failure on a show failure or on a close without a
 * reward.
 */
package com.calbetor.animapp.helper.ad

import androidx.appcompat.app.AppCompatActivity
import com.ironsource.mediationsdk.logger.IronSourceError
import logging.Logger
import java.lang.ref.WeakReference

class RewardedVideoListener(private val listener: AdCallback,
                            private val activity: WeakReference<AppCompatActivity>) :
    com.ironsource.mediationsdk.sdk.RewardedVideoListener {
    /**
     * Set by the reward event so that a later close is not reported as a failure.
     */
    private var rewarded = false

    override fun onRewardedVideoAdRewarded() {
        rewarded = true
        activity.get()?.runOnUiThread { listener.onSuccess() }
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        Logger.log("onRewardedVideoAdShowFailed: ${error?.errorMessage}")
        activity.get()?.runOnUiThread { listener.onFail() }
    }

    override fun onRewardedVideoAdClosed() {
        if (!rewarded) {
            activity.get()?.runOnUiThread { listener.onFail() }
        }
    }
}
