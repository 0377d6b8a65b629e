/*
 * Shows a scrollable list of announcements with reactions, comments, and create, edit and delete
 * actions, refreshing the list after each change. The fragment gets an AnnouncementViewModel,
 * attaches one observer each for reactions, comments, announcer status and the announcement list,
 * and then loads the list. Every path that reloads the list sends the result to
 * announcementsObserver, so one code path decides how the rows change. lastTappedItem is the
 * shared state in that path: when it is set and the row count is unchanged, only that row is
 * replaced; otherwise the whole list is rebuilt. Dialogs are child fragments found by the tags
 * "SimpleDialog" and "ItemChoiceDialog".
 */
package com.lormenix.views.fragments.announcement

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.databinding.FragmentAnnouncementsBinding
import com.lormenix.models.announcements.Announcer
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementReactions
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.AnnouncementViewModel
import com.lormenix.viewmodels.AnnouncementViewModelFactory
import com.lormenix.views.adapters.announcements.AnnouncementAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.base.LormeNixApplication
import com.lormenix.views.dialogs.ItemChoiceDialog
import com.smartlook.android.core.api.Smartlook
import okhttp3.ResponseBody

class AnnouncementsFragment : BaseFragment() {

    private lateinit var binding: FragmentAnnouncementsBinding

    /**
     * The adapter gets this same list instance, so it is changed in place and never reassigned; a
     * new list would leave the adapter showing old rows.
     */
    private val announcementsList = arrayListOf<AnnouncementItem>()
    /**
     * Stays null until the first full rebuild creates it in showAnnouncement, and each full
     * rebuild replaces it.
     */
    private var announcementAdapter: AnnouncementAdapter? = null

    lateinit var announcementViewModel: AnnouncementViewModel
    /**
     * Every reload path observes getAnnouncement() with this one observer, so row patching and
     * full rebuilds are handled in one place.
     */
    lateinit var announcementsObserver: Observer<Resource<Announcement>>

    private lateinit var announcementReactionObserver: Observer<Resource<ResponseBody>>
    private lateinit var announcementCommentObserver: Observer<Resource<ResponseBody>>
    private lateinit var announcerObserver: Observer<Resource<Announcer>>

    /**
     * Holds the row behind the last adapter callback, so the next successful reload can patch just
     * that row. Refresh, new-announcement save, detail dismiss and delete set it to null to force
     * a full rebuild.
     */
    private var lastTappedItem: AnnouncementItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }
        // setupObservers must run before setupViewModel, because setupViewModel passes these
        // lateinit observers to observe(); reading one before it is assigned throws
        // UninitializedPropertyAccessException.
        setupObservers()
        setupViewModel()
        setupNewAnnouncements()
        iniRefreshListener()
    }

    private fun setupNewAnnouncements() {
        binding.newAnnouncementFloatingActionButton.setOnClickListener {
            Smartlook.instance.trackEvent("new_announcement")

            // All seven arguments are null, so the form opens empty for a new announcement. The
            // trailing lambda, when the form calls it, reloads the whole list because
            // lastTappedItem is cleared.
            val dialog = AnnouncementNewOrEditFragment.newInstance(null, null, null,
                null, null, null, null) {
                lastTappedItem = null
                announcementViewModel.getAnnouncement().observe(viewLifecycleOwner, announcementsObserver)
            }
            // The "SimpleDialog" tag is shared with the detail sheet and the edit form; the
            // comment observer and the edit option look up fragments by this tag.
            dialog.show(childFragmentManager, "SimpleDialog")
        }
    }

    private fun iniRefreshListener(){
        binding.swipeLayout.setOnRefreshListener {
            // The swipe spinner is turned off at once; while the list loads, the LOADING branch of
            // announcementsObserver shows the progress bar instead.
            binding.swipeLayout.isRefreshing = false
            lastTappedItem = null
            announcementViewModel.getAnnouncement().observe(viewLifecycleOwner, announcementsObserver)
        }
    }

    private fun setupObservers() {
        // After a reaction succeeds, the list is reloaded. lastTappedItem is still the reacted
        // row, so with an unchanged count only that row is redrawn.
        announcementReactionObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    announcementViewModel.getAnnouncement()
                        .observe(viewLifecycleOwner, announcementsObserver)
                }

                else -> {
                    // Do nothing
                }
            }
        }

        announcementCommentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The open sheet's new comment takes the id the server stored it with, so it can be edited.
                    ServerUtils.getGSONConfiguration().fromJson(it.data?.string(), AnnouncementComments::class.java)?.let { posted ->
                        (childFragmentManager.findFragmentByTag("SimpleDialog") as? AnnouncementDetailFragment)?.commentPosted(posted)
                    }
                    announcementViewModel.getAnnouncement()
                        .observe(viewLifecycleOwner, announcementsObserver)
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Saves the announcer flag to the session and shows the new-announcement button only for
        // announcers.
        announcerObserver = Observer {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {  it ->
                        val isAnnouncer = it.isAnnouncer
                        SessionManager.saveAnnouncer(isAnnouncer, LormeNixApplication.applicationContext()!!)
                        binding.newAnnouncementFloatingActionButton.visibility = if (isAnnouncer) View.VISIBLE else View.GONE
                        // setOnClickListener replaces the existing listener, so calling this again
                        // does not stack handlers.
                        setupNewAnnouncements()
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // Observer for a list of Announcements
        announcementsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBar)
                    binding.swipeLayout.isRefreshing = false
                    // If the response has no items, the progress views are hidden but the list
                    // stays as it was.
                    it.data?.let {
                        (it.items)?.let { navigateItems ->
                            lastTappedItem?.takeIf { navigateItems.size == announcementsList.size }?.let { lastItem ->
                                val lastItemPos = announcementsList.indexOf(lastItem)
                                // Worked case: the list has 5 rows and the user likes row 2. The
                                // reload returns 5 items, so indexOf finds position 2, row 2 is
                                // replaced by the new item at index 2, and only that row is
                                // redrawn. If the reload returns 6 items, takeIf gives null and
                                // the full rebuild below runs.
                                if (lastItemPos != -1) {
                                    // Patches only the tapped row, assuming the refreshed list
                                    // keeps the same order so the same index holds the updated
                                    // item. Refresh and new-announcement reloads clear
                                    // lastTappedItem first, so they rebuild the whole list.
                                    announcementsList[lastItemPos] = navigateItems[lastItemPos]
                                    announcementAdapter?.notifyItemChanged(lastItemPos)
                                }
                            } ?: run {
                                // Full rebuild when no item has been tapped or the row count changed; the adapter
                                // shares this list, so it is mutated in place.
                                announcementsList.clear()
                                announcementsList.addAll(navigateItems)
                                // Every full rebuild creates a new adapter and layout manager, and
                                // the RecyclerView starts again from that new adapter.
                                showAnnouncement()
                            }
                        }
                    }
                }

                // This branch does not touch the swipe spinner, which the refresh listener has
                // already turned off.
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    ViewUtil.show(binding.progressBar)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBar)
                    // The error message is parsed. If its validJWT flag is true, it goes to
                    // onError; otherwise the user is logged out. The same rule is used for delete
                    // errors.
                    ErrorParse().transform(it.message!!, requireContext()).let {
                        if (it.validJWT!!) onError(it) else logout()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This also runs again when the edit form closes. ViewModelProvider scoped to this fragment
     * returns the same AnnouncementViewModel on later calls, so the factory and repository made
     * here only matter the first time.
     */
    fun setupViewModel() {
        val viewModelFactory = AnnouncementViewModelFactory(
            AnnouncementRepository()
        )
        announcementViewModel = ViewModelProvider(this, viewModelFactory).get(
            AnnouncementViewModel::class.java
        )
        // Called on every setupViewModel run, before the observers are attached.
        announcementViewModel.checkAnnouncer()

        // Observing the announcement reaction live data for changes.
        announcementViewModel.announcementReactionLiveData.observe(viewLifecycleOwner, announcementReactionObserver)

        // Observing the announcement comment live data for changes.
        announcementViewModel.announcementCommentLiveData.observe(viewLifecycleOwner, announcementCommentObserver)

        // Observing the announcer live data for changes.
        announcementViewModel.announcerLiveData.observe(viewLifecycleOwner, announcerObserver)

        // Observing the announcements data for changes.
        announcementViewModel.getAnnouncement().observe(viewLifecycleOwner, announcementsObserver)
    }


    private fun showAnnouncement() {
        binding.swipeLayout.isRefreshing = false
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // The callback's third argument is ignored here. A null item is dropped before any state
        // changes.
        announcementAdapter = AnnouncementAdapter(announcementsList, requireContext()) { item, action, _ ->
            if (item == null) return@AnnouncementAdapter
            // Set before the action is handled, so the reload after a like, a comment or an edit
            // patches only this row.
            lastTappedItem = item
            when (action) {
                AnnouncementAction.LIKE -> announcementViewModel.sendLikeReaction(item.id, AnnouncementReactions.LIKE.value)
                AnnouncementAction.LOVE -> announcementViewModel.sendLikeReaction(item.id, AnnouncementReactions.LOVE.value)
                AnnouncementAction.ITEM -> {
                    // The detail sheet reports likes and new comments through this delegate. A
                    // null comment is sent as an empty string.
                    val replyReactionDelegate: (item: AnnouncementItem?, action: AnnouncementAction, comment: String?) -> Unit = { actionItem, detailAction, comment ->
                        when (detailAction) {
                            AnnouncementAction.LIKE -> {
                                if (actionItem != null) {
                                    announcementViewModel.sendLikeReaction(actionItem.id, AnnouncementReactions.LIKE.value)
                                }
                            }
                            AnnouncementAction.LOVE -> {
                                if (actionItem != null) {
                                    announcementViewModel.sendLikeReaction(actionItem.id, AnnouncementReactions.LOVE.value)
                                }
                            }
                            AnnouncementAction.NEW_COMMENT -> {
                                val commentSent = CommentSent(comment ?: "")
                                // The comment goes to the thread of the row tapped in the list
                                // (item), not to actionItem passed by the sheet.
                                announcementViewModel.sendComment(item.commentThread.id, commentSent)
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                    // If openAnnouncementDetail returns null, no dismiss handler is set and no
                    // reload follows the sheet's closing.
                    openAnnouncementDetail(item, replyReactionDelegate)?.onDismissDialog = {
                        // The sheet may have edited or deleted the announcement: the whole list is reloaded.
                        lastTappedItem = null
                        announcementViewModel.getAnnouncement().observe(viewLifecycleOwner, announcementsObserver)
                    }
                }
                AnnouncementAction.OPTION_CLICK -> {
                    openAnnouncementOptions(item)
                }
                else -> {
                    // Do nothing
                }
            }
        }

        binding.announcementsRecyclerView.layoutManager = linearLayoutManager
        binding.announcementsRecyclerView.adapter = announcementAdapter
    }

    /**
     * Index 0 of the choice opens the edit form and index 1 confirms deletion, matching the order
     * the strings are added. No second chooser opens while one is shown under "ItemChoiceDialog".
     */
    private fun openAnnouncementOptions(announcementItem: AnnouncementItem) {
        val dropItems = arrayListOf<String>()
        dropItems.add(getString(R.string.GENERAL_EDIT_ANNOUNCEMENT))
        dropItems.add(getString(R.string.GENERAL_DELETE_ANNOUNCEMENT))
        // The binding is captured so the delete observer below updates this fragment's progress
        // views.
        val alertBinding = binding
        var choiceDialog = childFragmentManager.findFragmentByTag("ItemChoiceDialog") as? ItemChoiceDialog
        if (choiceDialog == null) {
            val dialog = ItemChoiceDialog.newInstance(getString(R.string.MORE),dropItems) {
                when(it) {
                    0 -> {
                        // The safe cast means a detail sheet under the same tag counts as absent,
                        // so the edit form still opens.
                        var simpleDialog = childFragmentManager.findFragmentByTag("SimpleDialog") as? AnnouncementNewOrEditFragment
                        if (simpleDialog == null) {
                            // The form is filled from the chosen row's fields. Its trailing lambda
                            // is empty, so reloading after an edit relies on onDismissDialog
                            // below.
                            simpleDialog = AnnouncementNewOrEditFragment.newInstance(
                                announcementItem.id, announcementItem.title, announcementItem.content,
                                announcementItem.titleArabic, announcementItem.contentArabic, announcementItem.file,
                                announcementItem.image ) {
                            }
                            simpleDialog?.show(childFragmentManager, "SimpleDialog")

                            // setupViewModel attaches the observers again and reloads the list.
                            // lastTappedItem still holds this row from the option tap, so if the
                            // count is unchanged, only the edited row is replaced.
                            simpleDialog?.onDismissDialog = {
                                setupViewModel()
                            }
                        }
                    }
                    1 -> {
                        val alert = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                        alert.setTitle(R.string.GENERAL_DELETE_ANNOUNCEMENT)
                        alert.setMessage(R.string.GENERAL_DELETE_ANNOUNCEMENT_MESSAGE)

                        // The negative button is the destructive "yes, delete" choice and is
                        // colored red in the show listener. The positive button only closes the
                        // dialog and is colored gray.
                        alert.setNegativeButton(R.string.GENERAL_YES_DELETE
                        ) { dialog, _ ->
                            // The tapped row is going away: the reload rebuilds the whole list.
                            lastTappedItem = null
                            // deleteAnnouncement returns its own LiveData, observed for this one
                            // request. LOADING closes the confirmation and shows the progress
                            // overlay.
                            announcementViewModel.deleteAnnouncement(announcementItem.id).observe(viewLifecycleOwner) {
                                when (it.status) {
                                    Resource.Status.LOADING -> {
                                        dialog.dismiss()
                                        ViewUtil.show(alertBinding.progressBarContainer)
                                    }

                                    // The overlay shown on LOADING is hidden by
                                    // announcementsObserver when the reloaded list arrives. The
                                    // list now has one row fewer, so it is rebuilt in full.
                                    Resource.Status.SUCCESS -> {
                                        announcementViewModel.getAnnouncement()
                                            .observe(viewLifecycleOwner, announcementsObserver)
                                    }

                                    Resource.Status.ERROR -> {
                                        ViewUtil.gone(alertBinding.progressBarContainer)
                                        ErrorParse().transform(it.message!!, requireContext()).let {
                                            if (it.validJWT!!) onError(it) else logout()
                                        }
                                    }

                                    else -> {
                                        //Do nothing
                                    }
                                }
                            }
                        }

                        alert.setPositiveButton(R.string.GENERAL_GO_BACK
                        ) { dialog, _ -> dialog.dismiss() }

                        val dialog = alert.create()
                        // The buttons are looked up in the show listener, once the dialog has
                        // created their views, and their colors are set there.
                        dialog.setOnShowListener {
                            val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            okButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                            val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        }
                        dialog.setCancelable(true)
                        dialog.show()
                    }
                }
            }
            // The same tag as the lookup at the start of this method, which is what keeps a second
            // chooser from opening.
            dialog.show(childFragmentManager, "ItemChoiceDialog")
        }
    }
}
