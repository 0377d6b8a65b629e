/*
 * Handles a start/end date pair picked for a special leave request and pushes the results into the
 * fragment's shared state. It stores the pair, shows both dates in the form field, rebuilds the
 * fragment's day list and asks the fragment to refresh dependent state. It then requests
 * who-is-out data and the leave policy for the range. The policy arrives as LiveData observed with
 * the fragment's view lifecycle. On success it fills the special leave types and allowed leave
 * types; on error both are cleared and a toast is shown.
 */
package com.lormenix.views.fragments.requests.time

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentSpecialLeaveRequestBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource

class DateRangeSelectedListener(
    private val fragment: RequestSpecialLeaveFragment,
    private val formBinding: FragmentSpecialLeaveRequestBinding
) : (Pair<String, String>, Int) -> Unit {

    override fun invoke(datePair: Pair<String, String>, selectedDayCount: Int) {
        // The pair is handled if either string is non-empty, so only a pair with both strings
        // empty is ignored.
        if (datePair.first.isNotEmpty() || datePair.second.isNotEmpty()) {
            fragment.startEndPair = datePair

            val startDate = DateUtils.getStringDateFromString(datePair.first)
            val endDate = DateUtils.getStringDateFromString(datePair.second)
            fragment.binding.startEndTextInputEditText.setText("$startDate - $endDate")

            // The ranges are rebuilt first, before the partial-leave reset and the balance update
            // run; the button is checked after them, so its balance request has the new days.
            fragment.startEndPair?.let { dates ->
                fragment.ranges.clear()
                // The cleared list is replaced by a new one built from the pair with the
                // yyyy-MM-dd pattern, so clear affects only the old list object.
                fragment.ranges = DateUtils.getDateRangeStrings(dates, "yyyy-MM-dd")
                fragment.resetPartialLeavesData()
                fragment.toggleButton()
                fragment.updateFutureBalance()

                // Get who's out information
                fragment.peopleViewModel.getWhoisOut(SessionManager.getUser(fragment.requireContext())?.id!!, dates)
            }

            // The switch is unchecked for each new range, after the partial leave data has been
            // reset.
            formBinding.idSwitch.isChecked = false

            // Get leave policy for the selected date range
            fragment.policyViewModel.getLeavePolicy(
                SessionManager.getUser(fragment.requireContext())?.id!!,
                datePair.first,
                datePair.second
            ).observe(fragment.viewLifecycleOwner, Observer {
                // Only SUCCESS and ERROR change fragment state; any other status is ignored.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Only the first policy's special leave types are used; if any link in
                        // this chain is null, the previous specialLeaveTypes stay as they were.
                        it.data?.let { leavePolicy ->
                            leavePolicy.policies?.firstOrNull()?.specialLeavePolicy?.let { specialLeavePolicy ->
                                specialLeavePolicy.specialLeavePolicyLeaveTypes?.let { policyLeaveTypes ->
                                    fragment.specialLeaveTypes.clear()
                                    fragment.specialLeaveTypes.addAll(policyLeaveTypes)
                                }
                            }
                        }
                        // Allowed types are read from the top level of the response, apart from
                        // the first policy; a null list keeps the previous leaveTypes.
                        it.data?.allowedSpecialLeaveTypes?.let {
                            fragment.leaveTypes = it
                        }
                    }

                    // Both lists are emptied on error, so no types from an earlier range remain.
                    Resource.Status.ERROR -> {
                        Log.e("QWER", it.message.toString())
                        fragment.specialLeaveTypes.clear()
                        fragment.leaveTypes = emptyList()
                        Toast.makeText(fragment.requireContext(), ErrorParse().transform(it.message.toString(), fragment.requireContext()).message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            })
        }
    }
}
