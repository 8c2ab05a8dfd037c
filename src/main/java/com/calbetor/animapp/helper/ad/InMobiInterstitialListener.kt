/*
 * Bridges InMobi interstitial events to an AdCallback: a loaded ad is shown at once, and success
 * is reported only when it is dismissed. Failures to load or display report failure. Every report
 * is posted to the UI thread through the activity, so nothing is reported once the activity has
 * been collected.
 */
package com.calbetor.animapp.helper.ad

import androidx.appcompat.app.AppCompatActivity
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import logging.Logger
import java.lang.ref.WeakReference

class InMobiInterstitialListener(private val listener: AdCallback,
                                 private val activity: WeakReference<AppCompatActivity>) :
    InterstitialAdEventListener() {

    override fun onAdLoadSucceeded(ad: InMobiInterstitial) {
        ad.show()
    }

    override fun onAdLoadFailed(ad: InMobiInterstitial, message: String) {
        Logger.log("InMobi onAdLoadFailed: $message")
        activity.get()?.runOnUiThread { listener.onFail() }
    }

    override fun onAdDisplayFailed(ad: InMobiInterstitial) {
        activity.get()?.runOnUiThread { listener.onFail() }
    }

    override fun onAdDismissed(ad: InMobiInterstitial) {
        activity.get()?.runOnUiThread { listener.onSuccess() }
    }
}
