package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.databinding.DialogReleaseNotesItemBinding
import com.lormenix.utils.ViewUtil

/**
 * Marks a release title in the flat list; the other entries are that release's items.
 */
const val RELEASE_TITLE_MARKER = "$%$"

/**
 * All release notes as one list: each release title (an entry starting with RELEASE_TITLE_MARKER)
 * followed by its items as bulleted rows. releaseIds holds the id of each release, in the order of
 * the titles. A tap on a title or one of its items hands the click listener that release as a
 * ReleaseNotes with only its id (and an empty title), which ReleaseNotesDialog loads by id.
 */
class ReleaseNotesListAdapter(
    private val elements: List<String>,
    private val releaseIds: List<Int>
) : RecyclerView.Adapter<ReleaseNotesListAdapter.ViewHolder>() {

    private var onReleaseClick: ((ReleaseNotes) -> Unit)? = null

    fun setOnReleaseClick(listener: (ReleaseNotes) -> Unit) {
        onReleaseClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DialogReleaseNotesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = elements[position]
        with(holder.binding) {
            if (element.startsWith(RELEASE_TITLE_MARKER)) {
                releaseNotesTitle.text = element.removePrefix(RELEASE_TITLE_MARKER)
                ViewUtil.show(releaseNotesTitle)
                ViewUtil.gone(releaseNotesBullet)
                ViewUtil.gone(releaseNotesItem)
            } else {
                releaseNotesItem.text = element
                ViewUtil.gone(releaseNotesTitle)
                ViewUtil.show(releaseNotesBullet)
                ViewUtil.show(releaseNotesItem)
            }
            root.setOnClickListener {
                releaseIdAt(position)?.let { id ->
                    onReleaseClick?.invoke(
                        ReleaseNotes(id, "", null, null, null, null, null, null, null, null)
                    )
                }
            }
        }
    }

    /**
     * The id of the release the row at position belongs to: the release of the nearest title at
     * or above it. Null for rows above the first title or without an id.
     */
    fun releaseIdAt(position: Int): Int? {
        if (position !in elements.indices) return null
        val titleIndex = elements.subList(0, position + 1).count { it.startsWith(RELEASE_TITLE_MARKER) } - 1
        return releaseIds.getOrNull(titleIndex)
    }

    class ViewHolder(val binding: DialogReleaseNotesItemBinding) : RecyclerView.ViewHolder(binding.root)
}
