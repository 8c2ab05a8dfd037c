/*
 * Banner size choices passed to banner loading, as MainActivity does.
 */
package com.calbetor.animapp.model.ad

enum class AdSize {
    BANNER,
    LARGE,
    RECTANGLE
}
