/*
 * A parcelable Gson model that pairs an avatar path with an employee number.
 */
package com.lormenix.api.models.dashboard.personal

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarSend(
    @SerializedName("avatarPath")
    val avatarPath: String,
    @SerializedName("employee")
    val employee: Int,
): Parcelable
