/*
 * Builds and shows modal AlertDialogs for an activity through several showAlert overloads, and
 * every one of them turns off cancelling with the back key. The title-less AppCompatActivity
 * overload passes a null title to the titled one. That titled overload closes the screen on a
 * positive click when asked to, and otherwise only dismisses the dialog. The Activity overloads
 * pass button clicks straight to listeners supplied by the caller.
 */
package com.lormenix.utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

object AlertUtils {


    /**
     * Function for showing the alert
     *
     * @param activity  The calling activity
     * @param message  The text which should be shown in the alert
     * @param shouldFinish Wheather the calling activity needs to be finished or not
     */
    fun showAlert(
        activity: AppCompatActivity,
        title: String?,
        message: String,
        positiveButtonText: String,
        shouldFinish: Boolean
    ) {
        // Uses create() instead of show() so that the optional title can be set on the dialog
        // before it is shown.
        val alertDialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText) { dialog, which ->
                if (shouldFinish) {
                    // Closes the top fragment first when the back stack has entries: with two
                    // entries, one is popped and the activity stays open. The activity is finished
                    // only when the count is zero.
                    if (activity.supportFragmentManager.backStackEntryCount > 0) {
                        activity.supportFragmentManager.popBackStack()
                    } else {
                        activity.finish()
                    }
                } else {
                    dialog.dismiss()
                }
            }.create()

        // Set the title if provided
        title?.let { alertDialog.setTitle(it) }

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    // Overloaded function for showing alert without title
    fun showAlert(
        activity: AppCompatActivity,
        message: String,
        positiveButtonText: String,
        shouldFinish: Boolean
    ) {
        // A null title makes the let block skip setTitle, so the dialog has no title.
        showAlert(activity, null, message, positiveButtonText, shouldFinish)
    }


    fun showAlert(
        activity: Activity,
        message: String,
        positiveButtonText: String,
        onClickListener: DialogInterface.OnClickListener
    ) {
        // Builder.show() creates and displays the dialog in one step; the returned dialog is not
        // kept.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText, onClickListener)
            .show()
    }

    fun showAlert(
        activity: Activity,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        onClickListener: DialogInterface.OnClickListener
    ) {
        // Both buttons share one listener, which can tell them apart by its which argument,
        // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText, onClickListener)
            .setNegativeButton(negativeButtonText, onClickListener)
            .show()
    }

    fun showAlert(
        activity: Activity,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeClickListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText, positiveClickListener)
            .setNegativeButton(negativeButtonText, negativeClickListener)
            .show()
    }


    /**
     * Matches the previous overload except for the parameter order, so it is picked by argument
     * types, with each listener placed after its button text.
     */
    fun showAlert(
        activity: Activity,
        title: String,
        message: String,
        positiveButtonText: String,
        onPositiveClick: DialogInterface.OnClickListener,
        negativeButtonText: String,
        onNegativeClick: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText, onPositiveClick)
            .setNegativeButton(negativeButtonText, onNegativeClick)
            .show()
    }

}
