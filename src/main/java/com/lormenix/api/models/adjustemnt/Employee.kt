/*
 * Holds the employee value of an adjustment entry; because it has no @SerializedName, Gson binds
 * its field to the JSON key with the field's own name.
 */
package com.lormenix.api.models.adjustemnt

data class Employee(
    val s: String
)
