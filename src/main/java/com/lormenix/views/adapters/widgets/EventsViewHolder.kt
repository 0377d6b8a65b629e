/*
 * Builds the events widget row by merging birthdays, anniversaries and custom events from the
 * widget's EventsData into one list through TextUtil, ordering it by upcoming date, and handing at
 * most two entries to an EventWidgetAdapter on a vertical list. Each onBind call rebuilds the
 * adapter, the empty-state switch, the admin-only create button and both click listeners, which
 * report back only through onClick with a null item.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.RowEventsBinding
import com.lormenix.models.events.BirthdayAnniversaryItem
import com.lormenix.models.widgets.EventsData
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction
import com.lormenix.utils.DateUtils

class EventsViewHolder(val binding: RowEventsBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var viewAdapter: EventWidgetAdapter

    fun onBind(
        widget: Widget,
        context: Context,
        onClick: (AnnouncementItem?, WidgetAction) -> Unit
    ) {
        // widget.data must be null or EventsData: null leaves every list below null and ends in
        // the empty state, and any other type makes the cast throw.
        val dataMap = widget.data as EventsData?
        val birthDayList = dataMap?.birthdays?.data?.birthdays?.map { birthdayItem ->
            birthdayItem.eventType = AppEnums.EventType.BIRTHDAYS.name
            // The type tag is written onto the item objects held in the widget data, because map
            // returns the same objects it receives.
            birthdayItem
        }
        val anniversariesList = dataMap?.anniversaries?.data?.anniversaries?.map { anniversariesItem ->
            anniversariesItem.eventType = AppEnums.EventType.ANNIVERSARIES.name
            anniversariesItem
        }
        val customEventsList = dataMap?.customEvents?.data?.events
        val unifiedList = arrayListOf<BirthdayAnniversaryItem>()

        if (!birthDayList.isNullOrEmpty()) {
            unifiedList.addAll(birthDayList)
        }

        if (!anniversariesList.isNullOrEmpty()) {
            unifiedList.addAll(anniversariesList)
        }

        // Custom events are appended after the birthday and anniversary conversion, and the sort
        // below decides the final order whenever there are two or more items.
        val customEventUnifiedList = TextUtil.transformEventsItems(unifiedList)
        if (customEventsList != null) {
            customEventUnifiedList.addAll(TextUtil.transformCustomEventsItems(customEventsList))
        }
        // Sorting is skipped for zero or one item, where order cannot change. A birthday or anniversary
        // keeps its year of birth or hire, so it sorts by its next occurrence, as TextUtil.sortIt orders them.
        val today = DateUtils.getCustomDate("yyyy-MM-dd", DateUtils.getDateNowForRequest())
        val sorted = if (customEventUnifiedList.size > 1) {
            customEventUnifiedList.sortedBy {
                val date = DateUtils.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", it.date)
                // Custom events sort by their stored date as is, and every other item sorts by the
                // value nextOccurrence derives from its date and today.
                if (it.associatedEvent == AppEnums.EventType.CUSTOM_EVENT.name) date
                else DateUtils.nextOccurrence(date, today)
            }
        } else {
            customEventUnifiedList
        }
        // The widget only previews the first two events
        val limited = if (sorted.size > 2) {
            // For example, five sorted events leave the first two, and the full set is reached
            // only through the SHOW_EVENTS callback.
            sorted.take(2)
        } else {
            sorted
        }
        viewAdapter = EventWidgetAdapter(
            limited, dataMap?.organizationSettings?.data, context
        ) { position: Int -> }
        // A null user or permission group compares unequal and hides the button, and the match
        // ignores case.
        if (SessionManager.getUser(context)?.permissionGroup?.lowercase() == AppEnums.PermissionGroup.ADMIN.name.lowercase()) {
            ViewUtil.show(binding.createEventAppCompatImageView)
        } else {
            ViewUtil.gone(binding.createEventAppCompatImageView)
        }
        binding.eventsRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = viewAdapter
        }

        // Testing the full list gives the same result as testing the limited one, since taking two
        // from a non-empty list never empties it.
        if (customEventUnifiedList.isEmpty()) {
            ViewUtil.show(binding.emptyStateMaterialTextView)
            ViewUtil.gone(binding.eventsRecyclerview)
        } else {
            ViewUtil.gone(binding.emptyStateMaterialTextView)
            ViewUtil.show(binding.eventsRecyclerview)
        }

        // setOnClickListener replaces any listener left from an earlier bind of this recycled
        // holder, so clicks reach the latest onClick.
        binding.showMore.setOnClickListener {
            onClick.invoke(null, WidgetAction.SHOW_EVENTS)
        }

        if (SessionManager.getUser(context)?.permissionGroup?.lowercase() == AppEnums.PermissionGroup.ADMIN.name.lowercase()) {
            ViewUtil.show(binding.createEventAppCompatImageView)
        } else {
            ViewUtil.gone(binding.createEventAppCompatImageView)
        }

        binding.createEventAppCompatImageView.setOnClickListener {
            onClick.invoke(null, WidgetAction.CREATE_EVENT)
        }
    }

    companion object {
        fun from(parent: ViewGroup): EventsViewHolder {
            val binding = RowEventsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return EventsViewHolder(binding)
        }
    }
}
