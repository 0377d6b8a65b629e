/*
 * Base fragment that gives screens shared UI helpers: a snackbar, one tagged progress dialog,
 * toasts, back navigation, a location-settings prompt and an announcement dialog, plus builders
 * that turn a request response into RequestLayoutItemElement rows. The row builders append to a
 * list the caller owns, in call order, so the caller sets the layout by the order in which it
 * calls emptySpace, createdBy, actionBy, addPreviewComments and addComment. The progress dialog
 * lives in the host activity's fragment manager, so every fragment of that activity shares it.
 * Errors either show an alert or, when the token is no longer valid, log the user out and open
 * LoginActivity.
 */
package com.lormenix.views.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.ErrorResponse
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.DateUtils
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.dialogs.AlertDialogFragment
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment
import com.smartlook.android.core.api.Smartlook

open class BaseFragment : Fragment() {

    /**
     * Kept between calls so repeated showSnackProgress calls update one snackbar; only
     * hideSnackProgress clears it, so it stays set after the short duration hides it.
     */
    private var snackbar: Snackbar? = null //used showSnackProgress
    private var alertDialogFragment: AlertDialogFragment? = null
    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Requires the fragment to be attached to an AppCompatActivity; the cast throws otherwise.
     */
    val baseActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    protected fun showToast(message: String = "Loading..") {
        // Toast needs a context, which is null while the fragment is not attached.
        if (!isAdded) {
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showSnackProgress(content: View, message: String = "Loading...") {
        // An existing snackbar is reused with new text, and the content view passed in is then
        // ignored.
        snackbar?.let {
            it.setText(message)
            snackbar?.show()
            return
        }
        snackbar = Snackbar.make(content, message, Snackbar.LENGTH_SHORT)
        snackbar?.show()

    }

    fun hideSnackProgress() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    protected fun onBackPress() {
        // Pops one entry off the activity's back stack when there is one, otherwise closes the
        // activity.
        if (activity?.supportFragmentManager?.backStackEntryCount!! > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    fun showProgress(message: String = "Loading...", cancelable: Boolean = false) {
        if (!requireActivity().isFinishing)
            try {
                var fragmentManager: FragmentManager = requireActivity().supportFragmentManager
                // The lookup uses the activity's manager, so a dialog shown by another fragment of
                // the same activity is found and replaced; a second call therefore changes the
                // message by recreating the dialog.
                alertDialogFragment = fragmentManager.findFragmentByTag("ALERT_DIALOG") as AlertDialogFragment?
                if (alertDialogFragment != null && (alertDialogFragment!!.isAdded)) {
                    alertDialogFragment!!.dismissAllowingStateLoss()
                    alertDialogFragment = null
                    fragmentManager.popBackStack("ALERT_DIALOG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // A dialog found by tag but not added leaves the field non-null, so nothing new is
                // shown in that case.
                if (alertDialogFragment == null && !(alertDialogFragment != null && alertDialogFragment!!.isAdded) && !(alertDialogFragment != null && alertDialogFragment!!.isVisible)) {
                    alertDialogFragment = AlertDialogFragment()
                    val args = Bundle()
                    args.putString("message", message)
                    alertDialogFragment!!.arguments = args
                    // Runs the pending dismiss and pop so the old dialog is gone before a new one
                    // is added under the same tag.
                    fragmentManager.executePendingTransactions()
                    alertDialogFragment!!.show(fragmentManager, "ALERT_DIALOG")
                }
            } catch (e: Exception) {
                // Any failure while showing is printed and swallowed, so callers get no exception
                // from here.
                e.printStackTrace()
            }
    }

    fun showProgress(msg: String) {
        showProgress(msg, false)
    }

    fun hideProgress() {
        // Dismisses only the dialog this fragment's field points to; one shown by another fragment
        // of the activity stays open.
        if (isAdded && alertDialogFragment != null) {
            // On a destroyed activity nothing is dismissed and the field stays set.
            if (requireActivity().isDestroyed)
                return
            alertDialogFragment!!.dismissAllowingStateLoss()
            alertDialogFragment = null
        }
    }


    fun showLocationAlertDialog() {
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.GENERAL_GEOFENCE_WARNING)
                .setMessage(R.string.GENERAL_GEOFENCE_NOT_ENABLED)
                .setPositiveButton(R.string.GENERAL_GO_TO_SETTINGS) { _, _ -> requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .setNeutralButton(R.string.GENERAL_CANCEL, null)
                .show()
        // getButton returns the buttons only after show(), which is why the colours are set after
        // the builder chain.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.bottom_navigation_active_color))
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_dark))
    }

    protected fun openAnnouncementDetail(item: AnnouncementItem, onClick: (item: AnnouncementItem, action: AnnouncementAction, text: String?) -> Unit): AnnouncementDetailFragment? {
        Smartlook.instance.trackEvent("open_announcement")

        val tag = "SimpleDialog"
        var newFragment: AnnouncementDetailFragment? = childFragmentManager.findFragmentByTag(tag) as AnnouncementDetailFragment?
        if (newFragment == null) {
            newFragment = AnnouncementDetailFragment.newInstance(item) { _item, action, text ->
                onClick(_item, action, text)
            }
            newFragment.show(childFragmentManager, tag)
        }
        return newFragment
    }

    protected fun emptySpace(elementList: MutableList<RequestLayoutItemElement>) {
        // Adds a spacer row with no content.
        var element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.empty_space
        elementList.add(element)
    }


    protected fun actionBy(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        var text = ""
        var name = ""
        var image: Int? = null
        // Each matching case overwrites this initial green; colours are kept as hex of the ARGB
        // int, e.g. 0xFF00FF00 becomes "#ff00ff00".
        var color = "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.standard_green))}"

        for (logs in generalResponse.logs) {
            val element = RequestLayoutItemElement()
            val createdAt = logs.createdAt
            // An initiator with a null or empty full name is shown as "System".
            val fullName = if (!logs.initiator?.fullName.isNullOrEmpty()) logs.initiator?.fullName
                    ?: "" else "System"

            when (logs.action) {
                "REQUEST.ACTION.APPROVED" -> {
                    text = "${context.getString(R.string.GENERAL_APPROVED_BY)} $fullName"
                    image = R.drawable.ic_circle_checked_outline
                    color = "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.standard_green))}"
                    name = fullName
                }
                "REQUEST.ACTION.REJECTED" -> {
                    text = "$fullName ${context.getString(R.string.REQUEST_ACTION_REJECTED)}"
                    image = R.drawable.ic_cross_circle_outline
                    color = "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.red))}"
                    name = fullName
                }
                "REQUEST.ACTION.CANCELED" -> {
                    text = "$fullName ${context.getString(R.string.REQUEST_ACTION_CANCELED)}"
                    image = R.drawable.ic_circle_block_outline
                    color = "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.red))}"
                    name = fullName
                }
            }

            // name is reset after each added row, so only logs whose action matched one of the
            // three cases add a row; logs CREATED then APPROVED give one approved row.
            if (name.isNotEmpty()) {
                element.type = RequestLayoutItemElement.action_prev
                element.text = text
                element.text1 = DateUtils.getStringDateFromString1(createdAt)
                element.imageForHolder = image ?: 0
                element.imageTint = color
                elementList.add(element)
                name = ""
            }
        }
    }

    protected fun createdBy(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        for (logs in generalResponse.logs) {
            // Every CREATED log adds its own row, so two such logs give two rows.
            if (logs.action == "REQUEST.ACTION.CREATED") {
                val initiatorFullName = if (!logs.initiator?.fullName.isNullOrEmpty()) logs.initiator?.fullName else "System"
                val element = RequestLayoutItemElement()
                val createdByText = "$initiatorFullName ${context.getString(R.string.REQUEST_ACTION_CREATED)}"

                element.apply {
                    lineVisibility = View.VISIBLE
                    type = RequestLayoutItemElement.action_prev
                    text = createdByText
                    // The date comes from the request's createdAt, not from the log entry.
                    text1 = DateUtils.getStringDateFromString1(generalResponse.createdAt)
                    imageForHolder = R.drawable.ic_flag_outline
                }

                elementList.add(element)
            }
        }
    }

    protected fun addPreviewComments(generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        val responseComments = generalResponse.comments
        // A null comment list adds nothing.
        if (responseComments != null) {
            for (comments in responseComments) {
                val element = RequestLayoutItemElement()
                element.type = RequestLayoutItemElement.comment_type_prev
                element.imgPath = comments.createdBy.avatarThumb
                element.text1 = comments.createdBy.fullName
                element.text = comments.comment
                element.text3 = DateUtils.getStringDateFromString1(comments.createdAt)
                elementList.add(element)
            }
        }
    }

    /**
     * Builds the same row shape as addPreviewComments, but from a CommentsResponse, whose text is
     * in message.
     */
    fun createCommentElement(commentsResponse: CommentsResponse): RequestLayoutItemElement {
        val element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.comment_type_prev
        element.imgPath = commentsResponse.createdBy.avatarThumb
        element.text1 = commentsResponse.createdBy.fullName
        element.text = commentsResponse.message
        element.text3 = DateUtils.getStringDateFromString1(commentsResponse.createdAt)
        return element
    }

    protected fun addComment(elementList: MutableList<RequestLayoutItemElement>, context: Context, onSendPressed: (comment: String) -> Unit) {
        val element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.add_comment_type
        element.imgPath = UserInfo.getFullUserImagePath(context)
        element.text1 = UserInfo.getUser().fullName
        // The listener reads element.text when clicked, so whatever text the element holds then is
        // sent; empty text sends nothing.
        element.onClickListener = View.OnClickListener {
            if (element.text.isNotEmpty()) onSendPressed(element.text)
        }
        elementList.add(element)
    }

    fun onError(error: ErrorResponse, serviceName: String = "") {
        // A response flagged as having an invalid token skips the alert and logs out instead.
        if (error.validJWT) {
            // A case-insensitive substring match on the message selects the recalculation alert;
            // any other message is shown as it is.
            if (error.message.lowercase().contains("EXCEPTION.TIME_SHEETS.RECALCULATION_IN_PROGRESS".lowercase())) {
                AlertUtils.showAlert((requireActivity() as AppCompatActivity), getString(R.string.EXCEPTION_TIME_SHEETS_RECALCULATION_IN_PROGRESS), getString(R.string.GENERAL_UPDATE_IN_PROGRESS_INFO), getString(R.string.GENERAL_OK), false)
            } else {
                AlertUtils.showAlert((requireActivity() as AppCompatActivity), "Error", error.message, getString(R.string.GENERAL_OK), false)
            }
        } else {
            logout()
        }
    }

    fun logout() {
        val context = requireContext()
        // The session is cleared through RestApi before LoginActivity starts, and the host
        // activity is finished so that Back does not return to it.
        RestApi.logout(context)
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }
}
