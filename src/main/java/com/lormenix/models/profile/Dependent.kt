/*
 * Holds one dependent as Gson maps it from JSON, with document type, employee and relationship as
 * nested objects.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Those three properties have no default, so Kotlin callers must pass them, though null is
 * accepted.
 */
data class Dependent (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nameArabic")
    var nameArabic: String? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
    @SerializedName("documentType")
    var documentType: DocumentType?,
    @SerializedName("documentNumber")
    var documentNumber: String? = null,
    @SerializedName("employee")
    var employee: Employee?,
    @SerializedName("relationship")
    var relationship: Relationship?
):Serializable{

}
