// Stand-in for the InMobi SDK's banner listener (an ad service, not rebuilt here).
package com.inmobi.ads.listeners

import com.inmobi.ads.InMobiBanner

abstract class BannerAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiBanner) {}
    open fun onAdLoadFailed(ad: InMobiBanner, message: String) {}
}
