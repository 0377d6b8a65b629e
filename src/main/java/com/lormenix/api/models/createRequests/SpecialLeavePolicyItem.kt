/*
 * Gson-mapped policy item holding its leave-type entries; each entry refers back to a
 * SpecialLeavePolicy, so the types nest.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class SpecialLeavePolicyItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nameArabic") val nameArabic: String?,
    @SerializedName("specialLeavePolicyLeaveTypes") val specialLeavePolicyLeaveTypes: List<SpecialLeavePolicyLeaveTypes>
)
