/*
 * Holds an account's settings as received in JSON, with Gson filling each property from the key
 * named in its SerializedName annotation. Every property is nullable and defaults to null, so a
 * key absent from the payload leaves its property null rather than failing. Dates, user limits and
 * subscription details stay raw strings that nothing here parses.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.PersonalAddress
import java.io.Serializable

/**
 * A Kotlin property can be renamed while its annotation string is kept, but changing that string
 * breaks the JSON mapping. Java serialization of an instance also needs any non-null address value
 * to be Serializable.
 */
data class AccountSettings(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,
    @SerializedName("registartionNumber") var registartionNumber: String? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("address") var address: PersonalAddress? = null,
    @SerializedName("companyLogo") var companyLogo: String? = null,
    @SerializedName("companyLogoPath") var companyLogoPath: String? = null,
    @SerializedName("companyBackground") var companyBackground: String? = null,
    @SerializedName("companyBackgroundPath") var companyBackgroundPath: String? = null,
    @SerializedName("molNumber") var molNumber: String? = null,
    @SerializedName("init") var init: Boolean? = null,
    @SerializedName("clientType") var clientType: String? = null,
    @SerializedName("demoExpireAt") var demoExpireAt: String? = null,
    @SerializedName("trialExpireAt") var trialExpireAt: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("maxNumberOfUsers") var maxNumberOfUsers: String? = null,
    @SerializedName("subscriptionPlan") var subscriptionPlan: String? = null,
    @SerializedName("paymentDetails") var paymentDetails: String? = null,
    @SerializedName("subscriptionCancelled") var subscriptionCancelled: String? = null,
    @SerializedName("proRequest") var proRequest: Boolean? = null,
    @SerializedName("partner") var partner: String? = null,
    @SerializedName("isEnterprise") var isEnterprise: Boolean? = null,
    @SerializedName("enablePublicAccount") var enablePublicAccount: Boolean? = null,
    @SerializedName("createdAt") var createdAt: String? = null
) : Serializable
