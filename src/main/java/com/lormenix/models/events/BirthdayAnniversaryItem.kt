/*
 * Describes one person for birthday or anniversary listings, mapped from JSON field by field, with
 * an optional job title and nullable birth and hire dates.
 */
package com.lormenix.models.events

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.people.PeopleJobTitle

import java.io.Serializable

/**
 * eventType is marked transient, so both Gson and Java serialization skip it, and it must be set
 * in code after parsing; the only other mutable field is birthdateMasked.
 */
data class BirthdayAnniversaryItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("fullNameArabic")
    val fullNameArabic: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("avatarThumb")
    val avatarThumb: String,

    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String,

    @SerializedName("background")
    val background: String,

    @SerializedName("backgroundPath")
    val backgroundPath: String,

    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,

    @SerializedName("job")
    val job: PeopleJobTitle?,

    @SerializedName("offBoarded")
    val offBoarded: Boolean,

    @SerializedName("birthdate")
    val birthdate: String?,

    @SerializedName("birthdateMasked")
    var birthdateMasked: String?,

    @SerializedName("hireDate")
    val hireDate: String?,

    @Transient
    var eventType: String?
) : Serializable
