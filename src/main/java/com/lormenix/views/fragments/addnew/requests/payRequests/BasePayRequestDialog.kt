/*
 * Provides the shared base for full-screen request dialogs. onCreate reads the action type,
 * request id, status and options flag from the arguments. onViewCreated then creates an empty
 * RequestLayoutSetupAdapter and calls the subclass's populateItemsList to fill it, so any helper
 * that touches viewAdapter must run after that point. The approve, reject and comment helpers
 * observe RequestsViewModel LiveData and share one pattern: show progress while loading, play the
 * animation and dismiss on success, and report failures. Picked files are copied into app-private
 * storage and become attachment rows. Mentions are rewritten from "@Full Name" to
 * "@mention(id)[Full Name]", and setupMentions turns them into clickable links that open people
 * details.
 */
package com.lormenix.views.fragments.addnew.requests.payRequests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.internal.LinkedTreeMap
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.notifications.ApprovalStatus
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.utils.AppEnums
import com.lormenix.utils.BasePayUtil
import com.lormenix.utils.extractRegex
import com.lormenix.utils.extractRegexId
import com.lormenix.utils.useRegex
import com.lormenix.utils.Resource.Status
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.dialogs.AlertPayDialog
import com.lormenix.views.dialogs.AttachmentRequestDialog
import com.lormenix.views.dialogs.BaseDialogFragment
import com.lormenix.views.dialogs.PeopleDetailsDialog
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.smartlook.android.core.api.Smartlook

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL

import java.io.File
import java.text.NumberFormat
import java.util.Currency

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Subclasses fill the adapter in populateItemsList and react to the soft keyboard in
 * handleRLHolders. Adapter clicks pass an employee id to onItemClick.
 */
abstract class BasePayRequestDialog : BaseDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: RequestLayoutSetupAdapter
    /**
     * Holds -1 only until onCreate. After that, a missing argument reads as 0, which is the Bundle
     * default for getInt.
     */
    protected var actionType : Int = -1
    protected var requestId : Int = -1
    /**
     * Comes from the arguments, or approvalOrPreview fills it from the server response when it is
     * empty. It is passed on to TaskOptionsFragment.
     */
    private var status : String = ""
    protected var options : Boolean = true
    /**
     * Scoped to this fragment through ViewModelProvider(this), so this dialog and the
     * TaskOptionsFragment it opens share one instance.
     */
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    /**
     * Code in this class only ever sets this to true and never resets it, so once true it stays
     * true for the dialog's lifetime.
     */
    var approvalOrPreview = false

    override fun onClickListener(item: Int) {
        onItemClick(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the enter and exit animation style on the dialog window once the host activity
        // exists.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: the window fills the screen and its
        // background is transparent, so the dialog's own layout draws the whole frame.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was set. A
        // missing status falls back to an empty string and a missing options flag to true.
        this.actionType = requireArguments().getInt(ACTION_TYPE)
        this.requestId = requireArguments().getInt(REQUEST_ID)
        this.status = requireArguments().getString(STATUS, "")
        this.options = requireArguments().getBoolean(OPTIONS,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each keyboard open or close is forwarded to the subclass hook.
        activity?.let { act ->
            KeyboardVisibilityEvent.setEventListener(act, viewLifecycleOwner, object: KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    handleRLHolders(isOpen)
                }
            })
        }
        // The adapter starts empty, with this dialog as its click listener, and populateItemsList
        // must run right after so the subclass can add its rows.
        viewAdapter = RequestLayoutSetupAdapter(ArrayList(), this)
        populateItemsList()
        viewModelCancelDialog = ViewModelProvider(this).get(CancelDialogRefreshViewModel::class.java)

        // Once the cancel view model emits true, a dialog nested in a parent fragment removes
        // itself. commit is asynchronous, so the removal happens on a later frame.
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (parentFragment != null) {
                    parentFragmentManager.beginTransaction().remove(this@BasePayRequestDialog)
                        .commit()
                }
            }
        }
    }

    protected fun openAttachmentRequestDialog() {
        // Hands the live adapter to the attachment dialog so it can work on the same element list.
        AttachmentRequestDialog(viewAdapter,null).show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Asks for storage read and write permissions. Only when they are granted does it open the
     * system document picker for any MIME type, with request code 1, and onActivityResult handles
     * the chosen file.
     */
    private fun checkPermissionsAndOpen() {
        context?.let {
            Permissions.check(requireContext(),
                arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"),
                "", Permissions.Options(), object : PermissionHandler() {
                    override fun onGranted() {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                        startActivityForResult(intent, 1)
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                        super.onDenied(context, deniedPermissions)
                    }

                    override fun onBlocked(context: Context?,blockedList: java.util.ArrayList<String>?): Boolean {
                        return super.onBlocked(context, blockedList)
                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 1 is the same code the picker uses. A grant opens ACTION_GET_CONTENT, and
        // an empty or denied result only shows a toast.
        if (requestCode == 1) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                startActivityForResult(intent, 1)
            } else {
                Toast.makeText(context, "Not allowed", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 1 that carries a URI becomes an attachment.
        // Cancelled picks and other codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val uri = data.data
            if (uri != null) {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                // Reads the whole file into memory. openInputStream can return null, in which case
                // the !! throws.
                val fileBytes = inputStream!!.use { it.readBytes() }

                val fileName = getFileName(uri)
                // openFileOutput writes into filesDir, so this File points at the copy that is
                // written next. A second pick with the same display name overwrites the earlier
                // copy.
                val file = File(requireContext().filesDir, fileName)
                requireContext().openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(fileBytes)
                }
                // Builds an attachment row with a close icon, shows the file name as its hint and
                // adds the file to the row's list.
                val item = RequestLayoutItemElement()
                item.type = RequestLayoutItemElement.attachment
                item.imageForHolder = R.drawable.ic_close_icon
                item.hint = file.name
                item.files.add(file)
                viewAdapter.addElement(item)
            }
        }

    }

    fun mentionTransform(text: String): String {
        var formattedMessage = text
        peopleList.sortedByDescending { it.fullName!!.length }.forEach {
            formattedMessage = formattedMessage.replace(
                "@${it.fullName!!}",
                "@mention(${it.id})[${it.fullName}]"
            )
        }
        return formattedMessage
    }

    fun setupMentions(text: AutoLinkTextView) {
        var linkedText = text.text
        val pat: Regex = extractRegex()
        val matcher = pat.findAll(text.text)
        val urlExtracted = matcher.map { it.value }.joinToString()
        val listOfProcessedUrls: ArrayList<String> = arrayListOf()

        // findAll returns a lazy sequence, so count() and forEach each run the regex over the text
        // again.
        if(matcher.count()>0) {
            matcher.forEach {
                // The link keeps the match up to its last whitespace, minus one more character
                linkedText = text.text.replace(useRegex()) { s ->
                    listOfProcessedUrls.add(s.value)
                    "http://${s.value.dropLastWhile { c -> !c.isWhitespace() }.dropLast(1)}"
                }
                text.addUrlTransformations(
                    "http://${it.value.dropLastWhile { c -> !c.isWhitespace() }.dropLast(1)}" to it.groupValues.get(
                        2
                    )
                )
            }
        }

        text.addAutoLinkMode(MODE_URL)
        text.addAutoLinkMode(MODE_EMAIL)
        text.addAutoLinkMode(MODE_PHONE)
        // Links, emails and phone numbers all use the same colour.
        text.setUrlModeColor(Color.rgb(50, 198, 176))
        text.setEmailModeColor(Color.rgb(50, 198, 176))
        text.setPhoneModeColor(Color.rgb(50, 198, 176))

        text.setTag(10)
        text.text = linkedText
        // A phone number opens the dialer and an email opens a send-to intent with an empty
        // subject and body. A URL containing "@mention" is routed to the adapter's listener with
        // its first id, and any other URL opens in a viewer.
        text.onAutoLinkClick {
            when (it.mode) {
                MODE_PHONE -> {
                    startActivity(Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + it.originalText)),null)
                }
                MODE_EMAIL -> {
                    startActivity(Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(
                            "mailto:"+it.originalText
                                    +"?subject="+ Uri.encode("")
                                    +"&body="+ Uri.encode("")
                        )
                    },null)
                }
                MODE_URL -> {
                    if(it.originalText.contains("@mention")){
                        // Takes capture group 1 of the first extractRegexId match. first() throws
                        // NoSuchElementException when nothing matches, and toInt throws on a
                        // non-numeric id.
                        val idsMentioned = extractRegexId().findAll(it.originalText).map { matchResult -> matchResult.groupValues.get(1) }.first()
                        viewAdapter.listener?.onClickListener(idsMentioned.toInt())
                    }else{
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText)),null)
                    }
                }
            }
        }
    }

    /**
     * For content URIs, takes DISPLAY_NAME from the first row of the provider's query. Otherwise,
     * or when that yields null, it keeps the text after the last '/' of the path. Example:
     * "/docs/a.pdf" gives "a.pdf". A URI with no path makes the !! throw.
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result!!
    }


    /**
     * Formats with the default locale's currency pattern, with exactly two fraction digits, then
     * removes only the literal text "SAR". A locale that prints a different symbol for this
     * currency keeps it, and any spacing around the removed code stays.
     */
    protected fun calculateAndFormatAmount(value: Double): String {
        var formatter = NumberFormat.getCurrencyInstance()
        formatter.setCurrency(Currency.getInstance("SAR"))
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 2
        return formatter.format(value).replace("SAR","")
    }

    protected fun setEditTextRequired(editText: TextInputLayout) {
        // Appends " *" each time it is called, so a second call gives " * *". A null hint becomes
        // "null *".
        editText.hint = editText.hint.toString() + " *"
    }

    /**
     * Opens the details dialog for the given employee id. Both adapter clicks and mention links
     * end up here.
     */
    fun onItemClick(employee: Int) {
        PeopleDetailsDialog.newInstance(employee).show(
            childFragmentManager,
            "SimpleDialog"
        )
    }

    protected fun clickOnCancelRequest(
        cancelRequest: View,
        isCancelable: Boolean?,
        isDeletable: Boolean?,
        isDeletableByEmployee: Boolean?,
        ownerId: Int?
    ) {
        // The options sheet gets the shared cancel view model, whose optionsLiveData is observed
        // in onViewCreated and cancelDialog to remove this dialog.
        cancelRequest.setOnClickListener {
            TaskOptionsFragment(
                viewModelCancelDialog,
                requestId,
                status,
                null,
                isCancelable,
                isDeletable,
                isDeletableByEmployee,
                ownerId
            )
                .show(childFragmentManager, "TaskOptionsFragment")
        }
    }

    protected fun handleClickApprove(
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation:LottieAnimationView,
        resolve:Int?,
        action : String?,
        year:Int?,
        month:Int?
    ) {
        // Each call starts a new request and adds a new observer bound to the view lifecycle.
        val insertLiveData = viewModel.approveRequestPay(requestId,resolve,action)

        insertLiveData.observe(this.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressBar.visibility = View.VISIBLE
                    lottieAnimation.visibility =View.VISIBLE
                    lottieAnimation.playAnimation()
                    // Handler() binds to the current thread's looper, the main thread for LiveData
                    // callbacks. The dialog closes 2000 ms after the success animation starts.
                    Handler().postDelayed({
                        dialog?.dismiss()
                    },2000)
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    // Failures go to AlertPayDialog along with the year and month. A null error
                    // message makes the !! throw.
                    AlertPayDialog(requireContext(),viewModel,progressBar,
                        lottieAnimation,viewLifecycleOwner,getDialog(),year,month).make(
                        requireContext(),requestId,
                        it.message!!
                    )
                }
            }
        }
    }

    /**
     * Works like handleClickApprove, but a failure is parsed by ErrorParse and passed to onError.
     */
    protected fun handleClickReject(
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation:LottieAnimationView,
    ) {
        val insertLiveData = viewModel.rejectRequest(requestId)
        insertLiveData.observe(this.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressBar.visibility = View.VISIBLE
                    lottieAnimation.visibility =View.VISIBLE
                    lottieAnimation.playAnimation()
                    Handler().postDelayed({
                        dialog?.dismiss()
                    },2000)
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    val parsedError =ErrorParse().transform(it.message!!, requireContext())
                    onError(parsedError)
                }
            }
        }
    }

    /**
     * The receiver is the success animation view. Inside the observer, plain this refers to that
     * view, so the fragment's lifecycle owner must be named through this@BasePayRequestDialog. The
     * task defaults to the approve action.
     */
    protected fun LottieAnimationView.handleClickApproveOrRejectExcuse(
        viewModel: RequestsViewModel,
        progressBar: View,
        task:String = AppEnums.RequestAction.APPROVE.action

    ) {
        val insertLiveData = viewModel.approveOrRejectExcuseRequest(requestId,task)

        insertLiveData.observe(this@BasePayRequestDialog.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressBar.visibility = View.VISIBLE
                    this.visibility =View.VISIBLE
                    this.playAnimation()
                    Handler().postDelayed({
                        dialog?.dismiss()
                    },2000)
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    val parsedError =ErrorParse().transform(it.message!!, requireContext())
                    onError(parsedError)
                }
            }
        }
    }

    protected fun handleClickRejectExcuse(
        viewModel: RequestsViewModel,
        progressBar: View,
        lottieAnimation:LottieAnimationView,
    ) {
        // Same flow as the approve-or-reject excuse helper, with the action fixed to "reject".
        val insertLiveData = viewModel.approveOrRejectExcuseRequest(requestId,"reject")

        insertLiveData.observe(this.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressBar.visibility = View.VISIBLE
                    lottieAnimation.visibility =View.VISIBLE
                    lottieAnimation.playAnimation()
                    Handler().postDelayed({
                        dialog?.dismiss()
                    },2000)
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    val parsedError =ErrorParse().transform(it.message!!, requireContext())
                    onError(parsedError)
                }
            }
        }
    }

    protected fun addNewCommentObserver(
        requestsViewModel: RequestsViewModel,
        progressBar: View,
        commentThreadId:Int
    ) {
        // Each emitted comment text starts a new post. That text gets the same longest-name-first
        // mention rewrite as mentionTransform before it is sent.
        requestsViewModel.insertCommentLiveData.observe(this@BasePayRequestDialog.viewLifecycleOwner) {
            progressBar.visibility = View.VISIBLE

            var comment = it
            peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                comment = comment.replace(
                    "@${it.fullName!!}",
                    "@mention(${it.id})[${it.fullName}]"
                )
            }
            // Each emission adds a new inner observer. Here this is the fragment, because the
            // observe lambda has no receiver.
            requestsViewModel.populateRequestComment(commentThreadId,comment).observe(this.viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        it.data?.let {
                            val element = requestsViewModel.createCommentElement(it)

                            // The new comment goes just before the last element, which is then
                            // cleared. Example: with 5 elements it is inserted at index 4, so the
                            // size becomes 6, index 4 is notified as inserted, and index 5 is
                            // cleared and refreshed.
                            viewAdapter.elementList.add(viewAdapter.elementList.size - 1,element)
                            viewAdapter.notifyItemInserted(viewAdapter.elementList.size - 2)
                            viewAdapter.elementList.last().text = ""
                            viewAdapter.notifyItemChanged(viewAdapter.elementList.size - 1)
                            // Hides the keyboard only while the fragment is attached and some view
                            // in the activity has focus.
                            if (context != null) {
                                if (requireActivity().currentFocus != null) {
                                    hideKeyboard()
                                }
                            }
                        }
                    }
                    Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        progressBar.visibility = View.GONE
                        val parsedError =ErrorParse().transform(it.message!!, requireContext())
                        onError(parsedError)
                    }
                }
            }
        }
    }

    protected fun hideKeyboard() {
        // Uses the fragment view's window token, so the keyboard is hidden for this dialog's
        // window.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    protected fun handleAttachmentApprovalAndComments(
        viewModel: RequestsViewModel,
        response: GeneralRequestResponse
    ) {
        // All three steps work on the same element list in this order, followed by one full
        // adapter refresh.
        BasePayUtil.prepareAttachments(requireContext(), response, viewAdapter.elementList)
        BasePayUtil.prepareApprovalPart(requireContext(), response, viewAdapter.elementList)
        viewModel.prepareComments(requireContext(), viewAdapter.elementList)
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Called once from onViewCreated, right after the empty adapter is created.
     */
    abstract fun populateItemsList()
    /**
     * Called with true or false each time the soft keyboard opens or closes.
     */
    abstract fun handleRLHolders(isOpen: Boolean)

    /**
     * Returns true when a pending request can be acted on by the current user. With an id list, it
     * is true if any id equals the user's id. With no id list, it is true if the user's roles
     * contain the approver role. Example: approver {"id": 7} and user id 7 gives true.
     * approvalStatus must be non-null. A true result from an earlier call is kept and returned
     * again.
     */
    fun approvalOrPreview(generalResponse: GeneralRequestResponse): Boolean {
        val transform = transformApprover(generalResponse.approvalStatus!!)
        if(status.isEmpty()){
            this.status = generalResponse.status
        }
        if(generalResponse.status=="PENDING"){

            logEvent(generalResponse.type.toString())

            transform?.second?.forEach {
                if (it == UserInfo.getUser().id) {
                    approvalOrPreview = true
                }
            } ?: run{
                logEvent(generalResponse.type.toString())

                if(UserInfo.getUser().roles?.contains(transform?.first) == true){
                    approvalOrPreview = true
                }
            }
        }
        return approvalOrPreview
    }

    private fun logEvent(requestType:String){

        // Only the "VacationRequest" type is logged and tracked as an analytics event. Every other
        // type does nothing.
        if(requestType == "VacationRequest"){
            Log.d("QWER", "Ovo je vacation")
            Smartlook.instance.trackEvent("vacation_request_approval_part")
        }
    }

    // Returns the approver role, or the ids of the approving users
    fun transformApprover(approvalStatus: ApprovalStatus): Pair<String?,List<Int>?>? {
        // Gson reads untyped JSON objects as LinkedTreeMap and numbers as Double, which is why ids
        // are cast to Double and then truncated to Int. An approver that is neither a map nor a
        // list returns null.
        var pair : Pair<String?,List<Int>?>? =null
        if(approvalStatus.approver is LinkedTreeMap<*, *>){
            val map = approvalStatus.approver as LinkedTreeMap<String, Any>
            val idList :ArrayList<Int> =  arrayListOf<Int>()
            if(map["id"] != null){
                idList.add((map["id"] as Double).toInt())
                pair = Pair(null,idList)
            }else{
                val role = (map["role"] as String? )
                pair = Pair(role,null)
            }
        }

        // Collects the ids of all map items. Any item without an id sets a role pair instead, the
        // last such item wins, and the collected ids are dropped. Example: [{"id":3},{"id":5}]
        // gives (null,[3,5]), [{"id":3},{"role":"R"}] gives ("R",null), and an empty list gives
        // (null,[]).
        if(approvalStatus.approver is List<*>){
            val idList :ArrayList<Int> = arrayListOf<Int>()
            for (item in approvalStatus.approver as List<*>) {
                if (item is LinkedTreeMap<*, *>) {
                    val map = item as LinkedTreeMap<String, Any>
                    if (map["id"] != null) {
                        idList.add((map["id"] as Double).toInt())
                        continue
                    }
                    pair = Pair(map["role"] as String?, null)
                }
            }
            if (pair == null) {
                pair = Pair(null, idList)
            }
        }

        return pair
    }


    /**
     * Registers another observer with the same removal logic as onViewCreated, so every call adds
     * one more observer for the view's lifetime.
     */
    fun cancelDialog() {
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (parentFragment != null) {
                    parentFragmentManager.beginTransaction().remove(this@BasePayRequestDialog)
                        .commit()
                }
            }
        }
    }

    companion object{
        /**
         * Shared by every instance through the companion object and read by both mention rewrites.
         * Each entry needs a non-null fullName.
         */
        var peopleList : ArrayList<PeopleItem> = arrayListOf()

        /**
         * Values expected under the ACTION_TYPE argument, which onCreate stores in actionType.
         */
        const val ACTION_ADD_NEW = 1
        const val ACTION_PREVIEW_REQUEST = 2
        const val ACTION_REQUEST_ACTION = 3
        /**
         * Argument keys read in onCreate.
         */
        const val ACTION_TYPE = "action_type"
        const val REQUEST_ID = "request_id"
        const val STATUS = ""
        const val OPTIONS = "OPTIONS"
    }
}
