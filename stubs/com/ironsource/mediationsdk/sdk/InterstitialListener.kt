// Stand-in for the IronSource SDK's interstitial listener (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * Lacks the SDK's show-succeeded and clicked callbacks.
 */
interface InterstitialListener {
    fun onInterstitialAdReady()
    fun onInterstitialAdLoadFailed(error: IronSourceError?)
    fun onInterstitialAdOpened()
    fun onInterstitialAdClosed()
    fun onInterstitialAdShowFailed(error: IronSourceError?)
}
