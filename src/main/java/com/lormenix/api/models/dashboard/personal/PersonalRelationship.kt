/*
 * Carries one page of related items with its paging data as a Parcelable. writeToParcel and the
 * Parcel constructor share one layout: a flag for each nullable field, then the item count with
 * each item as a Serializable, then Pagination's own fields.
 */
package com.lormenix.api.models.dashboard.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.Pagination
import kotlinx.parcelize.parcelableCreator

data class PersonalRelationship(
    @SerializedName("items") val items: List<GeneralItemObject>?,
    @SerializedName("pagination") val pagination: Pagination?
) : Parcelable {
    /**
     * For example, two items with a null pagination are written as 1, 2, item, item, 0, and
     * reading takes the flag, the count, the two items, then the pagination flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as GeneralItemObject },
        if (parcel.readInt() == 0) null else parcelableCreator<Pagination>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { parcel.writeSerializable(it) }
        }
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Pagination writes its fields inline with no class name, so the reader must rebuild
            // it through parcelableCreator for that same type.
            pagination.writeToParcel(parcel, flags)
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalRelationship> {
        override fun createFromParcel(parcel: Parcel): PersonalRelationship {
            return PersonalRelationship(parcel)
        }

        override fun newArray(size: Int): Array<PersonalRelationship?> {
            return arrayOfNulls(size)
        }
    }
}
