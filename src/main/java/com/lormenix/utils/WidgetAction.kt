/*
 * Lists twelve widget action kinds as plain enum constants without data.
 */
package com.lormenix.utils

enum class WidgetAction {
    LOVE,
    LIKE,
    ITEM,
    SHOW_MORE,
    OPTION_CLICK,
    ADD_ANNOUNCEMENT,
    SHOW_EVENTS,
    MY_VACATION_BALANCE,
    TIME_OFF,
    SHOW_WHO_IN,
    SHOW_WHO_OUT,
    CREATE_EVENT

}
