/*
 * Receives the range picked for the unpaid-leave fragment and writes it into that fragment's date
 * field and shared start/end state. It then rebuilds ranges and the partial-leave data, unchecks
 * the switch, and requests the balance and who-is-out data for startEndPair.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.databinding.FragmentUnpaidLeaveRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestUnpaidLeaveOnSelected(
    private val binding: FragmentUnpaidLeaveRequestBinding,
    private val fragment: RequestUnpaidLeaveFragment
) : (
    Pair<String, String>, Int
) -> Unit {
    override fun invoke(dates: Pair<String, String>, selectedDayCount: Int) {
        // An empty pick leaves the earlier start, end and text in place, so the refreshes below
        // reuse the previous pair.
        if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
            binding.startEndTextInputEditText.setText("${DateUtils.getStringDateFromString(dates.first)} - ${DateUtils.getStringDateFromString(dates.second)}")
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

        binding.idSwitch.isChecked = false
        binding.whoIsOut.apply {

            fragment.startEndPair?.run {
                fragment.updateFutureBalance(this)
                fragment.peopleViewModel.getWhoisOut(fragment.userId, this)
                // LiveData ignores a repeat observe with the same observer and owner, so repeated
                // picks do not stack observers.
                fragment.peopleViewModel.whoIsOutLiveData.observe(
                    fragment.viewLifecycleOwner, fragment.whoIsOutObserver
                )
            }
        }

    }
}
