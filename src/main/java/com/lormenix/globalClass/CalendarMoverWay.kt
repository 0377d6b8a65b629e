/*
 * Lists the two directions a calendar can move in.
 */
package com.lormenix.globalClass

enum class CalendarMoverWay {
    INCREASE, DECREASE
}
