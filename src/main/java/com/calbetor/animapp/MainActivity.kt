/*
 * Shows an empty FrameLayout as the whole screen and hands it to ISHelper for a BANNER-size ad
 * tagged "main", logging whether loading succeeded or failed.
 */
package com.calbetor.animapp

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calbetor.animapp.helper.ad.AdCallback
import com.calbetor.animapp.helper.ad.ISHelper
import com.calbetor.animapp.model.ad.AdSize
import logging.Logger
import java.lang.ref.WeakReference

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adContainer = FrameLayout(this)
        setContentView(adContainer)

        // The activity goes in only as a WeakReference, so these arguments alone do not keep it
        // reachable once it is destroyed.
        ISHelper.loadBanner("main", WeakReference(this), AdSize.BANNER, adContainer, object : AdCallback {
            override fun onSuccess() {
                Logger.log("main banner loaded")
            }

            override fun onFail() {
                Logger.log("main banner failed")
            }
        })
    }
}
