// Stand-in for the InMobi SDK's interstitial (an ad service, not rebuilt here): show reports
// displayed, then dismissed, at once.
package com.inmobi.ads

import android.content.Context
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk

class InMobiInterstitial(context: Context, placementId: Long, private val listener: InterstitialAdEventListener) {
    private var ready = false

    /**
     * Reports to the listener before returning, where the SDK answers later.
     */
    fun load() {
        val error = InMobiSdk.loadError()
        ready = error == null
        if (error == null) listener.onAdLoadSucceeded(this) else listener.onAdLoadFailed(this, error)
    }

    fun show() {
        if (!ready) {
            listener.onAdDisplayFailed(this)
            return
        }
        ready = false
        listener.onAdDisplayed(this)
        listener.onAdDismissed(this)
    }
}
