/*
 * Handles a picked date range when at least one of the two dates is non-empty. It stores the pair
 * on the fragment's view model and writes "from - to" into the EditText held as the pair's first
 * item. It then requests the session user's future balance, binds the send button's enabled state
 * to the contract-expired live data and sets the sub-subtitle from the day count.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.view.View
import android.widget.EditText
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentAddNewItemBinding
import com.lormenix.utils.DateUtils
import com.lormenix.views.fragments.addnew.requests.timeRequests.BaseLeaveViewModel
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import kotlin.Pair

internal class DatesSelectedHandler(
    private val fragment: OldRequestGeneralFragment,
    private val pair: Pair<View, String?>,
    private val binding: FragmentAddNewItemBinding
) : (Pair<String, String>, Int) -> Unit {
    override fun invoke(datePair: Pair<String, String>, selectedDayCount: Int) {
        // When both strings are empty nothing is touched.
        if (datePair.first.isNotEmpty() || datePair.second.isNotEmpty()) {
            (fragment.viewModel as BaseItemFragmentViewModel).datesPair = datePair
            val fromDate = DateUtils.getStringDateFromString(
                datePair.first
            )
            val toDate =
                DateUtils.getStringDateFromString(datePair.second)

            (pair.first as EditText).setText("$fromDate - $toDate")
                (fragment.viewModel as BaseLeaveViewModel).getFutureBalanceEmployee(
                    datePair,
                    SessionManager.getUser(fragment.requireContext())?.id ?: 0
                )
                (fragment.viewModel as BaseLeaveViewModel).contractExpiredLiveData
                    .observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserverAdapter(SendButtonEnabledHandler(binding))
                    )
            fragment.setSubSubTitle(selectedDayCount)
        }
    }
}
