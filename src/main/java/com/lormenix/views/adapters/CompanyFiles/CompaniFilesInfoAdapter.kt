/*
 * Displays a list of strings as rows inflated from company_files_picker and reports a tap as the
 * row's index through onSelected. Both the row and its text view get a listener, so a tap on
 * either reports the same index.
 */
package com.lormenix.views.adapters.CompanyFiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.adapters.SimpleViewHolderIcons

class CompaniFilesInfoAdapter(
    private var elements: List<String>,
    private val onSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolderIcons>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolderIcons {
        return SimpleViewHolderIcons(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.company_files_picker, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolderIcons, position: Int) {
        val item = elements[position]
        holder.tvItem.text = item
        holder.itemView.setOnClickListener {
            // Passes the position captured when the row was bound, not the string itself.
            onSelected(position)
        }
        holder.tvItem.setOnClickListener { onSelected(position) }
    }
}
