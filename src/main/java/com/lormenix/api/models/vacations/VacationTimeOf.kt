/*
 * Wraps the JSON object under the key balance as a HashMap from string keys to VacationBalance
 * entries.
 */
package com.lormenix.api.models.vacations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

@Keep
data class VacationTimeOf(
    @SerializedName("balance") val items: HashMap<String, VacationBalance>
) : Serializable
