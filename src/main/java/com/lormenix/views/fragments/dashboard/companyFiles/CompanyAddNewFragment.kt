/*
 * Builds a full-screen dialog that collects the fields for a new or edited company link or
 * document and sends them through the dashboard repository. setupUi reads the arguments and sets
 * the mode, then setupRecycleView shows the form rows from ItemCompanyFilesFragmentViewModel. The
 * view model's LiveData drives date and folder pickers, row refreshes and comment inserts. The
 * send button reads the adapter rows into createLink, createFile or multipart bodies. On success
 * the dialog calls the companion's onSelected with 1 and dismisses itself two seconds later, and
 * onDismiss then tells the refresh view model to reload.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyFile
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import com.lormenix.databinding.FragmentAddNewCompanyDocumentBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.dialogs.AttachmentRequestDialog
import com.lormenix.views.dialogs.PeopleDetailsDialog
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.ItemClickViewModelFactory
import com.lormenix.views.fragments.addnew.itemClickFragment.RequestViewModelBehaviour
import com.lormenix.views.viewModels.AttachmentDialogRefreshViewModel
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import com.lormenix.views.viewModels.companyFiles.ItemCompanyFilesFragmentViewModel

import java.util.Calendar

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Full-screen dialog for adding or editing a company link or document. ACTION_TYPE picks one of
 * the four modes. Instances come from newInstance; the public no-argument constructor lets the
 * fragment manager recreate the dialog.
 */
class CompanyAddNewFragment constructor() : DialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    private lateinit var binding: FragmentAddNewCompanyDocumentBinding
    lateinit var viewModelAttachmentDialog: AttachmentDialogRefreshViewModel
    lateinit var viewModel: RequestViewModelBehaviour
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    /**
     * Id of the item being edited, or -1 for a new item; the send methods and setupAdapter pick
     * their edit branch from it, separately from actionType.
     */
    private var fileId: Int = -1
    /**
     * One of the four ACTION_ constants, taken from the arguments in setupUi; it picks the form
     * rows, the title and the send method.
     */
    private var actionType = ACTION_ADD_LINK
    /**
     * Read once when the fragment is built, so it reflects the user signed in at that moment; the
     * create requests send it as the owner.
     */
    private val userId = UserInfo.getUser().id
    /**
     * Expiry date sent to the server as year-month-day text, set by the date picker or, when
     * editing, from the saved item.
     */
    private var dueDateReal = ""
    /**
     * Filled from viewAdapter.elementList at send time, so it points at the same list the adapter
     * shows.
     */
    lateinit var elements: MutableList<RequestLayoutItemElement>
    lateinit var viewAdapter : RequestLayoutSetupAdapter
    /**
     * Request body for links; its parent field also holds the chosen folder for documents, which
     * is why both send paths read createLink.parent.
     */
    var createLink: CreateCompanyLink? = CreateCompanyLink("", "", false, "", "", "")
    /**
     * Request body used only when an existing document is edited; new documents go out as
     * multipart parts.
     */
    var createFile: CreateCompanyFile? = CreateCompanyFile("", "", false, "", "")
    /**
     * Saved item passed as a parcelable argument; null for the add modes, where the ?. calls fall
     * back to empty strings.
     */
    private var elem: CompanyFilesItem? = null

    /**
     * Default is a fresh instance made here; callers swap in a shared one with setViewModel so
     * that dismissing the dialog reaches them.
     */
    var viewModelRefreshFragment : RefreshMyRequestsViewModel = RefreshMyRequestsViewModel()

    /**
     * Must be called before the dialog closes for onDismiss and the cancel flow to notify the
     * caller's view model.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel){
        this.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddNewCompanyDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUi creates viewModel and viewModelCancelDialog, which the later
        // setup steps and the observer below use.
        val bundle = requireArguments()
        setupUi(bundle)
        setupRecycleView()
        initialize()
        initializeObservers()
        setupOnAttachmentClicked()
        // When the cancel dialog reports true, the fragment is removed from its parent's manager
        // and the caller is told to refresh.
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (parentFragment != null)
                    parentFragmentManager.beginTransaction().remove(this@CompanyAddNewFragment)
                        .commit()
                viewModelRefreshFragment.refreshLiveData.value = true
            }
        }

        // The listener is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        activity?.let {
            KeyboardVisibilityEvent.setEventListener(
                it,
                viewLifecycleOwner,
                KeyboardVisibilityEventListener { isOpen ->
                    // hide the bottom buttons while the keyboard is open
                    if (binding.rlButtonsHOlder != null) {
                        if (isOpen) {
                            binding.rlButtonsHOlder?.visibility = View.GONE
                        } else {
                            binding.rlButtonsHOlder?.visibility = View.VISIBLE
                        }
                    }
                })
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    }

    /**
     * Stretches the dialog window to the full screen with a transparent background, so the layout
     * draws its own backdrop.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Adapter row clicks pass an int that onItemClick shows as a people details dialog.
     */
    override fun onClickListener(item: Int){
        onItemClick(item)
    }
    private fun setupUi(bundle: Bundle) {
        // Missing arguments fall back to a new item (-1) in add-link mode.
        fileId = bundle.getInt(FILE_ID, -1)
        actionType = bundle.getInt(ACTION_TYPE, ACTION_ADD_LINK)
        elem = bundle.getParcelable(ELEMENT)
        viewModel = ItemClickViewModelFactory.getViewModel(
            this,
            23
        )
        viewModelCancelDialog = ViewModelProvider(this).get(CancelDialogRefreshViewModel::class.java)
        // All four branches hide the overlay and circle buttons and show a Save button; they
        // differ only in the title, in whether the attachment button shows, and in the edit modes
        // seeding the folder.
        when (actionType) {
            ACTION_ADD_LINK -> {
                binding.vOverlay.isGone = true
                binding.rlCircleButtonHolder.isGone = true
                binding.btnSend.isVisible = true
                binding.btnSend.text = getString(R.string.GENERAL_SAVE)
                binding.addAttachment.isGone = true
                binding.tvTitle.text = getString(R.string.GENERAL_ADD_DOCUMENT_LINK)
            }

            ACTION_ADD_DOCUMENT -> {
                binding.vOverlay.isGone = true
                binding.rlCircleButtonHolder.isGone = true
                binding.btnSend.isVisible = true
                binding.btnSend.text = getString(R.string.GENERAL_SAVE)
                binding.addAttachment.isVisible = true
                binding.tvTitle.text = getString(R.string.GENERAL_ADD_DOCUMENT)
            }

            ACTION_EDIT_LINK -> {
                binding.vOverlay.isGone = true
                binding.rlCircleButtonHolder.isGone = true
                binding.btnSend.isVisible = true
                binding.btnSend.text = getString(R.string.GENERAL_SAVE)
                binding.addAttachment.isGone = true
                binding.tvTitle.text = getString(R.string.GENERAL_EDIT_DOCUMENT_LINK)
                // A link outside any folder keeps an empty parent, as the "No Folder" choice sends.
                createLink?.parent = elem?.parent?.id?.toString() ?: ""
            }
            ACTION_EDIT_DOCUMENT -> {
                binding.vOverlay.isGone = true
                binding.rlCircleButtonHolder.isGone = true
                binding.btnSend.isVisible = true
                binding.btnSend.text = getString(R.string.GENERAL_SAVE)
                binding.addAttachment.isGone = true
                binding.tvTitle.text = getString(R.string.GENERAL_EDIT_DOCUMENT)
                // The document request reads the folder from createLink, as the folder picker writes it.
                createLink?.parent = elem?.parent?.id?.toString() ?: ""
            }
        }
    }

    /**
     * Link modes use the generic element list, and document modes copy getElementList into a
     * mutable list.
     */
    private fun setupRecycleView() {
        when (actionType) {
            ACTION_ADD_LINK -> {
                setupAdapter((viewModel as ItemCompanyFilesFragmentViewModel).getGenericElementList())
            }

            ACTION_ADD_DOCUMENT -> {
                setupAdapter((viewModel as ItemCompanyFilesFragmentViewModel).getElementList().toMutableList())
            }

            ACTION_EDIT_LINK ->{
                setupAdapter((viewModel as ItemCompanyFilesFragmentViewModel).getGenericElementList())
            }
            ACTION_EDIT_DOCUMENT -> {
                setupAdapter((viewModel as ItemCompanyFilesFragmentViewModel).getElementList().toMutableList())
            }
        }
    }

    /**
     * Can run again from the refreshRvLiveData observer, which replaces the adapter and, when
     * editing, fills the fields and resets dueDateReal from elem once more.
     */
    private fun setupAdapter(elements: MutableList<RequestLayoutItemElement>) {
        val layoutManager = LinearLayoutManager(context)
        viewAdapter = RequestLayoutSetupAdapter(elements, this)
        binding.itemsList.apply {
            this.isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter = viewAdapter

        }

        if (fileId != -1) {
            // An edit keeps the saved expiry date unless another one is picked.
            dueDateReal = DateUtils.getCalendarDate2(elem?.expiryDate)
            // Row order differs by mode: a link has name, URL, folder, expiry and description at 0
            // to 4, and a document has name, folder, expiry and description at 0 to 3.
            when (actionType) {
                ACTION_EDIT_LINK -> {
                    elements[0].text = elem?.name ?: ""
                    elements[1].text = elem?.url ?: ""
                    elements[2].text = elem?.parent?.name ?: ""
                    elements[3].text = DateUtils.getStringDateFromString(elem?.expiryDate) ?: ""
                    elements[4].text = elem?.description ?: ""
                }
                ACTION_EDIT_DOCUMENT -> {
                    elements[0].text = elem?.name ?: ""
                    elements[1].text = elem?.parent?.name ?: ""
                    elements[2].text = DateUtils.getStringDateFromString(elem?.expiryDate) ?: ""
                    elements[3].text = elem?.description ?: ""
                }

            }
        }
    }

    /**
     * The attachment dialog gets the adapter itself, so what it picks lands in the same list that
     * btnSendDocumentClick checks and uploads.
     */
    private fun setupOnAttachmentClicked() {
        binding.addAttachment.setOnClickListener {
            val attachmentDialog = AttachmentRequestDialog(viewAdapter, null)
            attachmentDialog.show(childFragmentManager, "SpinnerDialog")
        }
    }

    /**
     * Runs on every close, whether by the close icon, the delayed dismiss after success or the
     * system, so the list behind is always asked to refresh.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModelRefreshFragment.refreshLiveData.value = true
    }

    /**
     * Add and edit of the same kind share one send method, which tells them apart by fileId.
     */
    private fun initialize() {
        binding.btnSend.setOnClickListener {
            when (actionType) {
                ACTION_ADD_LINK -> btnSendLinkClick()
                ACTION_EDIT_LINK -> btnSendLinkClick()
                ACTION_ADD_DOCUMENT -> btnSendDocumentClick()
                ACTION_EDIT_DOCUMENT -> btnSendDocumentClick()
            }
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner and is set up after setupRecycleView, because
     * several of them touch viewAdapter.
     */
    private fun initializeObservers() {
        val baseViewModel = viewModel as BaseItemFragmentViewModel
        baseViewModel.statusLiveData.observe(viewLifecycleOwner) {
            // The pair's second value is cast to an untyped Resource so that only its status is
            // read; the first value decides whether success closes the dialog.
            when ((it.second as Resource<Any>).status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    // A true flag plays the send animation and closes the dialog after 2000 ms,
                    // which in turn runs onDismiss.
                    if (it.first) {
                        binding.progressBar.isVisible = true
                        binding.lottieAnimSendRequest.isVisible = true
                        binding.lottieAnimSendRequest.playAnimation()
                        Handler().postDelayed({ dialog?.dismiss() }, 2000)
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.isVisible = true
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.isVisible = false
                }
            }
        }
        baseViewModel.showDatePicker.observe(viewLifecycleOwner) {
            showDatePicker(it)
        }

        // Puts a "No Folder" entry with id 0 at the top of the server's folder list before showing
        // the picker.
        baseViewModel.showPicker.observe(viewLifecycleOwner) {
            it.listOfFilterDisplays = listOf(
                GeneralItemObject(0, "No Folder"),
                *it.listOfFilterDisplays.toTypedArray()
            )
            showFolderListPicker(it)
        }
        (viewModel as ItemCompanyFilesFragmentViewModel).folderListId.observe(viewLifecycleOwner) {
            // Id 0, the "No Folder" entry, becomes an empty parent; any other id is stored as its
            // decimal text, for example 17 becomes "17".
            createLink?.parent = if (it != null && it == 0) "" else it.toString()
        }

        // A pair with an index other than -1 updates that one row in place, and a null pair
        // rebuilds the whole adapter from the view model's elements.
        baseViewModel.refreshRvLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                if (pair.first != -1) { //refresh changed elements only
                    viewAdapter.elementList[pair.first].additionalList = pair.second.additionalList
                    viewAdapter.elementList[pair.first].text = pair.second.text
                    // An imageForHolder of 0 means no new image, so the row keeps its current
                    // icon.
                    if (pair.second.imageForHolder != 0)
                        viewAdapter.elementList[pair.first].imageForHolder =
                            pair.second.imageForHolder
                    viewAdapter.notifyDataSetChanged()
                }
            } else {
                if ((viewModel as BaseItemFragmentViewModel).elements != null)
                    setupAdapter((viewModel as BaseItemFragmentViewModel).elements!!)
            }
        }
        // Each emission posts a comment and observes the returned LiveData separately; a
        // successful reply is shown in the list straight away.
        baseViewModel.insertCommentLiveData.observe(viewLifecycleOwner) {
            val vModel = (viewModel as BaseItemFragmentViewModel)
            vModel.populateRequestComment(it).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        response.data?.let {
                            val commentElement = vModel.createCommentElement(it)
                            // The comment goes before the last row. For a list of 6 it is added at
                            // index 5, the list grows to 7, and index 5 is size - 2, which is what
                            // notifyItemInserted receives.
                            viewAdapter.elementList.add(
                                viewAdapter.elementList.size - 1,
                                commentElement
                            )
                            viewAdapter.notifyItemInserted(viewAdapter.elementList.size - 2)
                            // Clears the last row's text after the comment has been posted.
                            viewAdapter.elementList.last().text = ""
                            viewAdapter.notifyItemChanged(viewAdapter.elementList.size - 1)
                            binding.itemsList.scrollToPosition(viewAdapter.elementList.size - 1)

                            // Hides the soft keyboard using the window token of the view that
                            // currently has focus in the activity.
                            context?.let { ctx ->
                                val imm: InputMethodManager =
                                    ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                //Find the currently focused view, so we can grab the correct window token from it.
                                imm.hideSoftInputFromWindow(
                                    activity?.currentFocus?.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }

                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }

    }


    /**
     * Reads rows 0, 1 and 4 by position, so it relies on the generic link list order that
     * setupAdapter also uses.
     */
    private fun btnSendLinkClick() {
        binding.progressBar.isVisible = true
        elements = viewAdapter.elementList
        createLink?.name = elements[0].text
        createLink?.url = elements[1].text
        // The expiry date is taken from dueDateReal, not from the element text, because the
        // element shows the formatted date. An edit starts it at the saved date.
        createLink?.expiryDate = dueDateReal
        createLink?.description = elements[4].text
        // Links are always sent as not public from here.
        createLink?.isPublic = false
        val dashRepo = RestApi.getInstance(requireContext()).dashboardRepository(requireContext())
        // Name and URL are checked only for new links; an edit sends whatever the rows hold.
        if (fileId == -1) {
            if (elements[0].text.isNullOrEmpty() || elements[1].text.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.GENERAL_MANDATORY_FIELDS),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // The repository reports each status through this callback: LOADING shows the loader,
            // SUCCESS plays the animation and closes the dialog, and ERROR hides the loader and
            // shows the server message.
            dashRepo.postNewCompanyLink(
                userId,
                createLink!!
            ) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.loader.isVisible = true
                        binding.progressBar.isVisible = false
                        binding.lottieAnimSendRequest.isVisible = true
                        binding.lottieAnimSendRequest.playAnimation()
                        Handler().postDelayed({ dialog?.dismiss() }, 2000)
                        // Tells whoever called newInstance that the save succeeded; the callback
                        // is stored in the companion, not on this instance.
                        onSelected(1)
                    }

                    Resource.Status.LOADING -> {
                        binding.loader.isVisible = true
                    }

                    Resource.Status.ERROR -> {
                        binding.loader.isVisible = false
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        } else {
            // An edit targets the saved item's id from elem, not fileId; fileId only chooses this
            // branch.
            dashRepo.editCompanyLink(
                elem?.id,
                createLink!!
            ) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.loader.isVisible = true
                        binding.progressBar.isVisible = false
                        binding.lottieAnimSendRequest.isVisible = true
                        binding.lottieAnimSendRequest.playAnimation()
                        Handler().postDelayed({ dialog?.dismiss() }, 2000)
                        onSelected(1)
                    }

                    Resource.Status.LOADING -> {
                        binding.loader.isVisible = true
                    }

                    Resource.Status.ERROR -> {
                        binding.loader.isVisible = false
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


    }

    /**
     * New documents go out as multipart text parts plus attachments, and edits go out as a
     * CreateCompanyFile object.
     */
    private fun btnSendDocumentClick() {
        binding.progressBar.isVisible = true
        elements = viewAdapter.elementList
        val name = elements[0].text.toRequestBody("text/plain".toMediaTypeOrNull())
        // Takes the folder from createLink.parent, which setupUi seeded for edits and the
        // folderListId observer updates.
        val parent = (createLink?.parent).toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val expiryDate = dueDateReal.toRequestBody("text/plain".toMediaTypeOrNull())
        val description = elements[3].text.toRequestBody("text/plain".toMediaTypeOrNull())
        val isPublic = "false".toRequestBody("text/plain".toMediaTypeOrNull())

        val dashRepo = RestApi.getInstance(requireContext()).dashboardRepository(requireContext())
        if (fileId == -1) {
            // Only a list of exactly five rows is uploaded; any other size shows the
            // must-add-attachment message and sends nothing.
            if (elements.size == 5) {
                dashRepo.postNewCompanyDocument(
                    userId,
                    name,
                    parent,
                    expiryDate,
                    description,
                    isPublic,
                    FilesUtil.prepareAttachmentsForDocument(elements)
                ) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            binding.loader.isVisible = true
                            binding.progressBar.isVisible = false
                            binding.lottieAnimSendRequest.isVisible = true
                            binding.lottieAnimSendRequest.playAnimation()
                            Handler().postDelayed({ dialog?.dismiss() }, 2000)
                            onSelected(1)
                        }

                        Resource.Status.LOADING -> {
                            binding.loader.isVisible = true
                        }

                        Resource.Status.ERROR -> {
                            binding.loader.isVisible = false
                            Toast.makeText(
                                context,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.GENERAL_MUST_ADD_ATTACHMENT),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Rows 0 and 3 are the name and description in the document layout listed in
            // setupAdapter.
            createFile?.name = elements[0].text
            // createLink.parent holds the folder that setupUi copied from elem, or the one picked
            // (the "No Folder" empty string), which is what gets saved.
            createFile?.parent = (createLink?.parent).toString()
            createFile?.expiryDate = dueDateReal
            createFile?.description = elements[3].text
            dashRepo.editCompanyFile(
                elem?.id,
                createFile!!
            ) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.loader.isVisible = true
                        binding.progressBar.isVisible = false
                        binding.lottieAnimSendRequest.isVisible = true
                        binding.lottieAnimSendRequest.playAnimation()
                        Handler().postDelayed({ dialog?.dismiss() }, 2000)
                        onSelected(1)
                    }

                    Resource.Status.LOADING -> {
                        binding.loader.isVisible = true
                    }

                    Resource.Status.ERROR -> {
                        binding.loader.isVisible = false
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * The view passed in must be an EditText, because the picker writes the formatted date into
     * it.
     */
    fun showDatePicker(_view: View) {
        activity?.let {
            // The picker opens on today's date.
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH)
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val dpd = DatePickerDialog(
                it,
                { _, year, monthOfYear, dayOfMonth ->
                    (_view as EditText).setText(
                        DateUtils.getStringDateFromString(
                            "$year-${monthOfYear + 1}-$dayOfMonth"
                        )
                    )
                    // DatePickerDialog months start at 0, so 1 is added; monthOfYear 2 with
                    // dayOfMonth 5 ends in -3-5, with no zero padding.
                    dueDateReal = "$year-${monthOfYear + 1}-$dayOfMonth"
                },
                year,
                month,
                day
            )
            dpd.show()
        }
    }


    /**
     * Each option is turned into JSON with Gson before going to SpinnerLikeDialog, and the chosen
     * item comes back to the callback.
     */
    private fun showFolderListPicker(value: DialogPostValue) {
        val listOfStringIds = arrayListOf<String>()
        // A new Gson instance is made for each option.
        value.listOfFilterDisplays.forEach { listOfStringIds.add(Gson().toJson(it)) }
        val spinnerLikeDialog = SpinnerLikeDialog.newInstance(
            value.title,
            null,
            listOfStringIds
        ) {
            (value.view as EditText).setText(
                if (
                    UserInfo.getUser().language == "ar"
                    && !it.nameArabic.isNullOrEmpty()
                ) it.nameArabic
                else it.name

            )
            // Passes the chosen id to the view model; id 0 is the "No Folder" entry added in the
            // showPicker observer.
            viewModel.setHelperNumberValue(it.id)
        }
        spinnerLikeDialog.show(childFragmentManager, "SpinnerDialog")
    }


    /**
     * Despite the parameter name, the int comes from an adapter click and is handed straight to
     * PeopleDetailsDialog.
     */
    fun onItemClick(employee: Int) {
        PeopleDetailsDialog.newInstance(employee)
            .show(childFragmentManager, "SimpleDialog")
    }

    /**
     * FILE_ID, ACTION_TYPE and ELEMENT are the argument keys, and the four ACTION_ values are the
     * modes setupUi switches on.
     */
    companion object {
        const val TAG = "AddNewGeneralItemClickDialog"
        const val FILE_ID = "req_id"
        const val ACTION_TYPE = "action_type"
        const val ELEMENT = "elem"
        const val ACTION_ADD_LINK = 1
        const val ACTION_ADD_DOCUMENT = 2
        const val ACTION_EDIT_LINK = 3
        const val ACTION_EDIT_DOCUMENT = 4

        /**
         * One callback shared by every instance; each newInstance call replaces it, so the most
         * recent caller is the one notified.
         */
        private lateinit var onSelected: (status: Int) -> Unit


        /**
         * fileId defaults to -1 for new items; elem may be null in the add modes and should be the
         * saved item in the edit modes.
         */
        fun newInstance(
            fileId: Int = -1,
            actionType: Int,
            elem: CompanyFilesItem?,
            onSelected: (status: Int) -> Unit
        ): CompanyAddNewFragment {
            // Stored before the fragment exists, because the callback cannot go into the Bundle.
            this.onSelected = onSelected
            val bundle = Bundle()
            val fragment = CompanyAddNewFragment()

            bundle.apply {
                putInt(FILE_ID, fileId)
                putInt(ACTION_TYPE, actionType)
                putParcelable(ELEMENT, elem)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


}
