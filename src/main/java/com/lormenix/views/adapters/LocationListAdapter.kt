/*
 * Lists attendance locations in a RecyclerView, inflating item_picker2 rows into SimpleViewHolder
 * and passing the tapped location to the onSelected callback given at construction.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.timeTracking.AttendanceLocations

class LocationListAdapter(
    private var elements: List<AttendanceLocations>,
    private val onSelected: (AttendanceLocations) -> Unit
): RecyclerView.Adapter<SimpleViewHolder>(){
    private var selectedItem = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_picker2, parent, false)
        )
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val location = elements[position]
        // The Arabic name is shown only when the user's language code is "ar" and nameArabic is
        // not null; for "ar" with a null nameArabic, or for "en", the row shows name.
        holder.tvItem.text =
            if (UserInfo.getUser().language == "ar" && location.nameArabic != null)
                location.nameArabic
            else location.name

        // Both the text view and the whole row forward taps, because a text view with its own
        // click listener consumes touches that land on it.
        holder.tvItem.setOnClickListener {
            onSelected(location)
        }

        holder.itemView.setOnClickListener {
            onSelected(location)
        }
    }

    fun setSelectedItem(item: String) {
        selectedItem = item
        notifyDataSetChanged()
    }
}
