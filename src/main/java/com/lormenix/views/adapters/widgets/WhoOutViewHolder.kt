/*
 * Fills the "who's out" dashboard card from a widget whose data is a list of WhoIsOverview groups
 * keyed by type. The ALL group supplies the header count and decides whether the empty-state text
 * is shown. Four leave sections (vacation, unpaid, special, sick) are each filled by setupList
 * from the group that matches their type. Each section gets its own horizontal
 * WhoIsEmployeePhotoAdapter. Taps on "show more" are reported through the caller's onClick
 * callback instead of being handled here.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.WidgetRowWhoOutBinding
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction

class WhoOutViewHolder(val binding: WidgetRowWhoOutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var viewAdapter: WhoIsEmployeePhotoAdapter? = null

    fun onBind(
        widget: Widget,
        context: Context,
        onClick: (AnnouncementItem?, WidgetAction) -> Unit
    ) {
        // If the widget has null data, data is null and every lookup below falls back to an empty
        // list. The card then shows "(0)" with the empty state visible.
        val data = widget.data as ArrayList<WhoIsOverview>?
        val allOverview = data?.find {
            // Matching ignores case on both sides, so a type of "All" or "all" selects the ALL
            // group. Only the first matching group is used.
            it.type?.lowercase() == AppEnums.OverViewTypes.ALL.name.lowercase()
        }
        val total = allOverview?.employees ?: listOf()
        // The count is the size of the ALL group's employee list. For example, three employees
        // display as "(3)".
        binding.totalMaterialTextView.text = "(${total.size})"
        if (total.isEmpty()) {
            ViewUtil.show(binding.emptyStateMaterialTextView)
        } else {
            ViewUtil.gone(binding.emptyStateMaterialTextView)
        }

        // Every section is set up on every bind, so a recycled holder always has visibility and
        // adapters recomputed from the current widget.
        setupList(
            binding.contentLayout.vacationLayout.recordsRecyclerview,
            AppEnums.OverViewTypes.VACATION,
            binding.contentLayout.vacationLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.vacationLinearLayout
        )

        setupList(
            binding.contentLayout.unpaidLeaveLayout.recordsRecyclerview,
            AppEnums.OverViewTypes.UNPAID,
            binding.contentLayout.unpaidLeaveLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.unpaidLinearLayout
        )

        setupList(
            binding.contentLayout.specialLeaveLayout.recordsRecyclerview,
            AppEnums.OverViewTypes.SPECIAL,
            binding.contentLayout.specialLeaveLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.specialLinearLayout
        )

        setupList(
            binding.contentLayout.sickLeaveLayout.recordsRecyclerview,
            AppEnums.OverViewTypes.SICK,
            binding.contentLayout.sickLeaveLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.sickLeaveLinearLayout
        )



        // No announcement applies to this card, so null is passed together with the SHOW_WHO_OUT
        // action.
        binding.showMore.setOnClickListener {
            onClick.invoke(null, WidgetAction.SHOW_WHO_OUT)
        }
    }

    /**
     * Chooses the overview group for leaveType and shows its avatars. The section container is
     * hidden when the group has no employees. The "+N" overflow label is shown only when
     * remainingTotal is positive.
     */
    private fun setupList(
        recyclerView: RecyclerView,
        leaveType: AppEnums.OverViewTypes,
        totalRemaining: MaterialTextView,
        items: ArrayList<WhoIsOverview>?,
        containerLayout: LinearLayout,

        ) {
        // This uses the same case-insensitive name match as the ALL lookup. A missing group
        // behaves like an empty one.
        val overview = items?.find { it.type?.lowercase() == leaveType.name.lowercase() }
        val employees = overview?.employees ?: listOf()
        // When the group or its remainingTotal is null, the text becomes "+null". The check below
        // treats null as 0 and hides the label, so that text never shows.
        totalRemaining.text = "+${overview?.remainingTotal}"
        if (employees.isEmpty()) {
            ViewUtil.gone(containerLayout)
        } else {
            ViewUtil.show(containerLayout)
        }

        // For example, remainingTotal 2 shows "+2", while 0 or null hides the label.
        if ((overview?.remainingTotal ?: 0) > 0) {
            ViewUtil.show(totalRemaining)
        } else {
            ViewUtil.gone(totalRemaining)
        }

        // A new layout manager and adapter are created on each bind, replacing whatever a recycled
        // holder showed before.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter =
            WhoIsEmployeePhotoAdapter(employees, recyclerView.context)
    }

    companion object {
        /**
         * Inflates the row without attaching it to parent, because RecyclerView attaches item
         * views itself.
         */
        fun from(parent: ViewGroup): WhoOutViewHolder {
            val binding = WidgetRowWhoOutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return WhoOutViewHolder(binding)
        }
    }
}
