// Stand-in for the InMobi SDK's banner view (an ad service, not rebuilt here): an empty View that
// keeps whether it is loaded or destroyed.
package com.inmobi.ads

import android.content.Context
import android.view.View
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk

class InMobiBanner(context: Context, placementId: Long) : View(context) {
    private var listener: BannerAdEventListener? = null

    var refreshInterval = 0
        private set
    var isLoaded = false
        private set
    var isDestroyed = false
        private set

    fun setRefreshInterval(seconds: Int) {
        refreshInterval = seconds
    }

    fun setListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    /**
     * Answers before returning, where the SDK loads over the network and reports later; no refresh
     * ever runs.
     */
    fun load() {
        val error = InMobiSdk.loadError()
        isLoaded = error == null
        if (error == null) listener?.onAdLoadSucceeded(this) else listener?.onAdLoadFailed(this, error)
    }

    fun destroy() {
        isDestroyed = true
        isLoaded = false
    }
}
