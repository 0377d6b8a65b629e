/*
 * Two non-null strings for the terms of service and privacy policy.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class TermsAndPrivacyPolicy(
    @SerializedName("termsOfService")val termsOfService: String,
    @SerializedName("privacyPolicy")val privacyPolicy: String,
)
