/*
 * Carries dependent fields to be sent as JSON, giving the employee as an Int and the document type
 * and relationship as Strings instead of nested objects.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

class DependentRequest (

    @SerializedName("documentNumber")
    var documentNumber: String? = null,
    @SerializedName("employee")
    var employee: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("documentType")
    var documentType: String? = null,
    @SerializedName("relationship")
    var relationship: String? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null

){

}
