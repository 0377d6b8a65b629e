/*
 * Binds the "who is in" widget row: it counts the employees in the overview entry typed ALL and
 * shows an empty-state label when there are none. It then fills three horizontal photo strips, for
 * REMOTE, BUSINESS and ON_SITE, through setupList. Each strip finds its own entry in the same data
 * list, hides its section when that entry has no employees, and shows a "+N" badge when
 * remainingTotal is above zero. The show-more control hands the click back to the caller.
 * Instances come from from().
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
import com.lormenix.databinding.WidgetRowWhoInBinding
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums.OverViewTypes
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction

class WhoInViewHolder(val binding: WidgetRowWhoInBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        widget: Widget,
        context: Context,
        onClick: ((AnnouncementItem?, WidgetAction) -> Unit),
    ) {
        // The widget data is read as a list of overview entries, and a null list leaves every
        // lookup below empty.
        val data = widget.data as ArrayList<WhoIsOverview>?
        val employees =
            data?.find { it.type?.lowercase() == OverViewTypes.ALL.name.lowercase() }?.employees
                ?: emptyList()

        // The header total counts ALL employees, so seven of them display as "(7)".
        binding.totalMaterialTextView.text = String.format("(%s)", employees.size)

        if (employees.isEmpty()) {
            ViewUtil.show(binding.emptyStateMaterialTextView)
        } else {
            ViewUtil.gone(binding.emptyStateMaterialTextView)
        }

        // Each call looks up its own type in the same data, so the three sections fill
        // independently of one another.
        setupList(
            binding.contentLayout.remoteLayout.recordsRecyclerview,
            OverViewTypes.REMOTE,
            binding.contentLayout.remoteLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.remoteLinearLayout,
        )

        setupList(
            binding.contentLayout.businessLayout.recordsRecyclerview,
            OverViewTypes.BUSINESS,
            binding.contentLayout.businessLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.businessLinearLayout,
        )

        setupList(
            binding.contentLayout.officeLayout.recordsRecyclerview,
            OverViewTypes.ON_SITE,
            binding.contentLayout.officeLayout.remainingCountMaterialTextView,
            data,
            binding.contentLayout.officeLinearLayout,
        )
        // The item argument is null because this action concerns the whole widget rather than one
        // announcement.
        binding.showMore.setOnClickListener { onClick(null, WidgetAction.SHOW_WHO_IN) }
    }

    private fun setupList(
        recyclerView: RecyclerView,
        inType: OverViewTypes,
        totalRemaining: MaterialTextView,
        items: ArrayList<WhoIsOverview>?,
        containerLayout: LinearLayout,
    ) {
        // The match is case-insensitive, as for ALL above, and a missing entry means no employees
        // and no remaining total.
        val whoIsOverview = items?.find { it.type?.lowercase() == inType.name.lowercase() }
        val employees = whoIsOverview?.employees ?: emptyList()

        // The text is set before visibility is decided, so a remainingTotal of 3 reads "+3".
        totalRemaining.text = String.format("+%s", whoIsOverview?.remainingTotal)

        if (employees.isEmpty()) {
            ViewUtil.gone(containerLayout)
        } else {
            ViewUtil.show(containerLayout)
        }

        // A null remainingTotal counts as zero, which keeps the badge hidden.
        if ((whoIsOverview?.remainingTotal ?: 0) > 0) {
            ViewUtil.show(totalRemaining)
        } else {
            ViewUtil.gone(totalRemaining)
        }

        // The layout manager and adapter are replaced on every bind, so a recycled holder shows
        // the current employees.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = WhoIsEmployeePhotoAdapter(employees, recyclerView.context)
    }

    companion object {
        fun from(parent: ViewGroup): WhoInViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = WidgetRowWhoInBinding.inflate(layoutInflater, parent, false)
            return WhoInViewHolder(binding)
        }
    }
}
