/*
 * Lists three calendar view modes: MONTH, WEEK and CALENDAR.
 */
package com.lormenix.globalClass

enum class CalendarMonthWeek {
    MONTH, WEEK, CALENDAR
}
