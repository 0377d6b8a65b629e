/*
 * Carries a nationality id and two labels between Android components as a Parcelable, with Gson
 * filling it from JSON. The Parcel constructor reads an int, a string and a string in the order
 * writeToParcel writes them.
 */
package com.lormenix.api.models.dashboard.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonalNationality(
    @SerializedName("id") val id: Int,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("nationalityArabic") val nationalityArabic: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * id is a non-null Int, so it is written with no presence flag, while the strings may be null
     * because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nationality)
        parcel.writeString(nationalityArabic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalNationality> {
        override fun createFromParcel(parcel: Parcel): PersonalNationality {
            return PersonalNationality(parcel)
        }

        override fun newArray(size: Int): Array<PersonalNationality?> {
            return arrayOfNulls(size)
        }
    }
}
