/*
 * Lists company files, folders and links in a RecyclerView and reports taps back to the caller.
 * Each tap is sent as a pair of the item and a string naming which control was tapped. Binding
 * picks a folder arrow or an icon from the item's recordType and, for files, from the extension
 * found in the file name.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.databinding.ListDashboardFilesItemBinding
import com.lormenix.utils.LocalizationManager

class CompanyFilesAdapter(private val context: Context,
                          private var elements: List<CompanyFilesItem>,
                          private val onSelected: (Pair<CompanyFilesItem, String>) -> Unit)
    : RecyclerView.Adapter<CompanyFilesViewHolder>() {

    private lateinit var binding: ListDashboardFilesItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyFilesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ListDashboardFilesItemBinding.inflate(inflater, parent, false)
        return CompanyFilesViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: CompanyFilesViewHolder, position: Int) {
        val item = elements[position]
        // Holders are never recycled. The folder arrow's rotation and the visibility changes are
        // not reset for other record types, so they stay with the row they were set on.
        holder.setIsRecyclable(false)
        holder.companyFileTitle.text = item.name

        when (item.recordType) {
            "Folder" -> {
                // The arrow is turned 180 degrees only when the Arabic locale is active.
                if (LocalizationManager.isArabic(context))
                    holder.folderSelector.rotation = 180f
                holder.showMore.visibility = View.INVISIBLE
                holder.folderSelector.visibility = View.VISIBLE
            }
            "File" -> {
                // The checks are substring matches taken in order, so a name with .jpg anywhere in
                // it gets the JPG icon. A recordType other than Folder, File or Link leaves the
                // icon as it is.
                when {
                    item.file?.name?.contains(".jpg") == true -> holder.fileIcon.setImageResource(R.drawable.file_jpg)
                    item.file?.name?.contains(".doc") == true -> holder.fileIcon.setImageResource(R.drawable.file_doc)
                    item.file?.name?.contains(".xls") == true -> holder.fileIcon.setImageResource(R.drawable.file_xls)
                    item.file?.name?.contains(".png") == true -> holder.fileIcon.setImageResource(R.drawable.file_png)
                    item.file?.name?.contains(".pdf") == true -> holder.fileIcon.setImageResource(R.drawable.file_pdf)
                    item.file?.name?.contains(".jpeg") == true -> holder.fileIcon.setImageResource(R.drawable.file_jpeg)
                    else -> holder.fileIcon.setImageResource(R.drawable.file_other)
                }
            }
            "Link" -> {
                holder.fileIcon.setImageResource(R.drawable.file_other)
            }
        }

        holder.itemView.setOnClickListener {
            // Row taps send "itemClick" and the show-more control sends "showMoreClick", so one
            // callback handles both.
            onSelected(item to "itemClick")
        }

        holder.showMore.setOnClickListener {
            onSelected(item to "showMoreClick")
        }
    }

    override fun getItemCount(): Int = elements.size

    /**
     * Replaces the list reference; getItemCount and binding read the new list from then on.
     */
    fun setItems(items: List<CompanyFilesItem>) {
        this.elements = items
    }
}
