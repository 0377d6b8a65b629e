/*
 * Binds a list of document display items into small list rows showing a title, a description, an
 * icon and a zero-padded file count. Tapping a row sends the tapped item to the onSelected
 * callback.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewHolders.ListSmallItemViewHolder

class DocumentTypeAdapter(private var elements: List<DocumentDisplayItem>, private val onSelected: (item:DocumentDisplayItem) -> Unit) : RecyclerView.Adapter<ListSmallItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSmallItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.list_small_item, parent, false)
        return ListSmallItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: ListSmallItemViewHolder, position: Int) {
        val item = elements[position]

        // The date and the small image are hidden on every bind, and the right-hand view is shown
        // so it can hold the file-count text.
        holder.textViewDate?.visibility = View.GONE
        holder.textViewTitle.setText(item.title)
        holder.textViewText?.setText(item.description)
        holder.textViewIconRight?.visibility = View.VISIBLE
        holder.textViewIconRight?.setBackgroundResource(R.drawable.ic_arrow_right)
        holder.textViewIconRight?.background = null

        // The count is shown only when the string is non-null and non-empty, and toInt throws
        // NumberFormatException for non-numeric text. A single digit gets a leading zero, so "7"
        // becomes "07" while "12" stays "12".
        item.numberOfFiles?.let { numFilesStr ->
            if (numFilesStr.isNotEmpty()) {
                val numFiles = numFilesStr.toInt()
                val formattedText = if (numFiles < 10) "0$numFiles" else "$numFiles"
                holder.textViewIconRight?.text = formattedText
            }
        }

        holder.imageViewMainImage.setImageResource(item.icon)
        holder.imageViewSmallImage?.visibility = View.GONE
        // The listener captures the item from this bind, so a recycled row reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener {
            onSelected(item)
        }

    }
}
