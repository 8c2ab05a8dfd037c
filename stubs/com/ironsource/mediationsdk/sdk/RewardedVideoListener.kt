// Stand-in for the IronSource SDK's rewarded video listener (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * Keeps only three of the SDK's callbacks, and onRewardedVideoAdRewarded gets no placement here.
 */
interface RewardedVideoListener {
    fun onRewardedVideoAdRewarded()
    fun onRewardedVideoAdShowFailed(error: IronSourceError?)
    fun onRewardedVideoAdClosed()
}
