/*
 * Turns leave balances into dashboard menu items, each with a label, an icon and a caption chosen
 * by leave type. convertToMenuItemList maps vacation, sick and unpaid types and drops any other
 * type, so its output can be shorter than its input. getEmptyMenuItemList feeds it one
 * zero-balance entry per type, giving three items in vacation, sick, unpaid order.
 */
package com.lormenix.utils

import android.annotation.SuppressLint
import android.content.Context
import com.lormenix.R
import com.lormenix.api.models.leaves.LeaveInfo
import com.lormenix.views.models.dashboard.CompositeDashboardMenuItem

object DashboardLeavesUtils {

    /**
     * Output order follows the input list, and repeated types give repeated items; for example
     * [VacationRequest 5, Other 2] gives one vacation item with balance 5.
     */
    fun convertToMenuItemList(context: Context, leaveInfoData: List<LeaveInfo>) : List<CompositeDashboardMenuItem> {
        return leaveInfoData.map { leaveInfo ->
            when (leaveInfo.type) {
                // Matching compares the raw type string, so any difference in case or spelling
                // falls into else and the entry is dropped.
                LivesDataItemType.VACATION_REQUEST.nameType -> {
                    // Vacation is the only type captioned with the balance string; sick and unpaid
                    // leave use the total string.
                    CompositeDashboardMenuItem(
                        context.getString(R.string.GENERAL_VACATION),
                        R.drawable.ic_tree_vacation,
                        null,
                        leaveInfo.type,
                        leaveInfo.balance,
                        context.getString(R.string.GENERAL_BALANCE)
                    )
                }
                LivesDataItemType.SICK_LEAVE_REQUEST.nameType -> {
                    CompositeDashboardMenuItem(
                        context.getString(R.string.GENERAL_SICK_LEAVE),
                        R.drawable.ic_sick_leave,
                        null,
                        leaveInfo.type,
                        leaveInfo.balance,
                        context.getString(R.string.GENERAL_TOTAL)
                    )
                }
                LivesDataItemType.UNPAID_LEAVE_REQUEST.nameType -> {
                    CompositeDashboardMenuItem(
                        context.getString(R.string.GENERAL_UNPAID_LEAVE),
                        R.drawable.ic_unpaid_leave,
                        null,
                        leaveInfo.type,
                        leaveInfo.balance,
                        context.getString(R.string.GENERAL_TOTAL)
                    )
                }
                else -> null
            }
        }.filterNotNull()
    }

    @SuppressLint("StringFormatInvalid")
    fun getEmptyMenuItemList(context: Context) : List<CompositeDashboardMenuItem> {
        return convertToMenuItemList(context,
            listOf(
                LeaveInfo(
                    type = LivesDataItemType.VACATION_REQUEST.nameType,
                    balance = 0
                ), LeaveInfo(
                    type = LivesDataItemType.SICK_LEAVE_REQUEST.nameType,
                    balance = 0
                ), LeaveInfo(
                    type = LivesDataItemType.UNPAID_LEAVE_REQUEST.nameType,
                    balance = 0
                )
            )
        )
    }

    /**
     * nameType holds the exact strings compared with LeaveInfo.type, so changing one changes which
     * entries appear.
     */
    enum class LivesDataItemType(val nameType: String) {
        VACATION_REQUEST("VacationRequest"),
        SICK_LEAVE_REQUEST("SickLeaveRequest"),
        UNPAID_LEAVE_REQUEST("UnpaidLeaveRequest")
    }
}
