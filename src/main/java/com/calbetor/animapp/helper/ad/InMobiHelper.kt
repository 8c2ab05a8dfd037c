/*
 * Wraps the InMobi SDK for interstitial and banner ads. initSdk runs at most once per process,
 * when an activity is reachable; it passes a consent JSONObject to InMobiSdk.init and only logs
 * the outcome. loadInterstitial calls initSdk first if needed, then builds and loads an
 * interstitial for the placement from app settings. BannerAdInternal creates an InMobiBanner, adds
 * it to the container at full screen width, reports load results to the AdCallback, and destroys
 * the banner when the activity is destroyed.
 */
package com.calbetor.animapp.helper.ad

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calbetor.animapp.App
import com.calbetor.animapp.model.ad.AdSize
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

object InMobiHelper {
    private var initialized = false

    fun initSdk(activity: WeakReference<AppCompatActivity>) {
        // initialized is set before init completes, so a failed initialization is logged but never
        // retried.
        if (!initialized && activity.get() != null) {
            initialized = true
            activity.get()?.let {
                val consentObject = JSONObject()
                try {
                    consentObject.put("gdpr_consent_available", true)
                    consentObject.put("gdpr", "0")
                    consentObject.put("gdpr_consent", "")
                } catch (exception: JSONException) {
                    Logger.error(exception)
                }

                InMobiSdk.init(it, "YOUR_INMOBI_ACCOUNT_ID", consentObject, object :
                    SdkInitializationListener {
                    override fun onInitializationComplete(error: Error?) {
                        error?.let {
                            Logger.error(it)
                        } ?: run {
                            Logger.log("inmobi init successfully")
                        }
                    }
                })
            }
        }
    }

    fun loadInterstitial(listener: AdCallback, activity: WeakReference<AppCompatActivity>) {
        if (!initialized) {
            initSdk(activity)
        }

        val placementId = App.appSettings().adIds?.inmobiInterstitialId

        // With no placement configured, failure is reported at once; if the activity has been
        // collected, nothing happens and the listener is never called.
        if (placementId != null) {
            Logger.log("InterstitialAd")

            activity.get()?.let {
                InMobiInterstitial(it, placementId, InMobiInterstitialListener(listener, activity))
            }?.load()
        } else {
            listener.onFail()
        }
    }

    class BannerAdInternal(val activityRef: WeakReference<AppCompatActivity>,
                           bannerSize: AdSize,
                           adContainer: FrameLayout,
                           listener: AdCallback,
                           placementId: Long) :
        DefaultLifecycleObserver {
        val bannerView: InMobiBanner?

        init {
            this.bannerView = activityRef.get()?.let { InMobiBanner(it, placementId) }
            activityRef.get()?.lifecycle?.addObserver(this)

            // Width is the full device screen width in pixels. Height is 50 dp converted with the
            // container's density: densityDpi 480 over the default 160 gives 3, so the height is
            // 150 px.
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = (50 * (adContainer.context.resources.displayMetrics.densityDpi /
                DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()

            val layoutParams = ViewGroup.LayoutParams(width, height)

            // If the activity was gone, bannerView is null, every following step is skipped and
            // the listener is never called.
            bannerView?.let { adContainer.addView(it, layoutParams) }
            bannerView?.setRefreshInterval(60)
            bannerView?.setListener(object : BannerAdEventListener() {
                override fun onAdLoadSucceeded(ad: InMobiBanner) {
                    listener.onSuccess()
                }

                override fun onAdLoadFailed(ad: InMobiBanner, message: String) {
                    listener.onFail()
                }
            })
            bannerView?.load()
        }

        /**
         * Frees the SDK banner when the observed activity is destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            bannerView?.destroy()
            super.onDestroy(owner)
        }
    }
}
