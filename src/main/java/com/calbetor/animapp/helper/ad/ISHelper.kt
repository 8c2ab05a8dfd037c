/*
 * Wraps the IronSource SDK for banner, interstitial and rewarded-video ads, and every public entry
 * point first requires an app key from App.appSettings(). Each entry point then posts its work to
 * the UI thread of a weakly held activity, where an InterstitialAdInternal is built or a
 * LoadBannerRunnable runs. Both inner classes observe the activity lifecycle and forward pause and
 * resume to IronSource. Banners coordinate through shared object state: initialized guards a
 * single SDK init, currentBannerTag marks the newest banner owner, bannerDestroyed records per tag
 * whether a rebuild is due, and lastBannerLayout lets a new banner tear down the previous layout.
 */
package com.calbetor.animapp.helper.ad

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calbetor.animapp.App
import com.calbetor.animapp.model.ad.AdSize
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import logging.Logger
import java.lang.ref.WeakReference
import java.util.Date

object ISHelper {
    /**
     * Set only inside initIronSource once an activity is reachable; it stays false while the key
     * is missing, so later calls try init again.
     */
    private var initialized = false
    private var currentBannerTag: String? = null
    /**
     * Per-tag flag: false means that tag's banner is live, and true means its next onResume
     * rebuilds it. Tags are never removed, so the map holds every tag ever set up.
     */
    private val bannerDestroyed = linkedMapOf<String, Boolean>()
    /**
     * Held weakly so this object does not keep a layout alive; it is used only to destroy the
     * previous banner before a new one is created.
     */
    private var lastBannerLayout: WeakReference<IronSourceBannerLayout?>? = null

    /**
     * Building an instance is the load request: init hooks lifecycle forwarding, installs the
     * listener and starts an interstitial load.
     */
    class InterstitialAdInternal(listener: AdCallback, activity: WeakReference<AppCompatActivity>) :
        DefaultLifecycleObserver {
        val activityRef: WeakReference<AppCompatActivity>

        init {
            Logger.log("InterstitialAd")
            this.activityRef = activity
            if (!initialized) {
                initIronSource(activity)
            }

            activity.get()?.lifecycle?.addObserver(this)
            // The listener is set before loadInterstitial so that the load result reaches this
            // instance's InterstitialListener.
            IronSource.setInterstitialListener(InterstitialListener(this, listener))
            IronSource.loadInterstitial()
        }

        /**
         * Pause is forwarded only while the activity is still reachable; if it has been collected,
         * the call is skipped.
         */
        override fun onPause(owner: LifecycleOwner) {
            val activity = this.activityRef.get()
            if (activity != null) {
                IronSource.onPause(activity)
            }
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            val activity = this.activityRef.get()
            if (activity != null) {
                IronSource.onResume(activity)
            }
        }
    }

    /**
     * One banner slot identified by tag. setupBanner runs at construction, and again from onResume
     * whenever the slot is flagged destroyed or has no layout.
     */
    class BannerAdInternal(val tag: String,
                           val activityRef: WeakReference<AppCompatActivity>,
                           val adSize: AdSize,
                           val adContainer: FrameLayout,
                           val listener: AdCallback) :
        DefaultLifecycleObserver {
        /**
         * Reset on each setupBanner; onResume measures the banner's age against it.
         */
        var lastLoadTime: Long = Date().time
        var bannerLayout: IronSourceBannerLayout? = null

        init {
            setupBanner(false)
        }

        /**
         * Releases the SDK layout unless it is already destroyed, then flags the tag so the next
         * onResume rebuilds it.
         */
        fun destroyBanner() {
            Logger.log("destroyBanner#$tag")
            val layout = this.bannerLayout
            if (layout != null && !layout.isDestroyed) {
                IronSource.destroyBanner(layout)
            }
            this.bannerLayout = null
            bannerDestroyed[tag] = true
        }

        fun setupBanner(reInit: Boolean) {
            // Claims ownership, so only the banner whose tag matches currentBannerTag destroys its
            // layout in onDestroy.
            currentBannerTag = tag
            Logger.log("setupBanner#$tag => reInit: $reInit")

            lastLoadTime = Date().time
            bannerDestroyed[tag] = false

            if (!initialized) {
                initIronSource(activityRef)
            }

            // On a rebuild the observer is removed and then added again below; runCatching
            // discards any exception from the removal.
            runCatching {
                if (reInit) {
                    activityRef.get()?.lifecycle?.removeObserver(this)
                }
            }

            activityRef.get()?.lifecycle?.addObserver(this)

            // A new layout is created on first setup or on a rebuild; otherwise the existing
            // layout is reattached and reloaded.
            if (reInit || bannerLayout == null) {
                // The layout from the last setup is destroyed first, even if another tag created
                // it.
                val lastBanner = lastBannerLayout?.get()
                if (lastBanner != null) {
                    Logger.log("destroy lastLoadedBanner")
                    if (!lastBanner.isDestroyed) {
                        IronSource.destroyBanner(lastBanner)
                    }
                }
                lastBannerLayout = null

                // Null when the activity is gone, which leads to the branch that hides the
                // container.
                bannerLayout = activityRef.get()?.let {
                    // Maps the app's size onto the SDK size; for example, AdSize.LARGE becomes
                    // ISBannerSize.LARGE.
                    val size = when (adSize) {
                        AdSize.BANNER -> ISBannerSize.BANNER
                        AdSize.LARGE -> ISBannerSize.LARGE
                        AdSize.RECTANGLE -> ISBannerSize.RECTANGLE
                    }

                    IronSource.createBanner(it, size)
                }

                lastBannerLayout = WeakReference(bannerLayout)
            }

            val banner = bannerLayout
            if (banner != null) {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // Clears whatever the container held, so the banner ends up as its only child at
                // index 0.
                adContainer.removeAllViews()
                adContainer.addView(banner, 0, layoutParams)

                banner.bannerListener = object : BannerListener {
                    override fun onBannerAdLoaded() {
                        Logger.log("#${tag} onBannerAdLoaded")
                        // Load results are passed back through runnables posted to the UI thread.
                        activityRef.get()?.runOnUiThread(BannerLoadedRunnable(this@BannerAdInternal))
                    }

                    // Lifecycle forwarding stops before the failure is reported, so this slot no
                    // longer rebuilds itself on resume.
                    override fun onBannerAdLoadFailed(error: IronSourceError?) {
                        runCatching {
                            activityRef.get()?.lifecycle?.removeObserver(this@BannerAdInternal)
                        }

                        Logger.log("onBannerAdLoadFailed#${tag}: ${error?.errorMessage}")
                        activityRef.get()?.runOnUiThread(BannerFailedRunnable(this@BannerAdInternal))
                    }

                    override fun onBannerAdClicked() {

                    }

                    override fun onBannerAdScreenPresented() {

                    }

                    override fun onBannerAdScreenDismissed() {

                    }

                    override fun onBannerAdLeftApplication() {
                        Logger.log("onBannerAdLeftApplication#$tag")
                    }
                }

                Logger.log("loadBanner#${tag}")
                IronSource.loadBanner(banner)
            } else {
                // With no activity there is no layout, so the container is hidden and nothing
                // loads.
                adContainer.visibility = View.GONE
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Logger.log("onDestroy#$tag")
            // Leaves teardown to whichever banner now holds currentBannerTag.
            if (currentBannerTag == tag) {
                destroyBanner()
            }
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            Logger.log("onPause#$tag")
            activityRef.get()?.let {
                IronSource.onPause(it)
            }
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            Logger.log("onResume#$tag: bannerDestroyed: ${bannerDestroyed[tag]}")

            // only destroy banner if diff is greater than 20 mins
            if ((Date().time - lastLoadTime) / 1000 / 60 > 20) {
                // The age uses integer division, so it must reach 21 whole minutes: 20 min 59 s
                // gives 20, which is not greater than 20, so the banner survives.
                Logger.log("onResume#$tag: destroyBanner diff more than 20 mins")
                destroyBanner()
            }

            activityRef.get()?.let {
                IronSource.onResume(it)
            }

            // A null entry, meaning a tag never set up, also counts as destroyed. The container is
            // hidden before the rebuild.
            if (bannerDestroyed[tag] != false || bannerLayout == null) {
                adContainer.visibility = View.GONE

                setupBanner(true)
            }
        }
    }

    /**
     * Initialises the SDK once for interstitial, rewarded-video and banner units. It does nothing
     * if the key is null or the activity has been collected.
     */
    fun initIronSource(activity: WeakReference<AppCompatActivity>) {
        val ironSourceAppKey = App.appSettings().adIds?.ironSourceAppKey
        if (!initialized && ironSourceAppKey != null) {
            activity.get()?.let {
                initialized = true
                IronSource.init(
                    it,
                    ironSourceAppKey,
                    IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.REWARDED_VIDEO,
                    IronSource.AD_UNIT.BANNER
                )
            }
        }
    }

    fun loadBanner(
        tag: String,
        activity: WeakReference<AppCompatActivity>,
        bannerSize: AdSize,
        adContainer: FrameLayout,
        listener: AdCallback
    ) {
        // A null or blank key reports failure at once, without touching the SDK.
        val ironSourceAppKey = App.appSettings().adIds?.ironSourceAppKey
        if (ironSourceAppKey.isNullOrBlank()) {
            return listener.onFail()
        }

        // mark all previous banners as destroyed
        for (bannerTag in bannerDestroyed.keys) {
            // Flags every known tag, so each older slot rebuilds on its next resume rather than
            // reusing a layout the new banner may destroy.
            bannerDestroyed[bannerTag] = true
        }

        activity.get()?.runOnUiThread(LoadBannerRunnable(tag, activity, bannerSize, adContainer, listener))
    }

    fun loadInterstitial(listener: AdCallback, activity: WeakReference<AppCompatActivity>) {
        val ironSourceAppKey = App.appSettings().adIds?.ironSourceAppKey
        if (ironSourceAppKey.isNullOrBlank()) {
            return listener.onFail()
        }

        activity.get()?.runOnUiThread {
            InterstitialAdInternal(listener, activity)
        }
    }

    fun showRewardVideo(listener: AdCallback, activity: WeakReference<AppCompatActivity>) {
        val ironSourceAppKey = App.appSettings().adIds?.ironSourceAppKey
        if (ironSourceAppKey.isNullOrBlank()) {
            return listener.onFail()
        }

        Logger.log("showRewardVideo")

        if (!initialized) {
            initIronSource(activity)
        }

        // The listener is registered before the UI-thread check, so the rewarded callbacks go to
        // this listener.
        IronSource.setRewardedVideoListener(RewardedVideoListener(listener, activity))

        // falls back to an interstitial when no rewarded video is available
        activity.get()?.runOnUiThread {
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo()
            } else {
                InterstitialAdInternal(listener, activity)
            }
        }
    }
}
