/*
 * Base bottom-sheet dialog for previewing and acting on requests. Subclasses call its protected
 * helpers to approve, reject, cancel or comment on the request in requestId, and to fill a
 * RequestLayoutSetupAdapter's element list with creation, comment, attachment and approval rows.
 * onCreate applies the stored language, then builds a CancelDialogRefreshViewModel and, through
 * setupObserver, a TaskViewModel and two observers that post pending-count totals into the
 * activity-scoped SharedViewModel. After a successful action the helpers re-fetch the request
 * count through that observer, post refreshList, play the Lottie animation and dismiss the dialog
 * two seconds later.
 */
package com.lormenix.views.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.ErrorResponse
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.models.requests.Approver
import com.lormenix.models.tasks.TaskItem
import com.lormenix.repository.TasksRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.AppEnums
import com.lormenix.utils.BasePayUtil
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.viewmodels.TaskViewModel
import com.lormenix.viewmodels.TasksViewModelFactory
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.dialogs.AlertPayDialog
import com.lormenix.views.dialogs.PeopleDetailsDialog
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.fragments.addnew.requests.payRequests.BasePayRequestDialog
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel

/**
 * Implements the adapter's click listener, so tapping a person row in the request layout opens
 * that person's details dialog.
 */
open class BaseBottomSheetDialogFragment: BottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    /**
     * ACTION_TYPE is an argument key whose value is one of the three action constants; actionType
     * starts at -1, which matches none of them.
     */
    companion object{
        var peopleList = ArrayList<PeopleItem>()
        const val REQUEST_ID = "request_id"
        const val OPTIONS = "OPTIONS"
        const val STATUS = ""
        const val ACTION_TYPE = "action_type"
        const val ACTION_ADD_NEW = 1
        const val ACTION_PREVIEW_REQUEST = 2
        const val ACTION_REQUEST_ACTION = 3
    }

    var approvalOrPreview = false
    protected var actionType = -1
    /**
     * requestId stays -1 until a subclass assigns it; the approve, reject and cancel helpers all
     * send this field, so it must be set before they run.
     */
    protected var requestId = -1
    var isAttachmentMandatory : Boolean? = false

    protected var status = STATUS
    protected var options = true
    protected val sharedViewModel: SharedViewModel by activityViewModels()
    private lateinit var taskViewModel: TaskViewModel
    private lateinit var requestTasksObserver: Observer<Resource<GeneralItems<RequestTasksItems>>>
    protected lateinit var tasksObserver: Observer<Resource<GeneralItems<TaskItem>>>
    /**
     * Assigned in onCreate. cancelDialog subscribes only when it is non-null, and
     * clickOnCancelRequest dereferences it with !!, so both rely on onCreate having run first.
     */
    private var cancelRefreshModel: CancelDialogRefreshViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The language step runs before super.onCreate and before any view model is created in
        // this fragment.
        LocalizationManager.onAttach(requireContext(),LocalizationManager.getLanguageFromPrefs(requireContext()))
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the lookup in cancelDialog returns this same instance and
        // TaskOptionsFragment shares it through clickOnCancelRequest.
        cancelRefreshModel = ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]
        setupObserver()
    }

    /**
     * Subscribes to optionsLiveData so that when it emits true and this fragment has a parent
     * fragment, the fragment removes itself through the parent's fragment manager. It observes
     * with viewLifecycleOwner, so it must be called after the view exists.
     */
    fun cancelDialog() {
        if (cancelRefreshModel != null) {
            // Same owner, so this returns the instance already stored in onCreate.
            cancelRefreshModel = ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]
            cancelRefreshModel!!.optionsLiveData.observe(
                viewLifecycleOwner
            ) { removeFragment: Boolean? ->
                if (removeFragment!! && parentFragment != null) {
                    val fragmentManager = parentFragmentManager
                    fragmentManager.beginTransaction().remove(this).commit()
                }
            }
        }
    }

    /**
     * Builds the task view model from a new TasksRepository through its factory and defines both
     * count observers; nothing is fetched here. The action helpers attach requestTasksObserver,
     * and tasksObserver is protected and not attached anywhere in this class.
     */
    private fun setupObserver() {
        val repository = TasksRepository()
        taskViewModel = ViewModelProvider(
            this,
            TasksViewModelFactory(
                repository
            )
        )[TaskViewModel::class.java]
        // Maps each state to requestCount: the pagination total on success, for example 7 when
        // total is 7 and 0 when data or pagination is null, and 0 while loading or on error.
        requestTasksObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    sharedViewModel.requestCount.postValue(it.data?.pagination?.total ?: 0)
                }
                Resource.Status.ERROR -> {
                    sharedViewModel.requestCount.postValue(0)
                    // ErrorParse turns the message into an ErrorResponse; when validJWT is false,
                    // logout ends the session. A null message throws here.
                    if (!ErrorParse().transform(it.message!!,requireContext()).validJWT){
                        logout()
                    }
                }
                Resource.Status.LOADING -> {
                sharedViewModel.requestCount.postValue(0)
            }

                else -> {}
            }
        }
        // Same mapping as requestTasksObserver, but feeding taskCount.
        tasksObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    sharedViewModel.taskCount.postValue(it.data?.pagination?.total ?: 0)
                }
                Resource.Status.ERROR -> {
                    sharedViewModel.taskCount.postValue(0)
                    if (!ErrorParse().transform(it.message!!,requireContext()).validJWT){
                        logout()
                    }
                }
                Resource.Status.LOADING -> {
                    sharedViewModel.taskCount.postValue(0)
                }

                else -> {}
            }
        }
    }

    override fun onClickListener(item: Int) {
        onItemClick(item)
    }

    /**
     * The Int goes unchanged to PeopleDetailsDialog.newInstance; using childFragmentManager ties
     * the dialog to this fragment's lifetime.
     */
    fun onItemClick(employee: Int) {
        val dialog = PeopleDetailsDialog.newInstance(employee)
        dialog.show(childFragmentManager, "SimpleDialog")
    }

    /**
     * Sends approveRequestPay for requestId with resolve and action and reacts to each emitted
     * state. On success it refreshes the request count, signals a list refresh, plays the
     * animation and, two seconds later, hides the progress bar and dismisses the dialog. On error
     * it hides the progress bar and shows AlertPayDialog with the same view model, views, year,
     * month and the raw error message.
     */
    protected fun handleClickApprove(
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation: LottieAnimationView,
        resolve: Int?,
        action: String?,
        year: Int?,
        month: Int?
    ) {
        viewModel.approveRequestPay(requestId, resolve, action).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    taskViewModel.getRequestTasksForCount().observe(viewLifecycleOwner, requestTasksObserver)
                    sharedViewModel.refreshList.postValue(true)
                    show(progressBar)
                    show(lottieAnimation)
                    lottieAnimation.playAnimation()
                    // myLooper() returns null off a looper thread, and then no dismiss is
                    // scheduled; LiveData observers run on the main thread, so here it is the main
                    // looper.
                    Looper.myLooper()?.let { looper ->
                        Handler(looper).postDelayed({
                            gone(progressBar)
                            dialog?.dismiss()
                        }, 2000)
                    }
                }
                Resource.Status.LOADING -> {
                    show(progressBar)
                }
                Resource.Status.ERROR -> {

                    progressBar.visibility= GONE

                    AlertPayDialog(requireContext(),viewModel,progressBar,lottieAnimation,viewLifecycleOwner,dialog,year,month)
                        .make(requireContext(), requestId, it.message!!)
                }
            }
        }
    }

    /**
     * Same success flow as handleClickApprove, except the progress bar stays visible until the
     * dialog closes, and errors go to onError instead of AlertPayDialog.
     */
    protected fun handleClickReject(
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation: LottieAnimationView
    ) {
        viewModel.rejectRequest(requestId)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        taskViewModel.getRequestTasksForCount().observe(viewLifecycleOwner, requestTasksObserver)
                        sharedViewModel.refreshList.postValue(true)
                        progressBar.visibility = VISIBLE
                        lottieAnimation.visibility = VISIBLE
                        lottieAnimation.playAnimation()
                        // The no-argument Handler binds to the calling thread's looper, which is
                        // the main thread where LiveData delivers this callback.
                        android.os.Handler().postDelayed({
                            dialog?.dismiss()
                        }, 2000)
                    }
                    Resource.Status.LOADING -> {
                        progressBar.visibility = VISIBLE
                    }
                    Resource.Status.ERROR -> {
                        progressBar.visibility = GONE

                        onError(ErrorParse().transform(it.message!!,requireContext()))
                    }
                }
            }
    }

    /**
     * Each text posted to insertCommentLiveData is rewritten into mention markup and sent with
     * populateRequestComment for commentThreadId; the caller's commentObserver receives the
     * result.
     */
    protected fun addNewCommentObserver(
        requestsViewModel: RequestsViewModel,
        commentThreadId: Int,
        commentObserver: Observer<Resource<CommentsResponse>>
    ) {
        requestsViewModel.insertCommentLiveData.observe(viewLifecycleOwner) {
            var comment = it
            // Reads BasePayRequestDialog.peopleList, not this class's peopleList. Longer full names
            // are replaced first, so when one full name starts with another, the longer one is
            // matched. A person without a full name throws.
            for (item in BasePayRequestDialog.peopleList.sortedByDescending { it.fullName!!.length }){
                comment = comment!!.replace("@"+item.fullName!!,"@mention("+item.id+")["+item.fullName+"]")
            }
            requestsViewModel.populateRequestComment(commentThreadId,comment!!).observe(
                viewLifecycleOwner,
                commentObserver
            )
        }
    }

    /**
     * task defaults to the APPROVE action string, and callers pass another action string for other
     * outcomes. The flow matches handleClickReject, but the request id comes from the parameter
     * rather than the field.
     */
    protected fun handleClickApproveOrRejectExcuse(
        requestId: Int,
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation: LottieAnimationView,
        task: String = AppEnums.RequestAction.APPROVE.action
    ) {
        viewModel.approveOrRejectExcuseRequest(requestId, task)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        taskViewModel.getRequestTasksForCount().observe(viewLifecycleOwner, requestTasksObserver)
                        sharedViewModel.refreshList.postValue(true)
                        show(progressBar)
                        show(lottieAnimation)
                        lottieAnimation.playAnimation()
                        Looper.myLooper()?.let { looper ->
                            Handler(looper).postDelayed({
                                dialog?.dismiss()
                            }, 2000)
                        }
                    }
                    Resource.Status.LOADING -> {
                        show(progressBar)
                    }
                    Resource.Status.ERROR -> {
                        gone(progressBar)
                        onError(ErrorParse().transform(it.message!!,requireContext()))
                    }
                }
            }
    }

    /**
     * Only installs a click listener. A tap opens TaskOptionsFragment with the fragment-scoped
     * cancelRefreshModel, requestId, status and the permission flags, so its choice can reach
     * cancelDialog's observer through the shared view model.
     */
    protected fun clickOnCancelRequest(
        cancelRequest: View,
        isCancelable: Boolean?,
        isDeletable: Boolean?,
        isDeletableByEmployee: Boolean?,
        ownerId: Int?
    ) {
        cancelRequest.setOnClickListener {
            TaskOptionsFragment(
                cancelRefreshModel!!, requestId, status, null, isCancelable, isDeletable, isDeletableByEmployee, ownerId
            )
                .show(childFragmentManager, "TaskOptionsFragment")
        }
    }

    /**
     * The match ignores case, so a message such as
     * "Exception.Time_Sheets.Recalculation_In_Progress" gets the translated in-progress alert. Any
     * other message is shown as it is, under the fixed title "Error".
     */
    fun onError(error: ErrorResponse) {
        if(error.message.lowercase().contains("EXCEPTION.TIME_SHEETS.RECALCULATION_IN_PROGRESS".lowercase())){
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                getString(R.string.EXCEPTION_TIME_SHEETS_RECALCULATION_IN_PROGRESS),
                getString(R.string.GENERAL_UPDATE_IN_PROGRESS_INFO),
                getString(R.string.GENERAL_OK),
                false
            )
        }else{
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                "Error",
                error.message,
                getString(R.string.GENERAL_OK),
                false
            )
        }
    }

    fun mentionTransform(text : String):String{
        var string = text
        for (item in BasePayRequestDialog.peopleList.sortedByDescending { it.fullName!!.length }){
            string = string.replace("@${item.fullName!!}","@mention(${item.id})[${item.fullName}]")
        }
        return string
    }

    /**
     * Appends one element with only its type set.
     */
    protected fun emptySpace(elementList: MutableList<RequestLayoutItemElement>) {
        val requestLayoutItemElement = RequestLayoutItemElement()
        // spacer row
        requestLayoutItemElement.type = RequestLayoutItemElement.empty_space
        elementList.add(requestLayoutItemElement)
    }

    /**
     * Adds one action_prev row for each log entry whose action is REQUEST.ACTION.CREATED. The row
     * names the initiator, or "System" when that name is null or empty, followed by the translated
     * created text. The date comes from the request's createdAt, not from the log entry, so
     * repeated created logs get identical dates.
     */
    protected fun createdBy(
        context: Context,
        generalResponse: GeneralRequestResponse,
        elementList: MutableList<RequestLayoutItemElement>
    ) {
        for (i in generalResponse.logs) {
            if (i.action == "REQUEST.ACTION.CREATED") {
                val name =
                    (if (!i.initiator?.fullName.isNullOrEmpty()) i.initiator?.fullName else "System") + " " + context.getString(R.string.REQUEST_ACTION_CREATED)
                val requestLayoutItemElement = RequestLayoutItemElement()
                requestLayoutItemElement.lineVisibility = VISIBLE
                requestLayoutItemElement.type = RequestLayoutItemElement.action_prev
                requestLayoutItemElement.text = name
                requestLayoutItemElement.text1 =
                    DateUtils.getStringDateFromString1(
                        generalResponse.createdAt
                    )
                requestLayoutItemElement.imageForHolder = R.drawable.ic_flag_outline
                elementList.add(requestLayoutItemElement)
            }

        }
    }

    /**
     * Adds one comment row per comment, in list order, with avatar, author, text and formatted
     * date; a null comments list adds nothing.
     */
    protected fun addPreviewComments(
        generalResponse: GeneralRequestResponse,
        elementList: MutableList<RequestLayoutItemElement>
    ) {

        for (item in generalResponse.comments.orEmpty()) {
            val requestLayoutItemElement = RequestLayoutItemElement()
            requestLayoutItemElement.type = RequestLayoutItemElement.comment_type_prev
            requestLayoutItemElement.imgPath = item.createdBy.avatarThumb
            requestLayoutItemElement.text1 = item.createdBy.fullName
            requestLayoutItemElement.text = item.comment
            requestLayoutItemElement.text3 = DateUtils.getStringDateFromString1(
                item.createdAt
            )
            elementList.add(requestLayoutItemElement)
        }
    }

    /**
     * The three calls work on the same adapter list in this order: attachments first, then the
     * approval part, then comments.
     */
    protected fun handleAttachmentApprovalAndComments(
        viewModel: RequestsViewModel,
        response: GeneralRequestResponse,
        viewAdapter: RequestLayoutSetupAdapter
    ) {

        BasePayUtil.prepareAttachments(requireContext(),response,viewAdapter.elementList)
        BasePayUtil.prepareApprovalPart(requireContext(),response,viewAdapter.elementList)
        viewModel.prepareComments(requireContext(),viewAdapter.elementList)
    }

    /**
     * Looks up the activity's NavHostFragment at R.id.fragment and navigates to the profile
     * destination with employeeId in the bundle. The cast throws when there is no activity or no
     * such fragment.
     */
    fun openEmployeeProfile(
        employeeId: Int
    ) {
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val bundle = bundleOf("employeeId" to employeeId)

        navController.navigate(R.id.profileFragment, bundle)
    }


    /**
     * Builds the waiting-for-approval label. It uses approver.name when the user's language is
     * "en"; otherwise it uses nameArabic, falling back to name when that is null, and passes the
     * chosen name through TextUtil translation.
     */
    private fun approverTransform(approver: Approver, context: Context): String {

        return (context.getString(R.string.GENERAL_WAITING_OF_APPROVAL) +
                " " +
                TextUtil.getTranslationForKey(if (UserInfo.getUser().language.equals("en"))
                    approver.name
                else
                    approver.nameArabic ?: approver.name,
                    context
                )
                )
    }

    /**
     * Calls RestApi.logout, opens LoginActivity and finishes the current activity. It uses
     * requireContext and requireActivity, so the fragment must still be attached.
     */
    protected fun logout() {
        RestApi.logout(requireContext())
        startActivity(Intent(context, LoginActivity::class.java))
        requireActivity().finish()
    }

}
