/*
 * Shows a menu for starting a new announcement, task or request, and closes itself when the
 * background is tapped. When the view is created it logs an analytics event and starts an
 * asynchronous fetch of task priorities, which fills `priorities`. It then sets up the entry
 * buttons. The task entry reads `priorities` when it is tapped, so the result of the fetch only
 * reaches the task dialog if the fetch finished before the tap. When the fragment is destroyed it
 * plays a zoom-out animation on the button block.
 */
package com.lormenix.views.fragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.ActivityAddNewBinding
import com.lormenix.utils.Resource
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.fragments.announcement.AnnouncementNewOrEditFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.smartlook.android.core.api.Smartlook

class NewAction : BaseFragment() {

    companion object {
        const val TAG = "AddNew"

        fun newInstance(): NewAction {
            return NewAction()
        }
    }

    private lateinit var binding: ActivityAddNewBinding
    /**
     * This list is replaced as a whole when the priority fetch succeeds. It stays empty until
     * then, and it also stays empty if the fetch never succeeds.
     */
    private var priorities = arrayListOf<TaskPriority>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActivityAddNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Smartlook.instance.trackEvent("add_new")
        // The fetch is started before the buttons are set up, and its result arrives through a
        // callback some time later.
        getPriorities()

        setupAnnouncements()
        // Clicks that no child view consumes land on the root view, so tapping the background
        // leaves the screen by popping the back stack.
        view.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Only the announcement entry has its visibility set here. The task and request entries keep
     * whatever visibility the layout gives them.
     */
    private fun setupAnnouncements() {
        // Announcements are offered to admins, HR and users allowed to announce
        if (UserInfo.getUser().roles?.contains("ROLE_ADMIN") == true || UserInfo.getUser().roles?.contains(
                "ROLE_HR"
            ) == true || SessionManager.fetchAnnouncer(requireContext())
        ) {
            binding.subNavAnnounc.visibility = View.VISIBLE
            binding.subNavAnnounc.setOnClickListener {
                Smartlook.instance.trackEvent("new_announcement")
                // Every argument is null, so the dialog gets no existing announcement values. The
                // empty trailing lambda means nothing runs here when the dialog reports back.
                val dialog = AnnouncementNewOrEditFragment.newInstance(
                    null, null, null, null, null, null, null
                ) {
                }
                dialog.show(childFragmentManager, "SimpleDialog")
            }
        } else {
            binding.subNavAnnounc.visibility = View.GONE
        }

        binding.subNavTask.setOnClickListener {
            // The id -1 is passed together with ACTION_ADD_NEW. The `priorities` list is read at
            // tap time, so a tap made before the fetch succeeds hands over an empty list.
            val taskDetailDialog = TaskDetailFragment.newInstance(-1, TaskDetailFragment.ACTION_ADD_NEW, true, null, priorities) {
            }
            taskDetailDialog.show(childFragmentManager, "TaskDetailFragment")
        }

        binding.subNavRequest.setOnClickListener {
            Smartlook.instance.trackEvent("new_request")
            // Requests open through the navigation graph instead of a dialog, so the back stack
            // gains a new destination.
            val action = NewActionDirections.actionAddNewFragmentToNewRequestsFragment()
            findNavController().navigate(action)
        }

    }


    var activeHr: List<RequestsActive> = listOf()
    var activeTime: List<RequestsActive> = listOf()
    var activePay: List<RequestsActive> = listOf()
    /**
     * The fetch is skipped if the fragment has no context. Any status other than SUCCESS leaves
     * the current list as it is.
     */
    private fun getPriorities() {
        context?.let {
            RestApi.getInstance(it).taskRepository(it).getTaskNewPriorities { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // If the data or its items are null, the list becomes empty. Otherwise the
                        // items are copied into a new ArrayList.
                        priorities =
                            ArrayList<TaskPriority>(resource.data?.items ?: listOf<TaskPriority>())
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        context?.let {
            // The animation runs only while a context is still available, and it targets the
            // button block from the binding.
            val anim = AnimatorInflater.loadAnimator(it, R.anim.zoom_out) as AnimatorSet
            anim.setTarget(binding.buttonsBlock)
            anim.start()
        }
        super.onDestroy()
    }


}
