/*
 * Checks ISHelper against the IronSource stub under Robolectric, using the MainActivity that the
 * base class starts. Each ad kind goes through a success, then a failure forced by a stub flag,
 * then a blank app key. Outcomes are read from the Results list that each call reports into and
 * from the AnimApp log. Flags set partway through a test stay set until the base class restores
 * them.
 */
package com.calbetor.animapp

import android.view.View
import android.widget.FrameLayout
import com.calbetor.animapp.helper.ad.ISHelper
import com.calbetor.animapp.model.ad.AdIds
import com.calbetor.animapp.model.ad.AdSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ISHelperTest : MainActivityTest() {
    /**
     * Makes the IronSource key a single space and keeps the InMobi id, so the calls after it must
     * fail.
     */
    private fun blankKey() {
        App.appSettings().adIds = AdIds(" ", ids?.inmobiInterstitialId)
    }

    /**
     * Expects the banner layout to be the container's first child; the cast fails if the helper
     * puts any other view there.
     */
    private fun layoutIn(container: FrameLayout) = container.getChildAt(0) as IronSourceBannerLayout

    @Test
    fun startLoadsTheMainBanner() {
        // setup() in the base class already ran the activity's start, which must have loaded this
        // banner.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(View.VISIBLE, activity.adContainer.visibility)
        assertFalse(layoutIn(activity.adContainer).isDestroyed)
        assertTrue("main banner loaded" in appLog())
    }

    @Test
    fun bannerLoadsFailsAndKeepsOneLiveLayout() {
        val container = FrameLayout(activity)
        val results = Results()
        ISHelper.loadBanner("second", ref, AdSize.LARGE, container, results)
        val layout = layoutIn(container)
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, layout.layoutParams.width)
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, layout.layoutParams.height)
        assertEquals(View.VISIBLE, container.visibility)
        // isNotEmpty is needed because all on an empty list is true, so a helper that reported
        // nothing would otherwise pass.
        assertTrue(results.heard.isNotEmpty() && results.heard.all { it })
        assertTrue(layoutIn(activity.adContainer).isDestroyed)

        IronSource.noFill = true
        val failed = Results()
        ISHelper.loadBanner("third", ref, AdSize.RECTANGLE, container, failed)
        assertEquals(View.GONE, container.visibility)
        // The same guard applies here, since none on an empty list is also true.
        assertTrue(failed.heard.isNotEmpty() && failed.heard.none { it })
        assertTrue(layout.isDestroyed)

        blankKey()
        val blank = Results()
        ISHelper.loadBanner("fourth", ref, AdSize.BANNER, container, blank)
        assertEquals(listOf(false), blank.heard)
    }

    @Test
    fun bannerFollowsTheActivityLifecycle() {
        // The helper must forward onResume and onPause to IronSource, whose stub records the
        // resumed activity.
        assertSame(activity, IronSource.resumedActivity)
        controller.pause()
        assertEquals(null, IronSource.resumedActivity)
        controller.resume()
        assertSame(activity, IronSource.resumedActivity)

        // After 20 minutes a resume rebuilds the banner.
        val banner = ISHelper.BannerAdInternal("old", ref, AdSize.BANNER, activity.adContainer, Results())
        val first = banner.bannerLayout!!
        // Moving lastLoadTime back 21 minutes (21 × 60 × 1000 = 1,260,000 ms) puts it past the
        // 20-minute limit, so the next resume finds the banner stale.
        banner.lastLoadTime -= 21 * 60 * 1000L
        controller.pause().resume()
        assertTrue(first.isDestroyed)
        assertSame(banner.bannerLayout, layoutIn(activity.adContainer))
        assertFalse(banner.bannerLayout!!.isDestroyed)

        // A later loadBanner marks the others, and they rebuild on resume.
        val other = FrameLayout(activity)
        // A load under a new tag marks earlier banners, so this one rebuilds on the next resume
        // although it is only moments old.
        ISHelper.loadBanner("later", ref, AdSize.BANNER, other, Results())
        val marked = banner.bannerLayout!!
        controller.pause().resume()
        assertTrue(marked.isDestroyed)
        assertFalse(banner.bannerLayout!!.isDestroyed)

        // Only the latest tag destroys its banner on onDestroy.
        ISHelper.loadBanner("latest", ref, AdSize.BANNER, other, Results())
        ShadowLog.clear()
        controller.pause().stop().destroy()
        // Banners tagged old and later are still alive, yet only the latest tag may log
        // destroyBanner.
        assertEquals(listOf("destroyBanner#latest"), appLog().filter { it.startsWith("destroyBanner") })
        assertTrue(layoutIn(other).isDestroyed)
    }

    @Test
    fun interstitialShowsAndCloses() {
        val results = Results()
        ISHelper.loadInterstitial(results, ref)
        assertEquals(listOf(true), results.heard)

        IronSource.noFill = true
        val failed = Results()
        ISHelper.loadInterstitial(failed, ref)
        assertEquals(listOf(false), failed.heard)

        blankKey()
        val blank = Results()
        ISHelper.loadInterstitial(blank, ref)
        assertEquals(listOf(false), blank.heard)
    }

    @Test
    fun rewardedVideoRewardsOrFallsBackToAnInterstitial() {
        val results = Results()
        ISHelper.showRewardVideo(results, ref)
        assertEquals(listOf(true), results.heard)

        // With no video the helper must fall back to an interstitial, which still reports one
        // success and logs InterstitialAd.
        IronSource.rewardedVideoUnavailable = true
        val fallback = Results()
        ISHelper.showRewardVideo(fallback, ref)
        assertEquals(listOf(true), fallback.heard)
        assertTrue("InterstitialAd" in appLog())

        // A blank key fails the video and its fallback alike, yet only one failure is reported.
        blankKey()
        val blank = Results()
        ISHelper.showRewardVideo(blank, ref)
        assertEquals(listOf(false), blank.heard)
    }
}
