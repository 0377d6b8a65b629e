/*
 * Carries extra error details. nextAvailableMonth may be absent and then stays null.
 */
package com.lormenix.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorDetails(
    @SerializedName("nextAvailableMonth") val nextAvailableMonth: NextAvailableMonth?
):Serializable
