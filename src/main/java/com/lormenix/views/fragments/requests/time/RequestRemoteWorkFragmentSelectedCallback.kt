package com.lormenix.views.fragments.requests.time

import com.lormenix.databinding.FragmentRequestRemoteWorkBinding
import com.lormenix.utils.DateUtils

/**
 * Callback de RequestRemoteWorkFragment.selectedCallback
 */
class RequestRemoteWorkFragmentSelectedCallback(private val binding: FragmentRequestRemoteWorkBinding, private val fragment: RequestRemoteWorkFragment) : (Pair<String, String>, Int) -> Unit {
    override fun invoke(dates: Pair<String, String>, selectedDayCount: Int) {
    if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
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
            fragment.ranges.clear()
            fragment.ranges = DateUtils.getDateRangeStrings(pair, "yyyy-MM-dd")
            fragment.resetPartialLeavesData()
        }
    }
    // The text is set once the range is renewed, so its watcher asks the balance of the new range.
    if (dates.first.isNotEmpty() || dates.second.isNotEmpty()) {
        binding.startEndTextInputEditText.setText(
            DateUtils.getStringDateFromString(dates.first) + " - " + DateUtils.getStringDateFromString(
                dates.second
            )
        )
    }

    binding.idSwitch.isChecked = false
    fragment.startEndPair?.let { pair ->
        fragment.updateFutureBalance(pair)
        //nos traemos a la gente que va a estar ausente
        fragment.peopleViewModel.getWhoisOut(fragment.userId, pair)
        fragment.peopleViewModel.whoIsOutLiveData.observe(
            fragment.viewLifecycleOwner,
            fragment.whoIsOutObserver
        )
    }
    }
}
