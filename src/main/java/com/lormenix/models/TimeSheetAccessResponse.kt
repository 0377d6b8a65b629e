package com.lormenix.models

/**
 * Response wrapper for time sheet access check
 */
data class TimeSheetAccessResponse(
        val canAccess: CanAccess? = null
)
