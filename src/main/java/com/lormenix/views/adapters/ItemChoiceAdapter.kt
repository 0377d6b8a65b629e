/*
 * Lists string choices, each with an icon, and passes the tapped row's index to onSelected, so
 * callers map the index back to their own actions.
 */
package com.lormenix.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

/**
 * The last row is a red trash action and every earlier row is the pencil action, so a list
 * holding Delete alone shows it as trash.
 */
class ItemChoiceAdapter(
    private var elements: List<String>,
    private val onSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolderIcons>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolderIcons {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_picker_icons, parent, false)
        return SimpleViewHolderIcons(view)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolderIcons, position: Int) {
        holder.tvItem.text = elements[position]

        // With three elements, positions 0 and 1 get the plain pencil and position 2 gets the red
        // trash. clearColorFilter removes any red tint left on a recycled holder.
        if (position < elements.size - 1) {
            holder.icons.setImageResource(R.drawable.ic_pencil_create)
            holder.icons.clearColorFilter()
        } else {
            holder.icons.setImageResource(R.drawable.ic_trash_cross_outline)
            holder.icons.setColorFilter(Color.RED)
        }
        // The index is the position captured when the row was bound, not one looked up at click
        // time.
        holder.itemView.setOnClickListener {
            onSelected(position)
        }
        holder.tvItem.setOnClickListener {
            onSelected(position)
        }
    }
}
