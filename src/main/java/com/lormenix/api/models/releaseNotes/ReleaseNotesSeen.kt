/*
 * Gson maps a JSON record linking an employeeId to a masterAnnouncementId onto this class.
 */
package com.lormenix.api.models.releaseNotes

import com.google.gson.annotations.SerializedName

data class ReleaseNotesSeen(
    @SerializedName("id") val id : Int,
    @SerializedName("masterAnnouncementId") val masterAnnouncementId : Int,
    @SerializedName("employeeId") val employeeId : Int
)
