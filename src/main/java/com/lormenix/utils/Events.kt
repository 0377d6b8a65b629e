/*
 * String constants, one per dashboard leave kind: vacation, sick, special and unpaid.
 */
package com.lormenix.utils

object Events {
    const val DASHBOARD_VACATION_LEAVE = "dashboard_vacation_leave"
    const val DASHBOARD_SICK_LEAVE = "dashboard_sick_leave"
    const val DASHBOARD_SPECIAL_LEAVE = "dashboard_special_leave"
    const val DASHBOARD_UNPAID_LEAVE = "dashboard_unpaid_leave"
}
