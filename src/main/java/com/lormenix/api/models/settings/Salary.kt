/*
 * Carries one salary value from the JSON key salary, kept as text.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class Salary(
    @SerializedName("salary") val salary: String
)
