/*
 * Hides the banner's container, then reports failure; changing view visibility needs the UI
 * thread.
 */
package com.calbetor.animapp.helper.ad

import android.view.View

class BannerFailedRunnable(private val banner: ISHelper.BannerAdInternal) : Runnable {
    override fun run() {
        banner.adContainer.visibility = View.GONE
        banner.listener.onFail()
    }
}
