/*
 * Boolean flags for single sign-on providers; directVisaSSOEnabled is nullable, unlike the other
 * two.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class LoginSSOSettings(
    @SerializedName("googleSsoEnabled")val googleSsoEnabled: Boolean,
    @SerializedName("microsoftSsoEnabled")val microsoftSsoEnabled: Boolean,
    @SerializedName("directVisaSSOEnabled")val directVisaSSOEnabled: Boolean?,
)
