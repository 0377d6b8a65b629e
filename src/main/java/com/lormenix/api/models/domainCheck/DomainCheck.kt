/*
 * Holds the "inUse" flag that Gson reads from JSON. It is declared as a non-nullable Boolean.
 */
package com.lormenix.api.models.domainCheck

import com.google.gson.annotations.SerializedName

data class DomainCheck(
    @SerializedName("inUse")
    val inUse: Boolean
)
