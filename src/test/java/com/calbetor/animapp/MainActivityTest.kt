/*
 * Shared test scaffolding. appLog reads what the app logged under the AnimApp tag through
 * ShadowLog. Each test instance builds its own MainActivity, saving the ad ids first so that
 * restore can reset them along with the stub flags.
 */
package com.calbetor.animapp

import androidx.appcompat.app.AppCompatActivity
import com.calbetor.animapp.helper.ad.AdCallback
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import java.lang.ref.WeakReference

/** Hears each result of an ad: true for success, false for failure. */
class Results : AdCallback {
    val heard = mutableListOf<Boolean>()

    override fun onSuccess() {
        heard += true
    }

    override fun onFail() {
        heard += false
    }
}

fun appLog(): List<String> = ShadowLog.getLogsForTag("AnimApp").map { it.msg }

/** MainActivity started as the host starts it; the ad settings are restored after each test. */
abstract class MainActivityTest {
    protected val ids = App.appSettings().adIds
    /**
     * setup() creates, starts and resumes the activity, so whatever it loads on launch is in place
     * when a test begins.
     */
    protected val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    protected val activity: MainActivity = controller.get()
    protected val ref = WeakReference<AppCompatActivity>(activity)

    @After
    fun restore() {
        App.appSettings().adIds = ids
        IronSource.noFill = false
        IronSource.rewardedVideoUnavailable = false
        InMobiSdk.noFill = false
    }
}
