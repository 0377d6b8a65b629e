/*
 * Handles a start/end date pick for the business-trip form. It stores and shows the range,
 * rebuilds the per-day list and clears partial-leave choices and the switch. It then refreshes the
 * future balance and the who-is-out list for the signed-in user.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentBusinessTripLeaveRequestBinding
import com.lormenix.utils.DateUtils

// Start-end date picker
private class BusinessTripOnSelectedLambda(
    private val binding: FragmentBusinessTripLeaveRequestBinding,
    private val fragment: RequestBusinessTripFragment
) :
    Function2<Pair<String, String>, Int, Unit> {
    override fun invoke(dates: Pair<String, String>, selectedDayCount: Int) {
        // An empty pair leaves the earlier dates in place, so the steps below work on the range
        // that was already chosen.
        if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
            val startDateString = DateUtils.getStringDateFromString(dates.first)
            val endDateString = DateUtils.getStringDateFromString(dates.second)
            binding.startEndTextInputEditText.setText("$startDateString - $endDateString")
            fragment.startDate = dates.first
            fragment.endDate = dates.second
        }
        fragment.startEndPair = Pair(fragment.startDate, fragment.endDate)
        if (fragment.startEndPair != null && (fragment.startDate.isNotEmpty() || fragment.endDate.isNotEmpty())) {
            // The old list is replaced by one "yyyy-MM-dd" string per day of the range.
            // Partial-leave data is reset because it was tied to the old days.
            fragment.ranges.clear()
            fragment.ranges = DateUtils.getDateRangeStrings(
                fragment.startEndPair!!, "yyyy-MM-dd"
            )
            fragment.resetPartialLeavesData()
        }
        binding.idSwitch.isChecked = false
        if (fragment.startEndPair != null) {
            fragment.updateFutureBalance(fragment.startEndPair!!)
            fragment.peopleViewModel.getWhoisOut(
                SessionManager.getUser(fragment.requireContext())?.id!!,
                fragment.startEndPair!!
            )
            fragment.peopleViewModel.whoIsOutLiveData.observe(
                fragment.viewLifecycleOwner,
                fragment.whoIsOutObserver
            )
        }
    }
}
