/*
 * Gives dialog fragments a shared error handler that shows an ErrorResponse as an alert on the
 * hosting activity. A case-insensitive match on the recalculation code shows a localized
 * explanation, and any other message is shown as is.
 */
package com.lormenix.views.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.api.models.ErrorResponse
import com.lormenix.utils.AlertUtils

open class BaseDialogFragment : DialogFragment() {
    fun onError(error: ErrorResponse) {
        if(error.message.lowercase().contains("EXCEPTION.TIME_SHEETS.RECALCULATION_IN_PROGRESS".lowercase())){

            // requireActivity throws when detached, and the cast requires an AppCompatActivity
            // host.
            AlertUtils.showAlert(requireActivity() as AppCompatActivity, getString(
                R.string.EXCEPTION_TIME_SHEETS_RECALCULATION_IN_PROGRESS), getString(R.string.GENERAL_UPDATE_IN_PROGRESS_INFO), getString(R.string.GENERAL_OK),false)

        }
        else {
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                "Error",
                error.message,
                getString(R.string.GENERAL_OK),
                false
            )

        }
    }
}
