/*
 * Holds an employee's profile as a Gson-mapped record: full name and Arabic full name, permission
 * group, status, avatar, employment, job, location, national ID, iqama, code and emails, each
 * field named after its JSON key.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Iqama
import com.lormenix.models.Job
import com.lormenix.models.profile.Employment
import com.lormenix.models.profile.contracts.LocationFinancials
import com.lormenix.models.profile.contracts.NationalId
import java.io.Serializable

/**
 * Because this implements Serializable, Java serialization of an instance works only when every
 * non-null nested object (employment, job, location, nationalId, iqama) is Serializable too;
 * employment, job, location and nationalId have no defaults and must be passed when constructing.
 */
data class EmployeeDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("fullNameArabic")
    var fullNameArabic: String? = null,
    @SerializedName("permissionGroup")
    var permissionGroup: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("avatarThumb")
    var avatarThumb: String? = null,
    @SerializedName("avatarThumbPath")
    var avatarThumbPath: String? = null,
    @SerializedName("employment")
    var employment: Employment?,
    @SerializedName("job")
    var job: Job?,
    @SerializedName("location")
    var location: LocationFinancials?,
    @SerializedName("nationalId")
    var nationalId: NationalId?,
    @SerializedName("iqama")
    var iqama: Iqama? = null,
    @SerializedName("originalEmail")
    var originalEmail: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("primaryEmail")
    var primaryEmail: String? = null,
) : Serializable
