/*
 * Holds one nullable Boolean that Gson fills from the eosAccrualVisibility JSON key, left null
 * when absent.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EosVisibility(
    @SerializedName("eosAccrualVisibility")
    var eosAccrualVisibility: Boolean? = null
) : Serializable
