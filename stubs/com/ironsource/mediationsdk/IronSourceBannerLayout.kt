// Stand-in for the IronSource SDK's banner view (an ad service, not rebuilt here): an empty
// FrameLayout that IronSource.destroyBanner marks destroyed.
package com.ironsource.mediationsdk

import android.app.Activity
import android.widget.FrameLayout
import com.ironsource.mediationsdk.sdk.BannerListener

/**
 * Ignores size, where the SDK's layout uses it for its ad.
 */
class IronSourceBannerLayout(activity: Activity, size: ISBannerSize) : FrameLayout(activity) {
    var isDestroyed = false
        internal set

    var bannerListener: BannerListener? = null
}
