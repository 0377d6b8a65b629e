/*
 * Bundles a list of fragments with their tab titles and optional per-tab drawable ids, and lets
 * the bundle travel in a Parcel. Fragments are written by class name and arguments, then rebuilt
 * by reflection on read, so each fragment class needs a no-argument constructor that reflection
 * can call. The drawable array carries a presence flag, and each entry carries its own null flag.
 * createFromParcel reads all of these back in exactly the order writeToParcel wrote them.
 */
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
        // The count goes first so createFromParcel knows how many values to read back. A fragment
        // can't be parcelled, so each goes as its class and arguments, to be built anew.
        parcel.writeInt(this.listOfFragments.size)
        this.listOfFragments.forEach { parcel.writeString(it.javaClass.name); parcel.writeBundle(it.arguments) }

        parcel.writeStringArray(this.listOfTabTitles)

        // A leading 0 marks a null drawable array. A leading 1 marks a present one and is followed
        // by its length.
        if (this.listOfTabDrawables == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(this.listOfTabDrawables!!.size)
            this.listOfTabDrawables!!.forEach {
                // Each entry gets its own flag so that null slots survive the trip. For example,
                // [5, null] is written as 1, 2, 1, 5, 0.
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
                // Each fragment is built anew from its class's no-argument constructor, with its
                // arguments read with this class's loader.
                val fragment = Class.forName(parcel.readString()!!).getDeclaredConstructor().newInstance() as Fragment
                // A fragment written with null arguments reads back a null Bundle, so it again has
                // no arguments.
                listOfFragments.add(fragment.apply { arguments = parcel.readBundle(ListFragmentItem::class.java.classLoader) })
            }
            val listOfTabTitles = parcel.createStringArray()
            var listOfTabDrawables: Array<Int?>? = null
            // This mirrors the presence flag. A 0 leaves the drawables null; otherwise the length
            // comes next, then one flag and value pair per entry.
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
            // The unchecked casts here are what the @Suppress annotation covers. Every element
            // added to the list was cast to Fragment when it was built.
            return ListFragmentItem(listOfFragments as List<Fragment>, listOfTabTitles as Array<String>, listOfTabDrawables)
        }

        override fun newArray(size: Int): Array<ListFragmentItem?>
        {
            return arrayOfNulls(size)
        }

    }
}
