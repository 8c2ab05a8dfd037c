/*
 * Immutable pair of ad identifiers, either of which may be null.
 */
package com.calbetor.animapp.model.ad

class AdIds(val ironSourceAppKey: String?, val inmobiInterstitialId: Long?)
