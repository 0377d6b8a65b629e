/*
 * Renders a tree of CompositeLeaveItem rows. A row with subElements holds its own nested
 * LeavesElementsAdapter in a child RecyclerView that opens and closes on tap. getItemViewType puts
 * sub-elements and description rows in leaves_item_subelement and all other rows in
 * leaves_item_element. Each nested adapter gets a callback that forwards to this adapter's
 * onSelected. setNewList replaces the whole list and redraws every row.
 */
package com.lormenix.views.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.models.dashboard.CompositeLeaveItem

class LeavesElementsAdapter(
    private var elements: List<CompositeLeaveItem>,
    private val onSelected: (String) -> Unit
) :
    RecyclerView.Adapter<LeavesElementsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 0) R.layout.leaves_item_element else R.layout.leaves_item_subelement,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 covers sub-elements and description rows. Every other row, including parents with
        // children, is type 0.
        return if (elements[position].isSubElement || elements[position].isForDescription) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(elements: List<CompositeLeaveItem>) {
        // The whole list is swapped and a full refresh is requested, because old and new lists are
        // never compared.
        this.elements = elements
        notifyDataSetChanged()
    }

    /**
     * Both layouts must define every id looked up here, because the results go into non-null
     * properties and a missing id fails when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val arrowIndicator: ImageView = itemView.findViewById(R.id.arrowIndicator)
        val imageIcon: ImageView = itemView.findViewById(R.id.icon)
        val dividerTop: ImageView = itemView.findViewById(R.id.dividerTop)
        val subElementList: RecyclerView = itemView.findViewById(R.id.dashboardSubElements)
        val rootView: View = itemView.findViewById(R.id.rootView)
        val value: TextView = itemView.findViewById(R.id.value)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = elements[position].name
        holder.imageIcon.setImageDrawable(
            ContextCompat.getDrawable(holder.imageIcon.context, elements[position].icon)
        )
        holder.imageIcon.visibility = View.VISIBLE
        // Parent rows get a gray icon. All other rows clear the filter so a recycled holder loses
        // the gray tint.
        if (!elements[position].subElements.isNullOrEmpty()) {
            holder.imageIcon.setColorFilter(Color.GRAY)
        } else {
            holder.imageIcon.clearColorFilter()
        }
        // Only the first row in a list shows the top divider.
        holder.dividerTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (!elements[position].subElements.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(holder.subElementList.context)
            // A new layout manager and nested adapter are built on every bind of a parent row. The
            // nested adapter passes its callback up to this adapter's onSelected.
            val adapter = elements[position].subElements?.let {
                LeavesElementsAdapter(it) { name -> onSelected(name) }
            }
            holder.subElementList.layoutManager = layoutManager
            holder.subElementList.adapter = adapter
            holder.arrowIndicator.visibility = View.VISIBLE
            holder.arrowIndicator.setImageResource(R.drawable.ic_arrow_right)
            // Each tap flips the child list between shown and hidden. The arrow turns to 90
            // degrees when the list is open and back to 0 when it is closed.
            holder.rootView.setOnClickListener {
                // The transition must start before the visibility change so that the parent
                // animates the new layout.
                TransitionManager.beginDelayedTransition(holder.subElementList.parent
                        as ViewGroup
                )
                holder.subElementList.visibility =
                    if (holder.subElementList.visibility == View.GONE) View.VISIBLE else View.GONE
                holder.arrowIndicator.rotation =
                    if (holder.subElementList.visibility == View.GONE) 0f else 90f
            }
            val value = elements[position].value
            // A parent row shows its value whenever it is non-null, even "0.00".
            if (value != null) {
                holder.value.visibility = View.VISIBLE
                holder.value.text = value
            } else holder.value.visibility = View.GONE
        } else if (elements[position].isForDescription) {
            // Description rows show only the title. Arrow, icon and value are hidden, and an empty
            // listener replaces any toggle left from a recycled parent row.
            holder.arrowIndicator.visibility = View.GONE
            holder.rootView.setOnClickListener { }
            holder.imageIcon.visibility = View.GONE
            holder.value.visibility = View.GONE
        } else {
            holder.arrowIndicator.visibility = View.GONE
            // A recycled parent row's open child list is closed and its arrow turned back.
            holder.subElementList.visibility = View.GONE
            holder.arrowIndicator.rotation = 0f
            // The empty listener stops a recycled parent row's toggle from firing on this row.
            holder.rootView.setOnClickListener { }
            val value = elements[position].value
            // Top-level rows show any non-null value. Sub-elements hide only the exact string
            // "0.00", so "0" or "0.0" would still be shown.
            if (value != null && (!elements[position].isSubElement || (elements[position].isSubElement && !value.equals(
                    "0.00"
                )))
            ) {
                holder.value.visibility = View.VISIBLE
                holder.value.text = value
            } else holder.value.visibility = View.GONE
        }
    }

}
