/*
 * Shows a fixed list of ReleaseItems as rows of the same DialogReleaseNotesItemBinding layout that
 * ReleaseNotesListAdapter binds for its titles and items.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.releaseNotes.ReleaseItems
import com.lormenix.databinding.DialogReleaseNotesItemBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil

/**
 * The items of one release note, one bulleted row each; Arabic titles when the app is in Arabic
 * and the item has one.
 */
class ReleaseNotesAdapter(private val elements: List<ReleaseItems>) :
    RecyclerView.Adapter<ReleaseNotesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DialogReleaseNotesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = elements[position]
        with(holder.binding) {
            // Each bind sets the item look: the layout's title view is hidden, and the bullet and
            // text are shown. This adapter never shows the title view.
            ViewUtil.gone(releaseNotesTitle)
            ViewUtil.show(releaseNotesBullet)
            ViewUtil.show(releaseNotesItem)
            // Uses the Arabic text only when the app is in Arabic and titleArabic is neither null
            // nor empty; for example, Arabic with titleArabic "" falls back to title.
            releaseNotesItem.text =
                if (LocalizationManager.isArabic(root.context) && !item.titleArabic.isNullOrEmpty()) item.titleArabic
                else item.title
        }
    }

    class ViewHolder(val binding: DialogReleaseNotesItemBinding) : RecyclerView.ViewHolder(binding.root)
}
