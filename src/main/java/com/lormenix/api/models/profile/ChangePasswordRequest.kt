/*
 * Maps three non-null password strings to JSON; repeatPassword travels under the key
 * reNewPassword, not its own name.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("reNewPassword")
    val repeatPassword: String
)
