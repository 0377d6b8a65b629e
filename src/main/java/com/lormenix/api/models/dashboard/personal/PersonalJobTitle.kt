/*
 * Carries a job title's id and two name strings, read by Gson from JSON and passed between Android
 * components as a Parcelable or a Serializable. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel holds no field names.
 */
package com.lormenix.api.models.dashboard.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalJobTitle(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameArabic") val nameArabic: String?
) : Parcelable, Serializable {
    /**
     * Arguments run left to right, so the first readInt is the presence flag: a null id takes up
     * one int and a present id takes up two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(nameArabic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalJobTitle> {
        override fun createFromParcel(parcel: Parcel): PersonalJobTitle {
            return PersonalJobTitle(parcel)
        }

        override fun newArray(size: Int): Array<PersonalJobTitle?> {
            return arrayOfNulls(size)
        }
    }
}
