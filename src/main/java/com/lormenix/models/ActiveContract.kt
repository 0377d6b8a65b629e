/*
 * Holds probation status and end date, both nullable; the end date stays an unparsed string.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveContract(

	@field:SerializedName("isInProbationPeriod")
	var isInProbationPeriod: Boolean? = null,

	@field:SerializedName("probationPeriodEnd")
	var probationPeriodEnd: String? = null
): Serializable
