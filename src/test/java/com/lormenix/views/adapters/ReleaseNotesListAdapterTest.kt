package com.lormenix.views.adapters

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.databinding.DialogReleaseNotesItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The release-notes list (J118) is one flat list: each release title followed by its items. A tap
 * on any row opens the release that row belongs to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseNotesListAdapterTest {

    @Test
    fun aTapOnATitleOrItemOpensThatRowsRelease() {
        // Built the way ReleaseNotesListFragment builds it: the marked title, then its items.
        val rows = listOf("$%$1.4.64", "Payslips", "Faster login", "$%$1.4.63", "Dark icons")
        val adapter = ReleaseNotesListAdapter(rows, listOf(64, 63))
        val opened = mutableListOf<ReleaseNotes>()
        adapter.setOnReleaseClick { opened += it }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val shown = rows.indices.map { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.performClick()
            val binding = DialogReleaseNotesItemBinding.bind(holder.itemView)
            if (binding.releaseNotesTitle.visibility == View.VISIBLE) "title:${binding.releaseNotesTitle.text}"
            else "item:${binding.releaseNotesItem.text}"
        }

        assertEquals(
            listOf("title:1.4.64", "item:Payslips", "item:Faster login", "title:1.4.63", "item:Dark icons"),
            shown
        )
        assertEquals(listOf(64, 64, 64, 63, 63), opened.map { it.id })
        // An empty title makes ReleaseNotesDialog load the release by its id.
        assertEquals(setOf(""), opened.map { it.title }.toSet())
    }
}
