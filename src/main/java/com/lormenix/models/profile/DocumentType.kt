/*
 * Holds a document type's id, name and Arabic name; being Serializable lets it travel inside a
 * serialized Dependent.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentType(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nameArabic")
    var nameArabic: String? = null

) : Serializable {

}
