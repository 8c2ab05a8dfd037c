// Stand-in for the IronSource SDK's error (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.logger

/**
 * Holds only a message; the SDK's error also carries an error code.
 */
class IronSourceError(val errorMessage: String)
