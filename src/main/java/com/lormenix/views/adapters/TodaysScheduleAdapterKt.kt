/*
 * Formats a time range, keeping five characters each: "09:00:00", "17:30:00" gives "09:00 -
 * 17:30".
 */
@file:JvmName("TodaysScheduleAdapterKt")

package com.lormenix.views.adapters

fun String?.timeFormat(end: String?): String {
    return String.format("%.5s - %.5s", this, end)
}
