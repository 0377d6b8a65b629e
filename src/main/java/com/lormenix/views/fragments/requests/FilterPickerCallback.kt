/*
 * Applies a status and type choice to a RequestsFragment. It stores the picked objects and their
 * values on the fragment and resets the filter first when the constructor's view has no id. It
 * then unchecks the completed chip without firing its listener and reloads through prepareFilters,
 * falling back to pending and an empty type.
 */
package com.lormenix.views.fragments.requests

import android.util.Log
import android.view.View
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.utils.AppEnums

internal class FilterPickerCallback constructor(
    private val fragment: RequestsFragment,
    private val view: View
) : Function2<GeneralItemObject?, GeneralItemObject?, Unit> {


    /**
     * status is the chosen status and type the chosen type. Either may be null.
     */
    override fun invoke(status: GeneralItemObject?, type: GeneralItemObject?) {
        fragment.selectedStatus = status
        fragment.selectedType = type
        fragment.selectedStatusValue = fragment.selectedStatus?.value
        fragment.selectedTypeValue = fragment.selectedType?.value

        Log.d(
            "NBT",
            " F type " + fragment.selectedType?.value + "  F status " + fragment.selectedStatus?.value
        )

        // A view without an id resets the filter first.
        when (view.id) {
            View.NO_ID -> fragment.resetFilter()
        }
        with(fragment) {

            // The listener is detached so that setting isChecked to false does not run
            // checkListener, which would call prepareFilters a second time; it is reattached right
            // after.
            binding.showCompletedChip.setOnCheckedChangeListener(null)
            binding.showCompletedChip.isChecked = false
            binding.showCompletedChip.setOnCheckedChangeListener(checkListener)
            // prepareFilters overwrites selectedStatusValue and selectedTypeValue again. For
            // example, a null status leaves selectedStatusValue as "pending" here, not the null
            // set above.
            prepareFilters(
                binding.showCompletedChip.isChecked,
                selectedStatus?.value
                    ?: AppEnums.RequestStatus.PENDING.name.lowercase(),
                selectedType?.value ?: "",
                "filter call"
            )
        }
    }
}
