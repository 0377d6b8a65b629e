/*
 * Groups the department, location and legal entity choices returned as filter options, each list
 * parsed by Gson from its matching JSON key.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject

import java.util.ArrayList

data class FiltersResponse (
    @SerializedName("departments")
    var departments: ArrayList<GeneralItemObject> = ArrayList(),
    @SerializedName("locations")
    var locations: ArrayList<GeneralItemObject> = ArrayList(),
    @SerializedName("legalEntities")
    var legalEntities: ArrayList<GeneralItemObject> = ArrayList()
        )
