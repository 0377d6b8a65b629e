/*
 * Describes one policy as Gson reads it from JSON, with each property bound to a key by its
 * @SerializedName string. The strings, including fistInstallmentRange, must match the payload
 * exactly. Nullable properties may be absent from the JSON. Gson sets fields by reflection rather
 * than through the constructor, so a missing key for a non-null property still leaves it null,
 * zero or false at runtime.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because this implements Serializable, Java serialization of an instance also needs the Name and
 * MaxAmountCurrency values it holds to be serializable.
 */
data class NewPolicy(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("name")
    val name: Name,
    @SerializedName("maxAmountStrategy")
    val maxAmountStrategy: String,
    @SerializedName("maxAmountCurrency")
    val maxAmountCurrency: MaxAmountCurrency?,
    @SerializedName("maxAmountFixed")
    val maxAmountFixed: String?,
    @SerializedName("maxAmountPercentage")
    val maxAmountPercentage: Int?,
    @SerializedName("isFullCompensationMaxAmount")
    val isFullCompensationMaxAmount: Boolean,
    @SerializedName("durationStrategy")
    val durationStrategy: String,
    @SerializedName("durationFixed")
    val durationFixed: Int?,
    @SerializedName("durationRangeStart")
    val durationRangeStart: Int?,
    @SerializedName("durationRangeEnd")
    val durationRangeEnd: Int?,
    @SerializedName("minServiceUnit")
    val minServiceUnit: String,
    @SerializedName("minServicePeriod")
    val minServicePeriod: Int,
    @SerializedName("fistInstallmentRange")
    val fistInstallmentRange: Int,
    @SerializedName("isProbationAllowed")
    val isProbationAllowed: Boolean,
    @SerializedName("isBlockingBankAccount")
    val isBlockingBankAccount: Boolean,
    @SerializedName("requestPeriodStart")
    val requestPeriodStart: Int?,
    @SerializedName("requestPeriodEnd")
    val requestPeriodEnd: Int?,
    @SerializedName("requestPeriodFrequencyUnit")
    val requestPeriodFrequencyUnit: String?,
    @SerializedName("requestPeriodFrequencyBasis")
    val requestPeriodFrequencyBasis: String?,
    @SerializedName("requestPeriodFrequencyPeriod")
    val requestPeriodFrequencyPeriod: Int?
) : Serializable {

}
