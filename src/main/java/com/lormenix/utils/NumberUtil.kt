/*
 * Formats a nullable double to two decimals, null giving 0.00.
 */
package com.lormenix.utils

object NumberUtil {
    fun getDoubleFormattedForPreview(doubleNumber: Double?): String {
        return "%.2f".format(doubleNumber ?: 0.0)
    }
}
