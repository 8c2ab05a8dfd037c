// Stand-in for the InMobi SDK's init listener (an ad service, not rebuilt here).
package com.inmobi.sdk

interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
