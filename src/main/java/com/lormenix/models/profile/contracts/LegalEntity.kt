/*
 * Holds one legal entity's profile as read from or written to JSON by Gson, with each property
 * bound to the JSON key named in its annotation. Every property is mutable and nullable except the
 * two payment-method lists, and the class is marked Serializable for Java serialization.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Kotlin callers must pass currency, companyRepresentative and gosiIntegration, because only they
 * lack defaults. For the same reason no no-arg constructor exists, so Gson builds instances
 * without running the constructor. A JSON object missing either payment-method key then leaves
 * that list null despite its non-null type.
 */
data class LegalEntity(
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("root") var root: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("representativeFullName") var representativeFullName: String? = null,
    @SerializedName("representativeFullNameArabic") var representativeFullNameArabic: String? = null,
    @SerializedName("registrationNumber") var registrationNumber: String? = null,
    @SerializedName("molNumber") var molNumber: String? = null,
    @SerializedName("currency") var currency: Currency?,
    @SerializedName("vatNumber") var vatNumber: String? = null,
    @SerializedName("tinNumber") var tinNumber: String? = null,
    @SerializedName("crName") var crName: String? = null,
    @SerializedName("crNameArabic") var crNameArabic: String? = null,
    @SerializedName("molName") var molName: String? = null,
    @SerializedName("molNameArabic") var molNameArabic: String? = null,
    @SerializedName("companyRepresentative") var companyRepresentative: CompanyRepresentative?,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("logoPath") var logoPath: String? = null,
    @SerializedName("gosiIdNumber") var gosiIdNumber: Int? = null,
    @SerializedName("gosiIntegration") var gosiIntegration: GosiIntegration?,
    @SerializedName("establishmentNumber") var establishmentNumber: String? = null,
    @SerializedName("officeBranch") var officeBranch: String? = null,
    @SerializedName("employeePaymentMethods") var employeePaymentMethods : ArrayList<String> = arrayListOf(),
    @SerializedName("contractorPaymentMethods") var contractorPaymentMethods : ArrayList<String> = arrayListOf()
) : Serializable
