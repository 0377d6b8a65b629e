/*
 * Fills ListView-style rows from FilterDisplayItem entries. getView reuses the recycled row when
 * one is passed, otherwise it inflates filter_list_item. It then finds the row's icon and text
 * views, sets the icon's background from the item's drawable and sets the label from its text.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lormenix.R
import com.lormenix.views.models.FilterDisplayItem

class FilterListAdapter(
    context: Context,
    filterDisplayItems: ArrayList<FilterDisplayItem>
) : ArrayAdapter<FilterDisplayItem>(context, 0, filterDisplayItems) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val person = getItem(position)
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.filter_list_item, parent, false)
        }
        val iconCountry = convertView!!.findViewById<View>(R.id.filter_list_item_icon) as ImageView
        val tvName = convertView.findViewById<View>(R.id.filter_list_item_text) as TextView
        // A null item leaves a reused row showing the icon and text it had before.
        person?.let {
            iconCountry.setBackgroundResource(it.drawable)
            tvName.text = it.text
        }
        return convertView
    }

}
