/*
 * Wraps the single vacationDaysInMonth integer that Gson reads from JSON.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class PayoutItems(
    @SerializedName("vacationDaysInMonth")
    val vacationDaysInMonth: Int

) {

}
