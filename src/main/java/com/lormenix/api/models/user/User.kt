/*
 * Holds a user record that Gson builds from JSON. Each property is bound to its JSON key through
 * @SerializedName, so a property name can differ from its key, as id does for identification.
 * @Keep keeps the class through code shrinking, and Serializable lets the whole object be passed
 * around in Java-serialized form.
 */
package com.lormenix.api.models.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import java.io.Serializable

/**
 * language is the only var, so it alone can be changed after parsing. The avatar fields default to
 * null.
 */
@Keep
data class User(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("entity") val entity: String?,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String,
    @SerializedName("firstNameArabic") val firstNameArabic: String?,
    @SerializedName("identification") val id:Int,
    @SerializedName("language") var language: String,
    @SerializedName("avatarThumbPath") val avatarThumbPath: String? = null,
    @SerializedName("avatarThumb") val avatarThumb: String? = null,
    @SerializedName("roles") val roles: List<String>?,
    @SerializedName("rootLegalEntity") val rootLegalEntity: Int?,
    @SerializedName("permissionGroup") val permissionGroup:String?,
    @SerializedName("username") val username:String?,
    @SerializedName("tenant") val tenant:String?,
    @SerializedName("team") val team: GeneralItemObject?
):Serializable
