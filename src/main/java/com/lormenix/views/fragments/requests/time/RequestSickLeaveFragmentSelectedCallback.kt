/*
 * Reacts to a picked date range for a sick leave request. It shows and stores the dates, rebuilds
 * the day list and resets partial-leave data, and turns the switch off. It then requests the
 * future balance and who is absent, and observes that result.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentSickLeaveRequestBinding
import com.lormenix.utils.DateUtils

/**
 * Callback de RequestSickLeaveFragment.selectedCallback
 */
class RequestSickLeaveFragmentSelectedCallback(private val binding: FragmentSickLeaveRequestBinding, private val fragment: RequestSickLeaveFragment) : (Pair<String, String>, Int) -> Unit {
    override fun invoke(dates: Pair<String, String>, selectedDayCount: Int) {
    // Two empty strings leave the stored dates untouched, so the previous range is reused below.
    if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
        binding.startEndTextInputEditText.setText(
            DateUtils.getStringDateFromString(dates.first) + " - " + DateUtils.getStringDateFromString(
                dates.second
            )
        )
        fragment.startDate = dates.first
        fragment.endDate = dates.second
    }
    fragment.startEndPair = Pair(
        fragment.startDate,
        fragment.endDate
    )
    
    // Actualizar rangos y resetear datos de permisos parciales
    fragment.startEndPair?.let { pair ->
        if (fragment.startDate.isNotEmpty() || fragment.endDate.isNotEmpty()) {
            // Runs only when a stored date is non-empty, and rebuilds the day list as yyyy-MM-dd
            // strings.
            fragment.ranges.clear()
            fragment.ranges = DateUtils.getDateRangeStrings(pair, "yyyy-MM-dd")
            fragment.resetPartialLeavesData()
        }
    }

    binding.idSwitch.isChecked = false
    // The block below needs a session user, because the !! on its id throws when it is null.
    fragment.startEndPair?.let { pair ->
        fragment.updateFutureBalance(pair)
        //nos traemos a la gente que va a estar ausente
        fragment.peopleViewModel.getWhoisOut(SessionManager.getUser(fragment.requireContext())?.id!!, pair)
        fragment.peopleViewModel.whoIsOutLiveData.observe(
            fragment.viewLifecycleOwner,
            fragment.whoIsOutObserver
        )
    }
    }
}
