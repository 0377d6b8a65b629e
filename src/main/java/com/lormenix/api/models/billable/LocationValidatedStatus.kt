/*
 * Result of location validation: either a validity flag or a captured exception.
 */
package com.lormenix.api.models.billable

sealed class LocationValidatedStatus {
    data class Validated(val isValid: Boolean) : LocationValidatedStatus()
    data class Error(val error: Exception) : LocationValidatedStatus()
}
