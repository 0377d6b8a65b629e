/*
 * Parcelable wrapper, generated by Parcelize, for the requests list that Gson reads from key
 * requests.
 */
package com.lormenix.api.models.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableVacations(
    @SerializedName("requests") val requests: List<VacationRequestHolder>
) : Parcelable
