/*
 * One entry of NewLoanPolicy.items, tying an id to a DateRange, a NewPolicy and a
 * LoanPolicyEmployee, all three declared non-null.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewLoanPolicyItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("dateRange")
    val dateRange: DateRange,
    @SerializedName("loanPolicy")
    val loanPolicy: NewPolicy,
    @SerializedName("employee")
    val employee: LoanPolicyEmployee
): Serializable
