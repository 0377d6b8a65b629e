/*
 * Formats a byte count held in a string as a readable size in 1024-based units, rounded to two
 * decimals.
 */
package com.lormenix.utils

import kotlin.math.roundToInt

fun String.stringToBytes(): String {
    var doubleValue = 0.0

    // Text that does not parse leaves 0.0, so "abc" gives "0.0 bytes".
    try {
        doubleValue = this.toDouble()
    } catch (e: Exception) {
    }

    // The ranges are checked in order, so a shared bound such as 1024.0 falls in the first match
    // and gives "1024.0 bytes". For example, "2048" gives 2048 / 1024 = "2.0 KB".
    return when (doubleValue) {
        in 0.0..1024.0 -> "${doubleValue.roundToDecimal()} bytes"
        in 1024.0..1048576.0 -> "${kilobytes(doubleValue).roundToDecimal()} KB"
        in 1024.0..1073741824.0 -> "${megabytes(doubleValue).roundToDecimal()} MB"
        else -> "${gigabytes(doubleValue).roundToDecimal()} GB"
    }
}

fun Double.roundToDecimal(): Double {
    // For example, 1.23456 becomes 123.456, rounds to 123, and gives 1.23.
    return (this * 100).roundToInt() / 100.0
}

fun gigabytes(bytes: Double): Double {
    return bytes / 1024 / 1024 / 1024
}

fun kilobytes(bytes: Double): Double {
    return bytes / 1024
}

fun megabytes(bytes: Double): Double {
    return bytes / 1024 / 1024
}
