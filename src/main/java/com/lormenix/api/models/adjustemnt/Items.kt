/*
 * Describes one adjustment entry as Gson reads it from JSON, pairing an amount with its employee,
 * its author and its effective date.
 */
package com.lormenix.api.models.adjustemnt

import com.google.gson.annotations.SerializedName

/**
 * effectiveDate is kept as the raw JSON string and is not parsed into a date type here; amount is
 * a Double, so fractional values are kept.
 */
data class Items(
    @SerializedName("id")
    val id: Int,
    @SerializedName("employee")
    val employee: Employee,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("effectiveDate")
    val effectiveDate: String,
    @SerializedName("createdBy")
    val createdBy: CreatedBy
)
