/*
 * Shows document groups as small list rows with a title, a description, a file count and an icon,
 * and reports taps through the onSelected callback. onBindViewHolder sets every view of the row on
 * each bind. This includes hiding or showing the optional views, so reused rows stay consistent.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewHolders.ListSmallItemViewHolder

class DocumentAdapter(
    private val context: Context,
    private var elements: List<DocumentDisplayItem>,
    private val onSelected: (DocumentDisplayItem) -> Unit
) : RecyclerView.Adapter<ListSmallItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSmallItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_small_item, parent, false)
        return ListSmallItemViewHolder(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: ListSmallItemViewHolder, position: Int) {
        val item = elements[position]

        // Set the main title
        holder.textViewTitle.text = item.title

        // Description and file count; the right icon text is hidden
        holder.textViewText?.text = item.description
        // The optional views are reached with safe calls, so any that are null are skipped.
        holder.textViewIconRight?.visibility = View.GONE
        holder.textViewDate?.text = item.numberOfFiles

        // Set the document icon
        holder.imageViewMainImage.setImageResource(item.icon)

        // Hide the small image view
        holder.imageViewSmallImage?.visibility = View.GONE

        // Every row shows the expiry icon in its top right corner.
        holder.iconTopRight?.visibility = View.VISIBLE
        holder.iconTopRight?.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.expiry_icon)
        )
        // Handle click
        holder.itemView.setOnClickListener {
            // Passes the item bound to this row at the time of binding.
            onSelected(item)
        }
    }

    // Replace the elements list
    fun setItems(items: List<DocumentDisplayItem>) {
        // Only swaps the list and does not notify the adapter, so the rows change only after a
        // refresh is triggered elsewhere.
        this.elements = items
    }
}
