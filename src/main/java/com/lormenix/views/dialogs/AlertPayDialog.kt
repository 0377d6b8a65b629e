/*
 * Builds and shows an approval prompt for a pay request from an error string, then sends the
 * user's chosen resolution back through the view model. make parses the error, picks buttons by
 * its code and shows the dialog. The positive and negative buttons call handleClickApprove, which
 * observes the view model's result on the given lifecycle owner. On success it shows the progress
 * views and animation, then dismisses the constructor's dialog two seconds later. On error it
 * calls make again with the new error, so the prompt repeats until the request succeeds or the
 * user declines.
 */
package com.lormenix.views.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.ErrorResponse
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.RequestsViewModel

/**
 * Holds the views and lifecycle owner that handleClickApprove updates; year and month are used
 * only to label the payroll month in messages.
 */
class AlertPayDialog(
    val context: Context,
    val viewModel: RequestsViewModel,
    val progressBar: View,
    val lottieAnimation: LottieAnimationView,
    val viewLifecycleOwner: LifecycleOwner,
    val dialog: Dialog?,
    val year: Int?,
    val month: Int?
) {

    fun make(context: Context, requestId: Int, error: String) : AlertDialog {
        val response = ErrorParse().transform(error, context)
        // The month shown in the message comes from the constructor's year and month, not from the
        // error response; the response's next available month is formatted separately below.
        val date = DateUtils.getShortDate2("$year-$month")
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setTitle("Approve Request")

        // Only the two coded branches offer resolutions; any other code gets an informational
        // message and a dismiss button.
        when(response.code){
            // Payroll for the month is already past the draft stage
            1629711997 -> {
                // Moving is offered only when the response supplies a next available month;
                // without one the user can only dismiss.
                if(response.details.nextAvailableMonth != null) {
                    val year = response.details.nextAvailableMonth.year
                    val month = response.details.nextAvailableMonth.month
                    val newDate = DateUtils.getShortDate2("$year-$month")
                    builder.setMessage("Payroll for the $date is already in Review/Approval/Completed state.")
                    // The error code is sent back as the resolve value, together with the chosen
                    // action, "move" here.
                    builder.setPositiveButton("Move To The Next Available Payroll ($newDate)") { _, _ ->
                        handleClickApprove(requestId, response.code, "move")
                    }
                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                }else{
                    builder.setMessage("Payroll for the $date is already processed and there is no available payroll for request to be moved. Please contact your financial department to add it manually to the payroll and cancel this request.")
                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }

            // Payroll for the month is still a draft
            1629712085 -> {
                if(response.details.nextAvailableMonth != null) {
                    val year = response.details.nextAvailableMonth.year
                    val month = response.details.nextAvailableMonth.month
                    val newDate = DateUtils.getShortDate2("$year-$month")
                    builder.setMessage("Payroll for the $date is already in Draft state.")
                    builder.setPositiveButton("Move To The Next Available Payroll ($newDate)") { _, _ ->
                        handleClickApprove(requestId, response.code, "move")
                    }
                    // A draft payroll can still take the request, so "add" is offered whether or
                    // not a later month exists.
                    builder.setNegativeButton("Add To The Current Payslip Anyway") { _, _ ->
                        handleClickApprove(requestId, response.code, "add")
                    }
                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                }else{
                    builder.setMessage("Payroll for the $date is already in Draft state.")
                    builder.setNegativeButton("Add To The Current Payslip Anyway") { _, _ ->
                        handleClickApprove(requestId, response.code, "add")
                    }
                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }

            else -> {
                // The three checks run in sequence, each on the previous result. For example, a
                // message ending in ANOTHER_REQUEST_EXISTS becomes the friendly text, which
                // matches none of the later suffixes, so it stays. Unmatched messages pass through
                // unchanged.
                val message = if (response.message.endsWith("ANOTHER_REQUEST_EXISTS"))
                    "Another request exists for same month"
                else
                    response.message

                val message2 = if (message.endsWith("EXISTING_DRAFT_PAYSLIP_EXISTS"))
                    "Draft payslip already exists"
                else
                    message

                val message3 = if (message2.endsWith("EXISTING_FINISHED_OR_SEMI_PROCESSED_PAYROLL_PAYSLIP_EXISTS"))
                    "Finished or semi-processed payroll payslip already exists"
                else
                    message2

                builder.setMessage(message3)
                builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }

        // make shows the dialog itself; the returned instance lets callers keep or dismiss it.
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun handleClickApprove(requestId: Int, resolve: Int?, action: String){
        // Each call registers a new observer on the LiveData returned by approveRequestPay, bound
        // to viewLifecycleOwner.
        viewModel.approveRequestPay(requestId, resolve, action).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    progressBar.visibility = View.VISIBLE
                    lottieAnimation.visibility = View.VISIBLE
                    lottieAnimation.playAnimation()

                    val handler = Handler()
                    // After a 2000 ms delay that lets the animation play, this dismisses the
                    // dialog passed to the constructor, not the AlertDialog built by make.
                    handler.postDelayed({
                        dialog?.dismiss()
                    }, 2000)
                }

                Resource.Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    // The non-null assertion relies on error results carrying a message; the new
                    // error is parsed and shown as a fresh prompt.
                    make(context, requestId, result.message!!)
                }

                Resource.Status.LOADING -> {
                    // While loading, only the progress bar shows; the animation is kept for
                    // success.
                    progressBar.visibility = View.VISIBLE
                }
            }
        }


    }

}
