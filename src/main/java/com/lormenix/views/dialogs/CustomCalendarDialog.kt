package com.lormenix.views.dialogs

/**
 * Fragment tag string for the calendar dialog, kept as a top-level constant.
 */
const val CALENDAR_TAG = "CustomCalendarDialog"
