/*
 * One policy entry parsed by Gson. The two plain Booleans read false when their keys are absent.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class PolicyItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nameArabic") val nameArabic: String?,
    @SerializedName("maxNumberOfDays") val maxNumberOfDays: String?,
    @SerializedName("dayBasis") val dayBasis: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("isUnlimited") val isUnlimited: Boolean,
    @SerializedName("dayBasisPayrollDeduction") val dayBasisPayrollDeduction: String?,
    @SerializedName("forbidRequestCreation") val forbidRequestCreation: Boolean
)
