// Stand-in for the InMobi SDK's interstitial listener (an ad service, not rebuilt here).
package com.inmobi.ads.listeners

import com.inmobi.ads.InMobiInterstitial

abstract class InterstitialAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiInterstitial) {}
    open fun onAdLoadFailed(ad: InMobiInterstitial, message: String) {}
    open fun onAdDisplayed(ad: InMobiInterstitial) {}
    open fun onAdDisplayFailed(ad: InMobiInterstitial) {}
    open fun onAdDismissed(ad: InMobiInterstitial) {}
}
