/*
 * Paged JSON response: a list of NewLoanPolicyItem plus five integer counters that Gson copies as
 * sent, with no check between them here.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewLoanPolicy(
    @SerializedName("items")
    val items: List<NewLoanPolicyItem>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("onPage")
    val onPage: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("pages")
    val pages: Int
): Serializable
