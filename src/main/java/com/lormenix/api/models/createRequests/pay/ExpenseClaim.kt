package com.lormenix.api.models.createRequests.pay

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import java.io.Serializable

/**
 * One line of an expense claim request as the backend returns it: the expenseClaims[i][description],
 * [amount] and [category] parts the form sends, with the line's stored attachments.
 */
data class ExpenseClaim(
    @SerializedName("id") val id: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("category") val category: GeneralItemObject?,
    @SerializedName("attachments") val attachments: List<Attachments>?
) : Serializable
