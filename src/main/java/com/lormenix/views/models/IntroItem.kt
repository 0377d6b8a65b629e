/*
 * Holds three int arrays plus two show flags for intro content, and flattens them into a Parcel so
 * they can be passed between Android components. writeToParcel and CREATOR.createFromParcel handle
 * the fields in the same order.
 */
package com.lormenix.views.models

import android.os.Parcel
import android.os.Parcelable

class IntroItem(
    var arrayOfImages: IntArray,
    var arrayOfTitles: IntArray,
    var arrayOfTexts: IntArray,
    var shouldShowLanguage: Boolean,
    var shouldShowLetsStart: Boolean
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeIntArray(this.arrayOfImages)
        parcel.writeIntArray(this.arrayOfTitles)
        parcel.writeIntArray(this.arrayOfTexts)
        // Booleans go as ints, 1 for true and 0 for false, and createFromParcel reads any nonzero
        // int as true.
        parcel.writeInt(if (this.shouldShowLanguage) 1 else 0)
        parcel.writeInt(if (this.shouldShowLetsStart) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IntroItem>
    {
        override fun createFromParcel(parcel: Parcel): IntroItem
        {
            // The reads follow the order writeToParcel used. Swapping two createIntArray calls
            // would hand one array's values to another field without any error.
            return IntroItem(
                parcel.createIntArray() as IntArray,
                parcel.createIntArray() as IntArray,
                parcel.createIntArray() as IntArray,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IntroItem?>
        {
            return arrayOfNulls(size)
        }

    }
}
