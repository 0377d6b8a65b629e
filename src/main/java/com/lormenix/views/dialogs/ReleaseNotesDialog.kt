/*
 * Shows a set of release notes in a full-screen dialog and marks them as seen when it closes. The
 * notes come in as a Parcelable argument. If their title is not empty they are drawn at once;
 * otherwise only their id is used to load the full notes from the release-notes repository, and
 * those are drawn through the same showRelease path. Load errors are turned into a message by
 * ErrorParse and passed to onError. The seen call uses the id of the argument copy held in
 * releaseNotes, which showRelease never replaces.
 */
package com.lormenix.views.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.databinding.DialogReleaseNotesBinding
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.ReleaseNotesAdapter

class ReleaseNotesDialog : BaseDialogFragment() {

    private var releaseNotes: ReleaseNotes? = null
    private lateinit var adapterFeature: ReleaseNotesAdapter
    private lateinit var binding: DialogReleaseNotesBinding

    companion object {
        const val TAG = "ReleaseDialog"
        const val DATA = "DATA"

        /**
         * The notes travel as a Parcelable in the arguments so they survive fragment recreation;
         * the style set here is also applied as the window animation in onActivityCreated.
         */
        fun newInstance(
            releaseNotes: ReleaseNotes
        ): ReleaseNotesDialog {
            val args = Bundle()
            val fragment = ReleaseNotesDialog()
            args.putParcelable(DATA, releaseNotes)
            fragment.arguments = args
            fragment.setStyle(STYLE_NO_FRAME, R.style.app_dialog)
            return fragment
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window already exist by this point, so the style can be set as the
        // window's enter and exit animations.
        dialog?.window?.attributes?.windowAnimations = R.style.app_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogReleaseNotesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        releaseNotes = arguments?.getParcelable(DATA)

        // For example, notes passed with title "2.0" are shown directly with no network call,
        // while notes with an empty title make fetchRelease load them by their id.
        if (releaseNotes?.title != "") showRelease(releaseNotes!!)
        else releaseNotes?.apply { fetchRelease(id) }
    }

    private fun fetchRelease(id: Int) {
        RestApi.getInstance(requireContext())
            .releaseNotesRepository(requireContext())
            .also {
                // A SUCCESS without data shows nothing, the ERROR branch is skipped when the
                // fragment no longer has a context, and any other status is ignored.
                it.getReleaseNotesItem(id) { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            resource.data?.let { item ->
                                showRelease(item)
                            }
                        }

                        Resource.Status.ERROR -> {
                            context?.let { ctx ->
                                ErrorParse().transform(resource.message!!, ctx)
                                    .let(::onError)
                            }
                        }

                        else -> {}

                    }
                }
            }
    }

    private fun showRelease(
        item: ReleaseNotes,
    ) {
        binding.apply {
            releaseVersion.text = item.title
            // Every call rebinds the close button and replaces the list's layout manager and
            // adapter, so fetched notes fully replace whatever was drawn before.
            closeAppCompatImageView.setOnClickListener { dialog?.dismiss() }

            adapterFeature = ReleaseNotesAdapter(item.featureItems!!)
            featuresList.layoutManager = LinearLayoutManager(featuresList.context)
            featuresList.adapter = adapterFeature
        }
    }

    private fun seenReleaseNotes() {
        activity?.also { act ->
            RestApi.getInstance(act)
                .releaseNotesRepository(act)
                .also { releaseNotesRepository ->
                    releaseNotesRepository.seenReleaseNotes(releaseNotes!!.id) {}
                }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Stretches the dialog window to fill the screen both ways after super.onStart, once the
        // window exists.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    /**
     * The notes are marked seen on every dismissal, whether by the close button or any other way,
     * except when the dialog is torn down for a configuration change.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) seenReleaseNotes()
    }
}
