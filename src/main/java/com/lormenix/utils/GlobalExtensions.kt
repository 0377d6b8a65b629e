/*
 * Small extensions for building initials, formatting numbers as two-decimal text and copying to
 * the clipboard.
 */
package com.lormenix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.text.DecimalFormat

/**
 * Strings of two characters or fewer give an empty result. Otherwise at most three space-separated
 * pieces count: Anna Maria Lee Smith splits into Anna, Maria and Lee Smith and gives AML. Empty
 * pieces from double spaces are skipped.
 */
fun String.toInitials(): String {
    var initial = ""
    if (this.length > 2) {
        for (element in this.split(" ", ignoreCase = true, limit = 3)) {
            if (element.isNotEmpty()) {
                initial += element.substring(0, 1)
            }
        }
    }
    return initial
}

fun Double.toTwoDecimalsAsString(): String {
    val df = DecimalFormat("0.00")
    // DecimalFormat follows the default locale, which may use a comma separator; the replace
    // forces a dot, so 1.5 becomes 1.50.
    return df.format(this).replace(",", ".")
}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The new clip replaces whatever is on the clipboard.
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}
