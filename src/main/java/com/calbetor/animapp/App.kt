/*
 * Keeps one AppSettings in the companion; appSettings always returns that same instance, so any
 * change to its adIds is shared.
 */
package com.calbetor.animapp

import android.app.Application
import com.calbetor.animapp.model.AppSettings
import com.calbetor.animapp.model.ad.AdIds

class App : Application() {
    companion object {
        private val settings = AppSettings(AdIds("YOUR_IRONSOURCE_APP_KEY", 1000000000L))

        fun appSettings(): AppSettings = settings
    }
}
