/*
 * Gson model of one employee document from the API, with its file, url, id, name and public flag.
 */
package com.lormenix.api.models.dashboard.employeeDocuments

import com.google.gson.annotations.SerializedName

data class EmployDocumentsItem(

    @SerializedName("file") val file: String,
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("isPublic") val isPublic: Boolean

)
