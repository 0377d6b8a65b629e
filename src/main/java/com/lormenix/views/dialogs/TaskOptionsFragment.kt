/*
 * Shows a bottom sheet of actions for one item, which is either a task or a request depending on
 * the status string. For a task it offers adding attachments through AttachmentRequestDialog and,
 * when allowed, deleting the task. For a request it shows cancel and delete rows according to the
 * status and the caller's flags. Each destructive action first asks for confirmation in an
 * AlertDialog, then calls a RestApi repository with requestId. Finished calls dismiss the sheet
 * and post true to the caller's CancelDialogRefreshViewModel; request calls also post to the
 * activity-scoped SharedViewModel.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.databinding.FragmentCancelRequestDialogBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel

import java.util.Locale

/**
 * A status of exactly "task" selects task mode, and any other value is compared case-insensitively
 * with RequestStatus names. The three nullable flags show a row only when true, so null acts like
 * false.
 */
class TaskOptionsFragment(
    private val viewModel: CancelDialogRefreshViewModel,
    private val requestId: Int,
    private val status: String,
    private val viewAdapter: RequestLayoutSetupAdapter?,
    private val isCancelable: Boolean?,
    private val isDeletable: Boolean?,
    private val isDeletableTask: Boolean?,
    private val ownerId: Int?
) : BottomSheetDialogFragment() {

    /** The system rebuilds a shown sheet with this after a restore; having no item, it closes in onCreate. */
    constructor() : this(CancelDialogRefreshViewModel(), 0, "", null, null, null, null, null)

    /**
     * Set in onCreateView and read by every listener and helper, so deleteListener and
     * cancelListener must run only after the view exists, as onViewCreated ensures.
     */
    private lateinit var binding: FragmentCancelRequestDialogBinding
    /**
     * Scoped to the host activity, so other fragments of that activity observing refreshList see
     * what this sheet posts.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    companion object {
        const val TAG = "TaskOptionsFragment"
        // Tag under which the attachment dialog is added to this sheet's child fragment manager.
        const val TAG2 = "Edit"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its item and callbacks with its caller.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCancelRequestDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The comparison is case-sensitive, so "Task" falls into the request branch and shows
            // no row unless it matches a request status.
            if (status == "task") {
                ViewUtil.gone(binding.cancelRequestContainer)
                // In task mode the cancel row's label is reused for adding attachments.
                cancelRequestTextView.text = getString(R.string.GENERAL_ADD_ATTACHMENTS)
                ivDelete.setImageResource(R.drawable.attachment_icon)
                deleteRequestTextView.text = getString(R.string.TASKS_DELETE_TASK)

                binding.cancelRequestContainer.setOnClickListener {
                    // viewAdapter must be non-null in task mode, or the click throws a
                    // NullPointerException. Using childFragmentManager ties the attachment
                    // dialog's lifetime to this sheet.
                    AttachmentRequestDialog(viewAdapter!!, requestId).show(
                        childFragmentManager, TAG2
                    )
                }

                if (isDeletableTask == true) {
                    ViewUtil.show(deleteRequestContainer)
                } else {
                    ViewUtil.gone(deleteRequestContainer)
                }
                binding.deleteRequestContainer.setOnClickListener {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.TASKS_DELETE_TASK)
                    builder.setMessage(R.string.EC_TASK_DELETE_ALERT)
                    builder.setNegativeButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setPositiveButton(R.string.GENERAL_YES_DELETE) { dialog, _ ->
                        dialog.dismiss()
                        deleteTask()
                    }
                    val dialog = builder.create()
                    // AlertDialog creates its buttons only when it is shown, and getButton returns
                    // null before then, so the colours are applied in the show listener.
                    dialog.setOnShowListener {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.brand_dark_60
                            )
                        )
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    }
                    dialog.show()
                }
            } else {
                // Both rows start hidden, so a status matching no branch below, such as an unknown
                // string, shows neither row.
                ViewUtil.gone(deleteRequestContainer)
                ViewUtil.gone(cancelRequestContainer)

                // Both sides are lowercased, so "Pending", "PENDING" and the enum name PENDING all
                // become "pending" and take the first branch.
                when (status.lowercase(Locale.ROOT)) {
                    AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT) -> {
                        if (isDeletable == true) {
                            ViewUtil.show(deleteRequestContainer)
                        } else {
                            ViewUtil.gone(deleteRequestContainer)
                        }
                        if (isCancelable == true) {
                            ViewUtil.show(cancelRequestContainer)
                        } else {
                            ViewUtil.gone(cancelRequestContainer)
                        }
                        deleteListener()
                        cancelListener()
                    }

                    AppEnums.RequestStatus.APPROVED.name.lowercase(Locale.ROOT) -> {
                        if (isCancelable == true) {
                            ViewUtil.show(cancelRequestContainer)
                        } else {
                            ViewUtil.gone(cancelRequestContainer)
                        }
                        cancelListener()
                    }

                    // A rejected request offers no action; the sheet stays open with both rows
                    // hidden until the user taps it or outside it.
                    AppEnums.RequestStatus.REJECTED.name.lowercase(Locale.ROOT) -> {}

                    AppEnums.RequestStatus.CANCELLED.name.lowercase(Locale.ROOT) -> {
                        if (isDeletable == true) {
                            ViewUtil.show(deleteRequestContainer)
                        } else {
                            ViewUtil.gone(deleteRequestContainer)
                            // A cancelled request that cannot be deleted has nothing to offer, so
                            // the sheet closes immediately.
                            this@TaskOptionsFragment.dismiss()
                        }
                        deleteListener()
                    }

                }
            }

            // Tapping the sheet's background anywhere outside the rows closes it.
            binding.root.setOnClickListener { dismiss() }
        }
    }

    /**
     * Attaches a confirmation dialog to the delete row whose positive button runs deleteRequest.
     * It is called whatever the row's visibility, and a hidden row simply cannot be tapped.
     */
    private fun deleteListener() {
        binding.apply {
            deleteRequestContainer.setOnClickListener {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.EC_REQUESTS_DELETE_REQUEST)
                builder.setMessage(R.string.EC_REQUESTS_DELETE_REQUEST_TEXT)
                builder.setNegativeButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setPositiveButton(R.string.GENERAL_YES_DELETE) { dialog, _ ->
                    dialog.dismiss()
                    deleteRequest()
                }
                val dialog = builder.create()
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_dark_60))
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                dialog.show()
            }
        }
    }

    /**
     * Attaches a confirmation dialog to the cancel row whose positive button runs cancelRequest,
     * using the same button colouring as the delete confirmation.
     */
    private fun cancelListener() {
        binding.apply {
            cancelRequestContainer.setOnClickListener {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.EC_REQUESTS_CANCEL_REQUEST)
                builder.setMessage(R.string.EC_REQUESTS_CANCEL_REQUEST_TEXT)
                builder.setNegativeButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setPositiveButton(R.string.GENERAL_YES_CANCEL) { dialog, _ ->
                    dialog.dismiss()
                    cancelRequest()
                }
                val dialog = builder.create()
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_dark_60))
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                dialog.show()
            }
        }
    }

    /**
     * A LOADING result matches neither branch, so the sheet stays open until a final SUCCESS or
     * ERROR arrives. On success the list refresh is posted before the sheet closes and the
     * caller's view model is notified.
     */
    private fun cancelRequest() {
        RestApi.getInstance(requireContext()).requestsRepository(requireContext())
            .cancelRequest(requestId) {
                if (it.status == Resource.Status.SUCCESS) {
                    // The requests list reloads, as after an approval.
                    sharedViewModel.refreshList.postValue(true)
                    this@TaskOptionsFragment.dismiss()
                    viewModel.optionsLiveData.postValue(true)
                }
                if (it.status == Resource.Status.ERROR) {
                    // requireContext throws IllegalStateException once the fragment is detached,
                    // for example if the user closed the sheet while the call was running, so the
                    // error dialog is skipped then.
                    if (!isAdded) return@cancelRequest
                    val builder =
                        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                    builder.setMessage(it.message!!.toString())
                    builder.setPositiveButton(R.string.GENERAL_OK) { dialog, _ ->
                        dialog.dismiss()
                    }
                    val dialog = builder.create()
                    dialog.setOnShowListener {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.brand_dark_60
                            )
                        )

                    }
                    dialog.show()
                }
            }
    }

    /**
     * Any finished result closes the sheet and signals a refresh (of the requests list too); the
     * loading callback comes before the server has deleted the request, as in deleteTask.
     */
    private fun deleteRequest() {
        RestApi.getInstance(requireContext()).requestsRepository(requireContext())
            .deleteRequest(requestId) {
                // Unlike cancelRequest, a failed delete is treated like a success: it closes the
                // sheet and triggers the refresh with no error message.
                if (it.status == Resource.Status.LOADING) return@deleteRequest
                sharedViewModel.refreshList.postValue(true)
                this@TaskOptionsFragment.dismiss()
                viewModel.optionsLiveData.postValue(true)
            }
    }

    /**
     * requestId doubles as the task id here. Any finished result closes the sheet and signals a
     * refresh; the loading callback comes before the server has deleted the task, so a refresh
     * then would still list it.
     */
    private fun deleteTask() {
        // Goes through the task repository rather than the requests repository, and it posts
        // nothing to sharedViewModel.
        RestApi.getInstance(requireContext()).taskRepository(requireContext())
            .deleteTask(requestId) {
                if (it.status == Resource.Status.LOADING) return@deleteTask
                this@TaskOptionsFragment.dismiss()
                viewModel.optionsLiveData.postValue(true)
            }
    }
}
