/*
 * Looks up a colour attribute in the current theme.
 */
package com.cylerex.lib.language.open

import android.content.Context
import android.util.TypedValue

/**
 * The colour that the theme gives [attr], or null when the theme has none.
 */
fun Context.getAttrColor(attr: Int): Int? {
    val value = TypedValue()
    // Passing true follows references, so data holds the resolved value.
    return if (theme.resolveAttribute(attr, value, true)) value.data else null
}
