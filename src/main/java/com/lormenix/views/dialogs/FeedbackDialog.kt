/*
 * Shows a frameless, full-screen feedback dialog that starts on a like/dislike panel. Dislike
 * swaps to a text panel whose send button is enabled only while the text is non-empty. Like opens
 * the app's store page and posts a generated "rate" message. sendFeedback builds a FeedbackPost
 * from the package version name and the Build and display data, posts it through the release-notes
 * repository, and maps each reported status to the progress overlay, a success animation followed
 * by a delayed dismiss, or an error. The binding is created in onCreateView, so every later step
 * relies on it.
 */
package com.lormenix.views.dialogs

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment

import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.feedback.FeedbackPost
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.databinding.DialogFeedbackBinding
import com.lormenix.utils.Resource

class FeedbackDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: DialogFeedbackBinding

    /**
     * Read by seenReleaseNotes for the id it sends.
     */
    private var releaseNotes: ReleaseNotes? = null

    companion object {
        const val TAG = "FeedbackDialog"
        fun newInstance(): FeedbackDialog {
            return FeedbackDialog().apply {
                // The style is set on the fresh instance so it applies when the dialog is built.
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.app_dialog)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation style is put on the window's attributes once the dialog's window exists.
        dialog?.window?.attributes?.windowAnimations = R.style.app_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            feedbackText.hint = getString(R.string.GENERAL_FEEDBACK_MESSAGE_PLACEHOLDER)
            feedbackText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Follows every edit, so clearing the field disables sending again.
                    feedbackSend.isEnabled = !s.isNullOrEmpty()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Starts disabled because no change event fires for the initially empty field.
            feedbackSend.isEnabled = false
            feedbackSend.setOnClickListener {
                // The typed text goes to the "issue" channel.
                sendFeedback(type = "issue", message = feedbackText.text.toString())
            }

            feedbackDislike.setOnClickListener {
                showMessage()
            }
            feedbackLike.setOnClickListener {
                //open google play store
                //send message with predefined message
                try {
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // catch opens the same listing over https instead.
                    startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=com.lormenix".toUri()))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=com.lormenix".toUri()
                        )
                    )
                }
                // Posted after either launch attempt, so a like always sends this fixed message on
                // the "rate" channel.
                sendFeedback(
                    type = "rate",
                    message = "The user liked the app (Generated message)",
                )

            }
            closeFeedback.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun sendFeedback(type: String, message: String) {
        with(binding) {
            // Stays empty when the dialog has no activity, so the post is still sent with a blank
            // app version.
            var version = ""
            activity?.let {
                val manager = it.packageManager
                var info: PackageInfo? = null
                try {
                    // Flags 0 requests only the basic package info, which includes versionName.
                    info = manager.getPackageInfo(it.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                version = info!!.versionName
            }
            // display is the string form of the system DisplayMetrics, not just a width
            // and height.
            val feedbackPost = FeedbackPost(
                description = message,
                platform = "ANDROID",
                systemVersion = Build.VERSION.SDK_INT.toString(),
                model = Build.MODEL,
                appVersion = version,
                device = Build.BRAND,
                display = Resources.getSystem().displayMetrics.toString()
            )
            // The lambda receives a Resource whose status selects the branch below.
            RestApi.getInstance(requireContext()).releaseNotesRepository(requireContext())
                .sendFeedback(
                    channel = type,
                    feedback = feedbackPost
                ) { request ->
                    when (request.status) {
                        Resource.Status.SUCCESS -> {
                            binding.apply {
                                // Hides the text panel and the close button so nothing can be
                                // tapped while the success animation plays.
                                popupFeedback2.visibility = View.GONE
                                closeFeedback.visibility = View.GONE
                                progressBarContainer.visibility = View.VISIBLE
                                lottieAnimSendRequest.playAnimation()

                                // Dismisses 2000 ms later on the current thread's looper; dialog?.
                                // skips the call if no dialog remains.
                                Handler().postDelayed({
                                    dialog?.dismiss()
                                }, 2000)
                            }
                        }

                        Resource.Status.ERROR -> {
                            binding.progressBarContainer.visibility = View.GONE
                            // The raw message is turned into a parsed error by ErrorParse and
                            // passed to onError.
                            ErrorParse()
                                .transform(request.message!!, requireContext())
                                .apply {
                                    onError(this)
                                }
                        }

                        // Shows the overlay while the request is in progress.
                        Resource.Status.LOADING -> binding.progressBarContainer.visibility =
                            View.VISIBLE

                        else -> {}
                    }
                }
        }
    }

    /**
     * Moves from the like/dislike panel to the text-entry panel.
     */
    private fun showMessage() {
        binding.apply {
            popupFeedback1.visibility = View.GONE
            popupFeedback2.visibility = View.VISIBLE

        }
    }

    /**
     * Marks the current release notes as seen.
     */
    private fun seenReleaseNotes() {
        activity?.let {
            // Sends the id of releaseNotes to be marked as seen, with an empty callback.
            RestApi.getInstance(it)
                .releaseNotesRepository(it).seenReleaseNotes(releaseNotes!!.id) {
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the window exists, to stretch the dialog to the full screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
