package com.lormenix.views.models

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

class ListFragmentItem(
    var listOfFragments: List<Fragment>,
    var listOfTabTitles: Array<String>,
    var listOfTabDrawables: Array<Int?>? = null
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The count goes first so createFromParcel knows how many values to read back.
        parcel.writeInt(this.listOfFragments.size)
        this.listOfFragments.forEach { parcel.writeValue(it) }

        parcel.writeStringArray(this.listOfTabTitles)

        // A leading flag of 0 means there is no drawable array, and 1 means a size and its entries
        // follow.
        if (this.listOfTabDrawables == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(this.listOfTabDrawables!!.size)
            this.listOfTabDrawables!!.forEach {
                // Each entry carries its own 0/1 presence flag, so [5, null] is written as 1, 2,
                // 1, 5, 0.
                if (it == null)
                {
                    parcel.writeInt(0)
                }
                else
                {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ListFragmentItem>
    {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ListFragmentItem
        {
            val numberOfFragments = parcel.readInt()
            val listOfFragments = ArrayList<Any?>(numberOfFragments)
            for (i in 0 until numberOfFragments)
            {
                // Entries are read with this class's loader and cast to Fragment only when the
                // item is built.
                listOfFragments.add(parcel.readValue(ListFragmentItem::class.java.classLoader))
            }
            val listOfTabTitles = parcel.createStringArray()
            var listOfTabDrawables: Array<Int?>? = null
            if (parcel.readInt() != 0)
            {
                val numberOfDrawables = parcel.readInt()
                listOfTabDrawables = arrayOfNulls(numberOfDrawables)
                for (i in 0 until numberOfDrawables)
                {
                    listOfTabDrawables[i] = if (parcel.readInt() == 0)
                    {
                        null
                    }
                    else
                    {
                        parcel.readInt()
                    }
                }
            }
            return ListFragmentItem(listOfFragments as List<Fragment>, listOfTabTitles as Array<String>, listOfTabDrawables)
        }

        override fun newArray(size: Int): Array<ListFragmentItem?>
        {
            return arrayOfNulls(size)
        }

    }
}
