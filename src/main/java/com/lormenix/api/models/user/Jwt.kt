package com.lormenix.api.models.user

import com.google.gson.annotations.SerializedName

/**
 * The claims read from the decoded access token: id is the signed-in employee's id, which the
 * login screens use to load the user.
 */
data class Jwt(
    @SerializedName("id") val id: Int
)
