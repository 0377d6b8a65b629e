/*
 * Wraps a TermsAndPrivacyPolicy object found under the JSON key links.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("links")val links: TermsAndPrivacyPolicy,
)
