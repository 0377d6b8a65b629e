/*
 * Holds the text, icon and identifiers for one document entry on the dashboard and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order. The
 * attachment list is never written, so a copy rebuilt from a parcel always has it null.
 */
package com.lormenix.views.models.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.lormenix.api.models.attachments.AttachmentItem

data class DocumentDisplayItem(
    var title: String?,
    var description: String?,
    var numberOfFiles: String?,
    var icon: Int,
    val showTimeIcon: Boolean,
    val value: String? = null,
    val createdAt: String? = null,
    val expire: String? = null,
    val comment: String? = null,
    val number: String? =null,
    var type: String? = null,
    var documentID: Int? = null,
    var attachmentDetailsList: List<AttachmentItem>? = null
): Parcelable {
    // attachmentDetailsList is not restored from the parcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        null
    )

    /**
     * A Parcel carries no field names, so values are read back by position. The reading
     * constructor must take this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(numberOfFiles)
        parcel.writeInt(icon)
        // A Boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (showTimeIcon) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(createdAt)
        parcel.writeString(expire)
        parcel.writeString(comment)
        parcel.writeString(number)
        parcel.writeString(type)
        // A null documentID is written as 0, so after a round trip it comes back as 0, never null,
        // and a real ID of 0 can't be told apart from a missing one.
        parcel.writeInt(documentID ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDisplayItem> {
        override fun createFromParcel(parcel: Parcel): DocumentDisplayItem {
            return DocumentDisplayItem(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDisplayItem?> {
            return arrayOfNulls(size)
        }
    }
}
