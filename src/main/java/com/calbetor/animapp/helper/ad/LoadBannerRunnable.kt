/*
 * Captures everything a banner needs and, when run, constructs ISHelper.BannerAdInternal with it;
 * the new object is not stored here, so the construction itself is the whole effect.
 */
package com.calbetor.animapp.helper.ad

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calbetor.animapp.model.ad.AdSize
import java.lang.ref.WeakReference

class LoadBannerRunnable(private val tag: String,
                         private val activity: WeakReference<AppCompatActivity>,
                         private val size: AdSize,
                         private val container: FrameLayout,
                         private val listener: AdCallback) : Runnable {
    override fun run() {
        ISHelper.BannerAdInternal(tag, activity, size, container, listener)
    }
}
