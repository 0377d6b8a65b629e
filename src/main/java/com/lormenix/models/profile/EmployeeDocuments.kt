/*
 * Wraps the JSON identificationDocuments list, which is an empty list when the class is
 * constructed without arguments.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

data class EmployeeDocuments (
    @SerializedName("identificationDocuments")
    var identificationDocuments: ArrayList<IdentificationDocuments> = ArrayList()
) {

}
