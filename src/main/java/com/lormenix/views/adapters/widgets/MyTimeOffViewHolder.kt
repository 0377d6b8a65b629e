/*
 * Builds the time-off widget row. It reads the widget data as a list of UnifiedTimeOffItem,
 * switches between the list and an empty-state text, and feeds at most two items to a new
 * MyTimeOffItemAdapter on a vertical list. Its show-more control reports TIME_OFF through onClick
 * with a null item.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.WidgetRowMyTimeOffBinding
import com.lormenix.models.UnifiedTimeOffItem
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction

class MyTimeOffViewHolder(val binding: WidgetRowMyTimeOffBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var viewAdapter: MyTimeOffItemAdapter

    fun onBind(
        widget: Widget,
        context: Context,
        onClick: (AnnouncementItem?, WidgetAction) -> Unit
    ) {
        // Null data is allowed and counts as empty, and a value that is not an ArrayList makes the
        // cast throw.
        val dataMap = widget.data as ArrayList<UnifiedTimeOffItem>?

        binding.apply {

            if (dataMap.isNullOrEmpty()) {
                ViewUtil.gone(peopleRecyclerview)
                ViewUtil.show(emptyStateMaterialTextView)
            } else {
                ViewUtil.show(peopleRecyclerview)
                ViewUtil.gone(emptyStateMaterialTextView)
            }
            // The widget only previews the first two items
            val limited = if (dataMap?.size ?: 0 > 2) {
                dataMap?.take(2)
            } else {
                dataMap
            }
            // A null list becomes an empty one, so the adapter shows zero rows alongside the
            // empty-state text.
            viewAdapter = MyTimeOffItemAdapter(
                limited ?: listOf(),context
            )
            peopleRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            peopleRecyclerview.adapter = viewAdapter

            showMore.setOnClickListener {
                onClick.invoke(null, WidgetAction.TIME_OFF)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): MyTimeOffViewHolder {
            val binding = WidgetRowMyTimeOffBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return MyTimeOffViewHolder(binding)
        }
    }
}
