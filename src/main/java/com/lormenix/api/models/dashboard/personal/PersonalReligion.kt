/*
 * Carries a religion id and two names between Android components as a Parcelable, filled from JSON
 * by Gson, and the constructor reads the fields in the order writeToParcel writes them.
 */
package com.lormenix.api.models.dashboard.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonalReligion(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nameArabic") val nameArabic: String
) : Parcelable {
    /**
     * Both names are non-null, so readString()!! throws NullPointerException if the parcel holds a
     * null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameArabic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalReligion> {
        override fun createFromParcel(parcel: Parcel): PersonalReligion {
            return PersonalReligion(parcel)
        }

        override fun newArray(size: Int): Array<PersonalReligion?> {
            return arrayOfNulls(size)
        }
    }
}
