/*
 * Top-level shift response: a list of per-employee shift plans with no pagination block.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class MyShiftResponse(
    @SerializedName("items") val items: List<MyShiftsItem>
)
