/*
 * Drives an IronSource interstitial: it is shown as soon as it is ready, closing reports success,
 * and a load or show failure reports failure. Before each report, end detaches the ad object from
 * its activity's lifecycle.
 */
package com.calbetor.animapp.helper.ad

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import logging.Logger

class InterstitialListener(private val ad: ISHelper.InterstitialAdInternal,
                           private val listener: AdCallback) :
    com.ironsource.mediationsdk.sdk.InterstitialListener {

    override fun onInterstitialAdReady() {
        IronSource.showInterstitial()
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        Logger.log("onInterstitialAdLoadFailed: ${error?.errorMessage}")
        end()
        listener.onFail()
    }

    override fun onInterstitialAdOpened() {
    }

    override fun onInterstitialAdClosed() {
        end()
        listener.onSuccess()
    }

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        Logger.log("onInterstitialAdShowFailed: ${error?.errorMessage}")
        end()
        listener.onFail()
    }

    /**
     * Does nothing once the weak reference to the activity has been cleared.
     */
    private fun end() {
        ad.activityRef.get()?.lifecycle?.removeObserver(ad)
    }
}
