/*
 * Checks InMobiHelper against the InMobi stub under Robolectric: SDK start, interstitial load and
 * show, and banner size, load and teardown. The stub's loads fail as uninitialized until init
 * succeeds, which is why the a_ prefix matters under name ordering. Failures are forced with
 * InMobiSdk.noFill or a null InMobi id, and the base class's restore undoes both.
 */
package com.calbetor.animapp

import android.content.res.Resources
import android.widget.FrameLayout
import com.calbetor.animapp.helper.ad.InMobiHelper
import com.calbetor.animapp.model.ad.AdIds
import com.calbetor.animapp.model.ad.AdSize
import com.inmobi.ads.InMobiBanner
import com.inmobi.sdk.InMobiSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference

// The SDK is started once per process, so the start test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class InMobiHelperTest : MainActivityTest() {
    @Test
    fun a_sdkStartsOnce() {
        InMobiHelper.initSdk(ref)
        // A second call must not start the SDK again, so the success message is logged once.
        InMobiHelper.initSdk(ref)
        assertTrue(InMobiSdk.isInitialized)
        assertEquals(1, appLog().count { it == "inmobi init successfully" })
    }

    @Test
    fun interstitialShowsAndDismisses() {
        val results = Results()
        InMobiHelper.loadInterstitial(results, ref)
        assertEquals(listOf(true), results.heard)

        InMobiSdk.noFill = true
        val failed = Results()
        InMobiHelper.loadInterstitial(failed, ref)
        assertEquals(listOf(false), failed.heard)

        App.appSettings().adIds = AdIds(ids?.ironSourceAppKey, null)
        val missing = Results()
        InMobiHelper.loadInterstitial(missing, ref)
        assertEquals(listOf(false), missing.heard)
    }

    @Test
    fun bannerFillsTheScreenWidthAndDiesWithTheActivity() {
        val container = FrameLayout(activity)
        val results = Results()
        val banner = InMobiHelper.BannerAdInternal(ref, AdSize.BANNER, container, results, 42L).bannerView!!
        assertEquals(listOf(true), results.heard)
        assertEquals(banner, container.getChildAt(0))
        // The banner spans the full screen width in pixels.
        assertEquals(Resources.getSystem().displayMetrics.widthPixels, banner.layoutParams.width)
        val density = activity.resources.displayMetrics.densityDpi / 160f
        // The height is 50 dp in pixels: density is densityDpi over 160, so at 320 dpi it is 2.0
        // and the height is 100 px.
        assertEquals((50 * density).toInt(), banner.layoutParams.height)
        assertEquals(60, banner.refreshInterval)
        assertTrue(banner.isLoaded)
        assertFalse(banner.isDestroyed)
        // Destroying the activity must destroy the banner through its lifecycle, with no direct
        // call from the test.
        controller.pause().stop().destroy()
        assertTrue((container.getChildAt(0) as InMobiBanner).isDestroyed)
    }

    @Test
    fun bannerReportsNoFillAndSkipsAGoneActivity() {
        InMobiSdk.noFill = true
        val failed = Results()
        InMobiHelper.BannerAdInternal(ref, AdSize.BANNER, FrameLayout(activity), failed, 42L)
        assertEquals(listOf(false), failed.heard)

        val container = FrameLayout(activity)
        // An empty reference means there is no activity, so nothing may be added to the container.
        InMobiHelper.BannerAdInternal(WeakReference(null), AdSize.BANNER, container, Results(), 42L)
        assertEquals(0, container.childCount)
    }
}
