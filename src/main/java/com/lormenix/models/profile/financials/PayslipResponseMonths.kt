/*
 * Holds payslip items grouped by calendar month, read by Gson from a JSON object whose keys are
 * the month numbers "1" to "12"; get fetches one month by its number.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName

data class PayslipResponseMonths(
	@SerializedName("1") val january: List<PayslipItem>? = null,
	@SerializedName("2") val february: List<PayslipItem>? = null,
	@SerializedName("3") val march: List<PayslipItem>? = null,
	@SerializedName("4") val april: List<PayslipItem>? = null,
	@SerializedName("5") val may: List<PayslipItem>? = null,
	@SerializedName("6") val june: List<PayslipItem>? = null,
	@SerializedName("7") val july: List<PayslipItem>? = null,
	@SerializedName("8") val august: List<PayslipItem>? = null,
	@SerializedName("9") val september: List<PayslipItem>? = null,
	@SerializedName("10") val october: List<PayslipItem>? = null,
	@SerializedName("11") val november: List<PayslipItem>? = null,
	@SerializedName("12") val december: List<PayslipItem>? = null
) {
	fun get(month: Int): List<PayslipItem> {
		// Numbers outside 1 to 12, such as 0 or 13, fall to else, and months missing from the JSON
		// stay null; the trailing elvis turns both into an empty list, so get never returns null.
		return when (month) {
			1 -> january
			2 -> february
			3 -> march
			4 -> april
			5 -> may
			6 -> june
			7 -> july
			8 -> august
			9 -> september
			10 -> october
			11 -> november
			12 -> december
			else -> null
		} ?: emptyList()
	}

}
