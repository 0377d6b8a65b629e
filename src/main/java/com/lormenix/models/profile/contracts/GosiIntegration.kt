package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A legal entity's GOSI (social insurance) integration settings.
 */
data class GosiIntegration(
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("establishmentId") var establishmentId: String? = null
) : Serializable
