/*
 * Represents timesheet state as one of four singleton kinds or as an Error holding an exception.
 */
package com.lormenix.api.models.billable

sealed class BillableTimesheetStatus {
    object Idle : BillableTimesheetStatus()
    object Started : BillableTimesheetStatus()
    object Paused : BillableTimesheetStatus()
    object Stopped : BillableTimesheetStatus()
    data class Error(val error: Exception) : BillableTimesheetStatus()

    // Statuses compare by kind; errors compare by their message
    final override fun equals(other: Any?): Boolean {
        /**
         * The same reference returns true at once, and null or any non-status is unequal.
         */
        if (this === other) return true
        if (other !is BillableTimesheetStatus) return false
        return when (this) {
            is Idle -> other is Idle
            is Started -> other is Started
            is Paused -> other is Paused
            is Stopped -> other is Stopped
            is Error -> other is Error && error.message == other.error.message
        }
    }

    /**
     * Being final, these replace what the Error data class would generate; each kind gets a fixed
     * code, and errors hash their message, with a null message giving zero.
     */
    final override fun hashCode(): Int {
        return when (this) {
            is Idle -> 1
            is Started -> 2
            is Paused -> 3
            is Stopped -> 4
            is Error -> error.message.hashCode()
        }
    }
}
