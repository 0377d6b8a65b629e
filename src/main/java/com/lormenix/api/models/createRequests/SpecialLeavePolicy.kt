/*
 * Gson-mapped special leave policy that nests a SpecialLeavePolicyItem; the Arabic name is its
 * only nullable field.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class SpecialLeavePolicy(
    @SerializedName("id") val id: Int,
    @SerializedName("specialLeavePolicy") val specialLeavePolicy: SpecialLeavePolicyItem,
    @SerializedName("name") val name: String,
    @SerializedName("nameArabic") val nameArabic: String?
)
