/*
 * Gson builds one document record from JSON, nesting a full DocumentCategory object under category
 * and keeping the expiry and creation dates as unparsed strings.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("expire")
    val expire: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("category")
    val category: DocumentCategory,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("attachmentCount")
    val attachmentCount: Int
)
