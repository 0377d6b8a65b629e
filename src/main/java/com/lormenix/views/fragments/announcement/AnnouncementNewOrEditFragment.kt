/*
 * Shows a bottom-sheet form for creating a new announcement or editing an existing one, with a
 * plain title, a rich HTML body, an optional Arabic title and body, and attachments chosen through
 * AttachmentManager. The arguments written by newInstance decide the mode: an id of 0 means create
 * and any other id means edit, and populateBaseInfo and setupClickListeners each repeat that test.
 * onViewCreated sets up the attachment list, picker, listeners, labels, pre-filled values and
 * validators in a fixed order, because later steps rely on earlier ones. The save button turns the
 * fields into multipart request bodies and sends them through the announcements repository. On
 * success the sheet waits two seconds, dismisses itself and calls the shared onDone callback.
 */
package com.lormenix.views.fragments.announcement

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.announcment.AnnouncementFile
import com.lormenix.databinding.DialogEditAddAnnouncementBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.models.NewEditAnnouncementItem
import com.smartlook.android.core.api.Smartlook
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds the form state between the picker result, the attachment strip and the save handlers;
 * uploadAttachments is the one list that all three read and change.
 */
class AnnouncementNewOrEditFragment: BaseBottomSheetDialogFragment() {
    lateinit var viewModel: NewEditAnnouncementItem
    /**
     * Image path taken from the arguments; populateBaseInfo replaces the empty default and uses it
     * as the attachment path when the stored file has no path of its own.
     */
    private var announcementImage: String? = ""
    private lateinit var binding: DialogEditAddAnnouncementBinding
    /**
     * File of the announcement being edited, read from the "file" argument; it is null in create
     * mode or when no file was passed.
     */
    private var file: AnnouncementFile? = null

    /**
     * Called with an empty string every time the sheet is dismissed, whether by the close button,
     * by a successful save or by the user.
     */
    var onDismissDialog: ((currentMessage:String) -> Unit)? = null
    /**
     * Shared by reference with AttachmentAdapter, so every add or remove here must be followed by
     * a notify call and updateAttachmentUploadView to keep the strip and the empty or filled
     * panels in step.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private var attachmentManager: AttachmentManager? = null
    /**
     * Registered in init because activity-result launchers must be registered before the fragment
     * is created; init always assigns it, so the lateinit is set before any use.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>
    /**
     * Handle returned by the keyboard listener registration, kept so onDestroyView can remove the
     * listener.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    init {
        // Picker results arrive here; manipulateAttachments turns the result code and intent into
        // attachment details, and a null return leaves the list untouched.
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)?.let {
                // New picks are appended, so attachments already shown stay in the list, including
                // the one loaded for editing.
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
            }
        }
    }

    /**
     * Switches between the file strip and the browse prompt based only on whether
     * uploadAttachments is empty; it reads binding, so it may only run while the view exists.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.filesContainerLinearlayout.show()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.gone()
            binding.attachmentContainerLayout.uploadMaterialCardView.gone()
        } else {
            binding.attachmentContainerLayout.filesContainerLinearlayout.gone()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.show()
        }
    }


    /**
     * Creates the adapter over uploadAttachments and binds it to a horizontal list. It must run
     * before populateBaseInfo, which notifies this adapter, and before the picker listeners, which
     * are attached only when the adapter exists.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment: AttachmentDetail?, position: Int ->
            uploadAttachments.remove(attachment)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        binding.attachmentContainerLayout.itemsList.apply {
            // Nested scrolling is turned off, so the horizontal list does not take part in nested
            // scrolling with the bottom sheet.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes the permission outcome, together with the launcher, to the attachment manager,
        // which decides what to do next.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }


    /** Tells the screen that opened the editor that it closed (it reloads what it shows). */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissDialog?.invoke("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= DialogEditAddAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the keyboard listener before the view goes away, because its callback touches
     * binding views; clearing the handle prevents a second unregister.
     */
    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Must come first, because the picker listeners below need the adapter and
        // populateBaseInfo notifies it.
        populateItemsList()

        // Built once for each view, with a single pick per launch, shown as a bottom sheet and
        // using the app's gallery and file MIME type lists.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity).fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE)).allowMultiple(false)
            .asBottomSheet(true).setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000)
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        // Always true at this point, since populateItemsList has just assigned the adapter.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
                // buttonEnabler checks only the title and the body, so the pick itself does not
                // change whether the button is enabled.
                buttonEnabler()
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }

        // Runs before populateBaseInfo, so that when populateBaseInfo checks the Arabic switch,
        // the listener that shows the Arabic blocks is already in place.
        setupClickListeners()

        // Labels, hints and editor appearance
        setupViewModel()

        // Populate base info if you need to edit this dialog
        populateBaseInfo()

        //Validations
        validators()

        // While the keyboard is open, the send button is hidden and the editor toolbox appears
        // only if the rich body field has focus; closing the keyboard hides the toolbox and brings
        // the button back.
        activity?.let {
            keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        binding.sendAnnouncement.visibility = View.GONE
                        if (binding.contentTextInputAnnouncement.isFocused) {
                            binding.toolboxAnnouncement.visibility = View.VISIBLE
                        }
                    } else {
                        binding.sendAnnouncement.visibility = View.VISIBLE
                        binding.toolboxAnnouncement.visibility = View.GONE
                    }
                }
            })
        }

    }

    /**
     * Sets the create-mode texts and the rich editor's look; populateBaseInfo runs afterwards and
     * replaces the title and button texts in edit mode.
     */
    private fun setupViewModel(){
        binding.apply {
            tvTitle.setText(R.string.GENERAL_CREATE_ANNOUNCEMENT)
            createMaterialButton.setText(R.string.GENERAL_CREATE_ANNOUNCEMENT)
            titleAnnouncement.hint = getText(R.string.GENERAL_TITLE_ANNOUNCEMENT)
            titleArabicAnnouncement.hint = getText(R.string.GENERAL_TITLE_ANNOUNCEMENT)
            contentArabicAnnouncement.hint = getString(R.string.GENERAL_MESSAGE_ANNOUNCEMENT)
            imageRadioAnnouncement.setText(R.string.GENERAL_IMAGE)
            contentTextInputAnnouncement.setEditorFontColor(R.color.standard_blue)
            contentTextInputAnnouncement.setEditorBackgroundColor(R.color.white)
            contentTextInputAnnouncement.setPlaceholder(getString(R.string.GENERAL_MESSAGE_ANNOUNCEMENT))
            contentTextInputAnnouncement.setPadding(15, 5, 0, 0)
            // Selects the image option of the image/video choice by default.
            imageVideoSelectorAnnouncement.check(R.id.imageRadioAnnouncement)

                // Focus on the rich body shows the formatting toolbox and paints the underline
                // green; losing focus hides the toolbox and restores the normal underline color.
                contentTextInputAnnouncement.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        toolboxAnnouncement.visibility = View.VISIBLE
                        bottomLine.setImageResource(R.color.green_1)
                    } else {
                        toolboxAnnouncement.visibility = View.GONE
                        bottomLine.setImageResource(R.color.edit_text_bottom_line)
                    }
                }

        }
    }

    /**
     * Reads the arguments written by newInstance and fills the form in edit mode. getInt returns 0
     * for a missing key, and newInstance stores 0 for a null id, so 0 means create and any other
     * id is treated as an existing announcement.
     */
    private fun populateBaseInfo(){

        val id = arguments?.getInt("id")
        val title = arguments?.getString("title")
        val content = arguments?.getString("content")
        val arabicTitle = arguments?.getString("arabicTitle")
        val arabicContent = arguments?.getString("arabicContent")
        announcementImage = arguments?.getString("image")
        file = arguments?.getSerializable("file") as AnnouncementFile?

        if(id == null || id != 0) {
            binding.tvTitle.setText(R.string.GENERAL_EDIT_ANNOUNCEMENT)
            binding.createMaterialButton.setText(R.string.GENERAL_EDIT_ANNOUNCEMENT)

                binding.titleTextAnnouncement.setText(title)
                binding.contentTextInputAnnouncement.setHtml(content)
            // Arabic content is restored only when an Arabic title was passed; checking the switch
            // also shows the Arabic blocks through the listener set in setupClickListeners.
            if (arabicTitle != null) {
                binding.titleTextArabicAnnouncement.setText(arabicTitle)
                binding.contentTextArabicAnnouncement.setText(arabicContent)
                binding.switchArabicAnnouncement.isChecked = true
            }
            // The local copy lets the compiler smart-cast the mutable property to non-null.
            val file = file
            if (file != null && activity != null) {
                // Wraps the stored file as an attachment so it appears in the strip like a picked
                // one; for example, a file with a null path and an image argument "x" gets the
                // path "x". The Int size becomes a Long.
                val attachment = AttachmentDetail().apply {
                    name = file.name
                    size = file.size?.toLong()
                    mimeType = file.mimeType
                    path = file.path ?: announcementImage
                }

                // Adding it makes uploadAttachments non-empty, so saving an edit without touching
                // the attachment goes through editAnnouncement rather than the delete-image path.
                uploadAttachments.add(attachment)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
            }
        }
    }

    /**
     * Installs the close, Arabic switch and save listeners. Which save action runs is decided
     * once, here, by the same id test as in populateBaseInfo, not on each tap.
     */
    private fun setupClickListeners() {
        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        // Shows or hides both Arabic blocks together; hidden fields keep their text and are still
        // sent on save.
        binding.switchArabicAnnouncement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.titleArabicBlockAnnouncement.show()
                binding.contentArabicBlockAnnouncement.show()
            } else {
                binding.titleArabicBlockAnnouncement.gone()
                binding.contentArabicBlockAnnouncement.gone()
            }
        }

        val id = arguments?.getInt("id")
        if(id == null || id != 0) {
            binding.createMaterialButton.setOnClickListener {
                Smartlook.instance.trackEvent("edit_announcement")

                val textTitle = binding.titleTextAnnouncement.text.toString()
                val textBody = binding.contentTextInputAnnouncement.html.toString()
                val textArabicTitle = binding.titleTextArabicAnnouncement.text.toString()
                val textArabicBody = binding.contentTextArabicAnnouncement.text.toString()

                // Both titles and the Arabic body are sent as text/plain parts and the rich body
                // as text/html, all read at the moment of the tap.
                val title: RequestBody =
                    textTitle.toRequestBody("text/plain".toMediaTypeOrNull())
                val textBodyRequest: RequestBody =
                    textBody.toRequestBody("text/html".toMediaType())
                val arabicTitle: RequestBody =
                    textArabicTitle.toRequestBody("text/plain".toMediaTypeOrNull())
                val arabicContent: RequestBody =
                    textArabicBody.toRequestBody("text/plain".toMediaTypeOrNull())

                // When no attachment is left, the edit goes through editAnnouncementDeleteImage
                // with deleteImage set to true; any remaining attachment, including the original
                // file wrapped by populateBaseInfo, goes through editAnnouncement.
                if(uploadAttachments.isEmpty()){
                    editAnnouncementDeleteImage(id!!, title, textBodyRequest, arabicTitle, arabicContent, FilesUtil.prepareAttachmentsForAnnouncement(uploadAttachments, requireContext()), true)
                } else {
                    editAnnouncement(id!!, title, textBodyRequest, arabicTitle, arabicContent, FilesUtil.prepareAttachmentsForAnnouncement(uploadAttachments, requireContext()))
                }
            }
        } else {
            binding.createMaterialButton.setOnClickListener {
                Smartlook.instance.trackEvent("create_announcement")

                val textTitle = binding.titleTextAnnouncement.text.toString()
                val textBody = binding.contentTextInputAnnouncement.html.toString()
                val textArabicTitle = binding.titleTextArabicAnnouncement.text.toString()
                val textArabicBody = binding.contentTextArabicAnnouncement.text.toString()

                val title: RequestBody =
                    textTitle.toRequestBody("text/plain".toMediaTypeOrNull())
                val textBodyRequest: RequestBody =
                    textBody.toRequestBody("text/html".toMediaType())
                val arabicTitle: RequestBody =
                    textArabicTitle.toRequestBody("text/plain".toMediaTypeOrNull())
                val arabicContent: RequestBody =
                    textArabicBody.toRequestBody("text/plain".toMediaTypeOrNull())

                // Create mode has a single path; the attachments, possibly none, are converted by
                // FilesUtil at the moment of the tap.
                createAnnouncement(title, textBodyRequest, arabicTitle, arabicContent, FilesUtil.prepareAttachmentsForAnnouncement(uploadAttachments, requireContext()))
            }
        }

        editorToolbox()
    }

    /**
     * Binds each toolbox button to one rich-editor command on the body field; the heading buttons
     * pass levels 1 to 6, and the two color buttons apply red text and a yellow background.
     */
    private fun editorToolbox() {
        binding.actionUndo.setOnClickListener {
            binding.contentTextInputAnnouncement.undo()
        }

        binding.actionRedo.setOnClickListener {
            binding.contentTextInputAnnouncement.redo()
        }

        binding.actionBold.setOnClickListener {
            binding.contentTextInputAnnouncement.setBold()
        }

        binding.actionItalic.setOnClickListener {
            binding.contentTextInputAnnouncement.setItalic()
        }

        binding.actionSubscript.setOnClickListener {
            binding.contentTextInputAnnouncement.setSubscript()
        }

        binding.actionSuperscript.setOnClickListener {
            binding.contentTextInputAnnouncement.setSuperscript()
        }

        binding.actionStrikethrough.setOnClickListener {
            binding.contentTextInputAnnouncement.setStrikeThrough()
        }

        binding.actionUnderline.setOnClickListener {
            binding.contentTextInputAnnouncement.setUnderline()
        }

        binding.actionHeading1.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(1)
        }

        binding.actionHeading2.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(2)
        }

        binding.actionHeading3.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(3)
        }

        binding.actionHeading4.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(4)
        }

        binding.actionHeading5.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(5)
        }

        binding.actionHeading6.setOnClickListener {
            binding.contentTextInputAnnouncement.setHeading(6)
        }

        binding.actionTxtColor.setOnClickListener {
            binding.contentTextInputAnnouncement.setTextColor(Color.RED)
        }

        binding.actionBgColor.setOnClickListener {
            binding.contentTextInputAnnouncement.setTextBackgroundColor(Color.YELLOW)
        }

        binding.actionIndent.setOnClickListener {
            binding.contentTextInputAnnouncement.setIndent()
        }

        binding.actionOutdent.setOnClickListener {binding.contentTextInputAnnouncement.setOutdent()}

        binding.actionAlignLeft.setOnClickListener { binding.contentTextInputAnnouncement.setAlignLeft() }

        binding.actionAlignCenter.setOnClickListener { binding.contentTextInputAnnouncement.setAlignCenter() }

        binding.actionAlignRight.setOnClickListener { binding.contentTextInputAnnouncement.setAlignRight() }

        binding.actionBlockquote.setOnClickListener { binding.contentTextInputAnnouncement.setBlockquote() }

        binding.actionInsertBullets.setOnClickListener { binding.contentTextInputAnnouncement.setBullets() }

        binding.actionInsertNumbers.setOnClickListener { binding.contentTextInputAnnouncement.setNumbers() }

        binding.actionInsertCheckbox.setOnClickListener { binding.contentTextInputAnnouncement.insertTodo() }
    }

    /**
     * Sends a new announcement and reacts to each status the repository reports: LOADING shows the
     * loader, ERROR hides it and reports the parsed message, and SUCCESS plays the send animation.
     * Any other status is ignored.
     */
    private fun createAnnouncement(title: RequestBody, textBody: RequestBody, arabicTitle: RequestBody, arabicContent: RequestBody, image: List<MultipartBody.Part>) {
        val api = RestApi.getInstance(requireContext())
        api.announcementsRepository(requireContext()).postAnnouncement(title, textBody, arabicTitle, arabicContent, image) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.loader.show()
                    binding.progressBar.gone()
                    binding.lottieAnimSendRequest.show()
                    binding.lottieAnimSendRequest.playAnimation()

                    // Uses the looper of the thread running this callback, which must have one.
                    // After two seconds the dialog is dismissed, which also fires onDismissDialog,
                    // and the companion onDone receives true.
                    val handler = Handler(Looper.myLooper()!!)
                    handler.postDelayed({
                        dialog?.dismiss()
                        onDone(true)
                    }, 2000)
                }

                Resource.Status.ERROR -> {
                    binding.loader.gone()
                    // Skipped when the fragment has no context; the message must be non-null for
                    // ERROR, because of the !!.
                    context?.let { ctx -> onError(ErrorParse().transform(it.message!!, ctx)) }
                }

                Resource.Status.LOADING -> {
                    binding.loader.show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Same status handling as createAnnouncement, but for an existing id, with the progress bar
     * shown before the request.
     */
    private fun editAnnouncement(id: Int, title: RequestBody, textBody: RequestBody, arabicTitle: RequestBody, arabicContent: RequestBody, image: List<MultipartBody.Part>){
        // The progress bar is hidden again on SUCCESS and on ERROR.
        binding.progressBar.show()
        val api = RestApi.getInstance(requireContext())
        api.announcementsRepository(requireContext()).editAnnouncement(id, title, textBody, arabicTitle, arabicContent, image){
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.loader.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.lottieAnimSendRequest.visibility = View.VISIBLE
                    binding.lottieAnimSendRequest.playAnimation()

                    val handler = Handler()
                    // Posts the same delayed dismiss and onDone(true) as the create path.
                    handler.postDelayed({
                        dialog?.dismiss()
                        onDone(true)
                    }, 2000)
                }

                Resource.Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                Resource.Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Variant of editAnnouncement that also passes the deleteImage flag; setupClickListeners calls
     * it only with true, when no attachments remain.
     */
    private fun editAnnouncementDeleteImage(id: Int, title: RequestBody, textBody: RequestBody, arabicTitle: RequestBody, arabicContent: RequestBody, image: List<MultipartBody.Part>, deleteImage: Boolean){
        binding.progressBar.visibility = View.VISIBLE
        val api = RestApi.getInstance(requireContext())
        api.announcementsRepository(requireContext()).editAnnouncementDeleteImage(id, title, textBody, arabicTitle, arabicContent, image, deleteImage){
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.loader.show()
                    binding.progressBar.gone()
                    binding.lottieAnimSendRequest.show()
                    binding.lottieAnimSendRequest.playAnimation()

                    val handler = Handler()
                    handler.postDelayed({
                        dialog?.dismiss()
                        onDone(true)
                    }, 2000)
                }

                Resource.Status.ERROR -> {
                    binding.loader.gone()
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                Resource.Status.LOADING -> {
                    binding.loader.show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Adds a watcher to each field that shows the must-enter text when the field is empty, clears
     * it otherwise, and then runs buttonEnabler again. The final call sets the button state for
     * values already filled in by populateBaseInfo.
     */
    private fun validators(){
        binding.apply {
            titleTextAnnouncement.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString() == "") {
                        titleSufixAnnouncement.text = getText(R.string.GENERAL_MUST_ENTER)
                    } else {
                        titleSufixAnnouncement.text = ""
                    }
                    buttonEnabler()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
            // The rich editor reports its content as a string, which is compared with the empty
            // string just like the title.
            contentTextInputAnnouncement.setOnTextChangeListener { s ->
                if (s == "") {
                    contentSufixAnnouncement.text = getText(R.string.GENERAL_MUST_ENTER)
                } else {
                    contentSufixAnnouncement.text = ""
                }
                buttonEnabler()
            }

            // The video field only updates its own marker; buttonEnabler does not read this field,
            // so it never blocks saving.
            videoTextAnnouncement.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString() == "") {
                        videoSufixAnnouncement.text = getText(R.string.GENERAL_MUST_ENTER)
                    } else {
                        videoSufixAnnouncement.text = ""
                    }
                    buttonEnabler()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        buttonEnabler()
    }

    /**
     * Disables the save button, then enables it only if the title text is non-empty and the body
     * HTML is non-null and non-empty. For example, the title "A" with empty HTML leaves the button
     * disabled, while a title of only spaces counts as filled.
     */
    internal fun buttonEnabler() {

        val id = arguments?.getInt("id")

        binding.createMaterialButton.isEnabled = false

        if (binding.titleTextAnnouncement.text.toString() != "" && binding.contentTextInputAnnouncement.html != null && binding.contentTextInputAnnouncement.html.length != 0) {
            binding.createMaterialButton.isEnabled = true
        }
    }

    companion object {
        const val TAG = "SimpleDialog"
        const val INFO = "DialogInfo"

        /**
         * Shared by every instance and set by newInstance, so each successful save calls the
         * callback from the most recent newInstance call; it must be set before a save succeeds,
         * or reading it throws.
         */
        lateinit var onDone: ((Boolean) -> Unit)

        /**
         * Packs the values into the arguments under the keys read by populateBaseInfo,
         * setupClickListeners and buttonEnabler; a null id is stored as 0, which puts the form in
         * create mode.
         */
        fun newInstance(
            id: Int?,
            title: String?,
            content: String?,
            arabicTitle: String?,
            arabicContent: String?,
            file: AnnouncementFile?,
            image: String?,
            onDone: (Boolean) -> Unit
        ): AnnouncementNewOrEditFragment {
            val args: Bundle = Bundle()
            val fragment: AnnouncementNewOrEditFragment = AnnouncementNewOrEditFragment()
            Companion.onDone = onDone
            args.putInt("id", id ?: 0
            )
            args.putString("title", title)
            args.putString("content", content)
            args.putString("arabicTitle", arabicTitle)
            args.putString("arabicContent", arabicContent)
            args.putString("image", image)
            // Stored as Serializable and read back with a cast in populateBaseInfo.
            args.putSerializable("file", file)
            fragment.setArguments(args)
            return fragment
        }
    }
}
