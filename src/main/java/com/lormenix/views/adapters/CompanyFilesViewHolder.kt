/*
 * Holds the views of one company-file row, looked up once by id when the holder is created.
 * Binding can then set the icon, title, show-more control and folder arrow directly.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

class CompanyFilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val fileIcon: ImageView = itemView.findViewById(R.id.fileIcon)
    val companyFileTitle: TextView = itemView.findViewById(R.id.companyFileTitle)
    val showMore: TextView = itemView.findViewById(R.id.showMore)
    val folderSelector: TextView = itemView.findViewById(R.id.folderSelector)
}
