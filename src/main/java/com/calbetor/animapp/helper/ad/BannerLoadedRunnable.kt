/*
 * Shows the banner's container before reporting success, so the listener sees it already visible.
 */
package com.calbetor.animapp.helper.ad

import android.view.View

class BannerLoadedRunnable(private val banner: ISHelper.BannerAdInternal) : Runnable {
    override fun run() {
        banner.adContainer.visibility = View.VISIBLE
        banner.listener.onSuccess()
    }
}
