// Stand-in for the IronSource SDK's banner sizes (an ad service, not rebuilt here).
package com.ironsource.mediationsdk

/**
 * Three fixed sizes, where the SDK's class also offers custom sizes.
 */
enum class ISBannerSize { BANNER, LARGE, RECTANGLE }
