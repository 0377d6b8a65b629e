/*
 * Wraps a page of dependents read from the JSON items array, along with its pagination.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

data class DependentResponse(
    @SerializedName("items")
    var dependents: ArrayList<Dependent> = ArrayList(),
    @SerializedName("pagination")
    var pagination: Pagination?
) {

}
