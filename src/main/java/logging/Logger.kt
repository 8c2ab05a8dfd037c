/*
 * Writes debug messages, and errors with their stack traces, to logcat under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "AnimApp"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
