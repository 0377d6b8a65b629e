/*
 * Displays GeneralItemObject entries as rows inflated from move_files_picker, showing each entry's
 * name, and hands the tapped entry itself to onSelected. The row and its text view both carry the
 * listener, so a tap on either reports the same object.
 */
package com.lormenix.views.adapters.CompanyFiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.views.adapters.SimpleViewHolderIcons

class MoveFileAdapter(
    private var elements: List<GeneralItemObject>,
    private val onSelected: (GeneralItemObject) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolderIcons>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolderIcons {
        return SimpleViewHolderIcons(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.move_files_picker, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolderIcons, position: Int) {
        val item = elements[position]
        holder.tvItem.text = item.name
        holder.itemView.setOnClickListener {
            // Passes the bound object, so the caller needs no index lookup into its own list.
            onSelected(item)
        }
        holder.tvItem.setOnClickListener { onSelected(item) }

    }
}
