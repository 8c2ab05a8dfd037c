// Stand-in for the InMobi SDK, an ad service that is not rebuilt here. Nothing goes on the
// network: init succeeds for a non-blank account id, and after it every load succeeds at once,
// unless a test's own call sets noFill.
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

object InMobiSdk {
    var isInitialized = false
        private set

    /** Set only by tests: loads report no fill. */
    var noFill = false

    /**
     * Answers the listener before returning, where the SDK finishes init later.
     */
    fun init(context: Context, accountId: String, consent: JSONObject?, listener: SdkInitializationListener) {
        isInitialized = accountId.isNotBlank()
        listener.onInitializationComplete(if (isInitialized) null else Error("Invalid account id"))
    }

    /** Why a load fails now, or null when it succeeds. */
    fun loadError(): String? = when {
        !isInitialized -> "InMobi SDK is not initialized"
        noFill -> "No fill"
        else -> null
    }
}
