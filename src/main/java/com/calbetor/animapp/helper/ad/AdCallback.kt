/*
 * Two-outcome result callback that the ad listeners and banner runnables report to.
 */
package com.calbetor.animapp.helper.ad

interface AdCallback {
    fun onSuccess()

    fun onFail()
}
