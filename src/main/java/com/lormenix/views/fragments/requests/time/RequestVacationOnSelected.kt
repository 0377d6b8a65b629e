/*
 * Receives the range picked in CustomCalendarDialog and pushes it through the vacation fragment's
 * shared state: start and end, startEndPair, ranges as full-day entries, the date text and the
 * switch. It then triggers the balance and who-is-out refreshes. An empty pick keeps the previous
 * range, so those refreshes use the old pair.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentVacationRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestVacationOnSelected(
    private val binding: FragmentVacationRequestBinding,
    private val fragment: RequestVacationFragment
) : (
        Pair<String, String>,
        Int,
) -> Unit {
    override fun invoke(dates: Pair<String, String>, selectedDayCount: Int) {


        if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
            fragment.startDate = dates.first
            fragment.endDate = dates.second
        }
        fragment.startEndPair = Pair(fragment.startDate, fragment.endDate)

        fragment.startEndPair?.run {
            if (fragment.startDate.isNotEmpty() || fragment.endDate.isNotEmpty()) {
                fragment.ranges.clear()
                fragment.ranges =
                    DateUtils.getDateRangeStrings(
                        this,
                        "yyyy-MM-dd"
                    )

                fragment.resetPartialLeavesData()
            }
        }
        if (dates.first.isNotEmpty() || dates.second.isNotEmpty())
            binding.etVacation.setText("${DateUtils.getStringDateFromString(dates.first)} - ${DateUtils.getStringDateFromString(dates.second)}")
        // setChecked notifies only on a change, so the switch listener runs only if the switch was
        // on. It then hides the half-day table and re-checks Send.
        binding.idSwitch.isChecked = false
        binding.whoIsOut.apply {

            fragment.startEndPair?.run {
                fragment.updateFutureBalance(this)
                fragment.peopleViewModel.getWhoisOut(SessionManager.getUser(fragment.requireContext())?.id!!, this)
                // LiveData ignores a repeat observe with the same observer and owner, so repeated
                // picks do not stack observers.
                fragment.peopleViewModel.whoIsOutLiveData.observe(
                    fragment.viewLifecycleOwner, fragment.whoIsOutObserver
                )
            }
        }
    }

}
