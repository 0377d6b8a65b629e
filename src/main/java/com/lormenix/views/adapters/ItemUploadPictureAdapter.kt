/*
 * Shows upload-picture action rows, each with a text label and an icon chosen only by the row's
 * position. Position 0 gets a cloud upload icon, position 1 a user circle icon, and every later
 * position a red-tinted trash icon. Taps report the position rather than the label, so callers
 * must order the labels to match these icons.
 */
package com.lormenix.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

class ItemUploadPictureAdapter(
    private var elements: List<String>,
    private val onSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolderIcons>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolderIcons {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picker_icons, parent, false)
        return SimpleViewHolderIcons(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: SimpleViewHolderIcons, position: Int) {
        val element = elements[position]
        holder.tvItem.text = element
        // Clearing first keeps a recycled holder from carrying a trash row's red tint into rows 0
        // or 1.
        holder.icons.clearColorFilter()
        when (position) {
            0 -> {
                holder.icons.setImageResource(R.drawable.ic_cloud_upload)
            }
            1 -> {
                holder.icons.setImageResource(R.drawable.ic_user_circle)
            }
            else -> {
                holder.icons.setImageResource(R.drawable.ic_trash_cross_outline)
                holder.icons.setColorFilter(Color.RED)
            }
        }
        holder.itemView.setOnClickListener {
            onSelected(position)
        }
        holder.tvItem.setOnClickListener {
            onSelected(position)
        }
    }

}
