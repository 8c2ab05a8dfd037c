// Stand-in for the IronSource mediation SDK, an ad service that is not rebuilt here. Nothing goes
// on the network: after init with a non-blank key every load succeeds at once and its listener
// hears it, unless a test's own call sets noFill or rewardedVideoUnavailable.
package com.ironsource.mediationsdk

import android.app.Activity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

object IronSource {
    enum class AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private var appKey: String? = null
    private var interstitialListener: InterstitialListener? = null
    private var rewardedVideoListener: RewardedVideoListener? = null
    private var interstitialReady = false

    /** The activity between onResume and onPause, or null. */
    var resumedActivity: Activity? = null
        private set

    /** Set only by tests: loads report no fill. */
    var noFill = false

    /** Set only by tests: no rewarded video is available. */
    var rewardedVideoUnavailable = false

    /**
     * Ignores the activity and the ad units and drops a blank key without error, where the SDK
     * starts the units listed.
     */
    fun init(activity: Activity, appKey: String, vararg adUnits: AD_UNIT) {
        if (appKey.isNotBlank()) {
            this.appKey = appKey
        }
    }

    fun onResume(activity: Activity) {
        resumedActivity = activity
    }

    fun onPause(activity: Activity) {
        resumedActivity = null
    }

    private fun loadError(): IronSourceError? = when {
        appKey == null -> IronSourceError("IronSource is not initialized")
        noFill -> IronSourceError("No fill")
        else -> null
    }

    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity, size)

    /**
     * Answers the listener before returning, where the SDK loads over the network and reports
     * later.
     */
    fun loadBanner(layout: IronSourceBannerLayout) {
        val error = loadError()
        if (error == null) layout.bannerListener?.onBannerAdLoaded() else layout.bannerListener?.onBannerAdLoadFailed(error)
    }

    fun destroyBanner(layout: IronSourceBannerLayout) {
        layout.isDestroyed = true
    }

    fun setInterstitialListener(listener: InterstitialListener) {
        interstitialListener = listener
    }

    fun loadInterstitial() {
        val error = loadError()
        interstitialReady = error == null
        if (error == null) interstitialListener?.onInterstitialAdReady() else interstitialListener?.onInterstitialAdLoadFailed(error)
    }

    fun showInterstitial() {
        val listener = interstitialListener
        if (!interstitialReady) {
            listener?.onInterstitialAdShowFailed(IronSourceError("No interstitial is ready"))
            return
        }
        interstitialReady = false
        listener?.onInterstitialAdOpened()
        listener?.onInterstitialAdClosed()
    }

    fun setRewardedVideoListener(listener: RewardedVideoListener) {
        rewardedVideoListener = listener
    }

    fun isRewardedVideoAvailable() = appKey != null && !rewardedVideoUnavailable

    /**
     * Calls rewarded, then closed, at once with no opened callback, where the SDK first plays the
     * video.
     */
    fun showRewardedVideo() {
        val listener = rewardedVideoListener
        if (!isRewardedVideoAvailable()) {
            listener?.onRewardedVideoAdShowFailed(IronSourceError("No rewarded video is available"))
            return
        }
        listener?.onRewardedVideoAdRewarded()
        listener?.onRewardedVideoAdClosed()
    }
}
