/*
 * Shows one announcement in a bottom sheet that opens fully expanded. It reads the serialized
 * AnnouncementItem from the arguments, then fills the header, the body, one media slot, the
 * reaction counters and the comment list. The body is plain text, or HTML in a WebView. Likes,
 * loves and new comments update the sheet at once and are reported to the host through the onClick
 * callback passed to newInstance. The host later hands the stored comment back through
 * commentPosted. The item field is shared by every handler: it is set in onViewCreated and onStart
 * and cleared in onStop, so actions guarded by item?.let only run while the fragment is started.
 */
package com.lormenix.views.fragments.announcement

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.FragmentAnnouncementDetailBinding
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementUtil
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DateUtils.getCustomDateFormat
import com.lormenix.utils.DateUtils.getCustomDateString
import com.lormenix.utils.Mention
import com.lormenix.utils.ReactionUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.invisible
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.announcementText
import com.lormenix.utils.announcementTitle
import com.lormenix.utils.getEmbedString
import com.lormenix.utils.LocalizationManager
import com.lormenix.views.adapters.AnnouncementCommentsAdapter
import com.lormenix.views.adapters.Person
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ItemChoiceDialog
import com.lormenix.views.models.PeopleDisplayItem
import com.smartlook.android.core.api.Smartlook

/**
 * As the comments adapter's ClickListener, it gets integer callbacks from comment rows through
 * onClickListener.
 */
class AnnouncementDetailFragment : BaseBottomSheetDialogFragment(), AnnouncementCommentsAdapter.ClickListener {
    private lateinit var binding: FragmentAnnouncementDetailBinding
    /**
     * Null until onViewCreated reads the arguments, and null again between onStop and the next
     * onStart.
     */
    private var item: AnnouncementItem? = null
    private lateinit var commentsAdapter: AnnouncementCommentsAdapter
    /**
     * Called on every dismissal of this sheet with a fixed string argument.
     */
    var onDismissDialog: ((String) -> Unit)? = null
    var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> = PagingLiveData()
    var totalLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Created in onViewCreated and handed to the comment input by setupAddCommentListener, which
     * must run after it because the field is lateinit.
     */
    private lateinit var customMentionAdapter: ArrayAdapter<Person>
    /**
     * Set only through newInstance; receives the item, the action and, for comments, the comment
     * text in its stored form.
     */
    private var onClick: ((AnnouncementItem, AnnouncementAction, String) -> Unit)? = null

    companion object {
        const val INFO = "DialogInfo"
        const val TAG = "SimpleDialog"
        var peopleList = arrayListOf<PeopleItem>()

        /**
         * The item travels in the arguments under INFO, so onViewCreated and onStart can read it
         * back after the fragment is recreated.
         */
        fun newInstance(
            item: AnnouncementItem,
            onClick: ((AnnouncementItem, AnnouncementAction, String) -> Unit)
        ): AnnouncementDetailFragment {
            val args = Bundle()
            val fragment = AnnouncementDetailFragment()
            args.putSerializable(INFO, item)
            // The callback is stored on the instance, not in the arguments bundle, so an instance
            // recreated by the system has no callback and its actions are not delivered.
            fragment.onClick = onClick
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClickListener(item: Int) {
        onItemClick(item)
    }
    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
        // Every other method reads binding, so none of them may run before this inflation.
        binding = FragmentAnnouncementDetailBinding.inflate(inflater, container, false)
        return binding.root
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // Must be read before populateBaseInfo and setupClickListeners, because both act
                // on item.
                item = arguments?.getSerializable(INFO) as AnnouncementItem?
                populateBaseInfo()
                setupClickListeners()
        // Built before setupAddCommentListener attaches it; Mention.createMention only runs while
        // the fragment is attached.
        customMentionAdapter = PersonAdapter(requireContext())
            if (isAdded) {
                Mention.createMention(customMentionAdapter as PersonAdapter)
            }

        setupAddCommentListener()

        (dialog as? BottomSheetDialog)?.behavior?.let {
            // Opens the sheet at full height instead of its collapsed peek height.
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Offers edit and delete in an ItemChoiceDialog; the chosen index selects the branch in
     * onChoosePicked.
     */
    private fun showAnnouncementOptions() {
        val options  = arrayListOf<String>()

        options.add(getString(R.string.GENERAL_EDIT_ANNOUNCEMENT))
        options.add(getString(R.string.GENERAL_DELETE_ANNOUNCEMENT))

        // Index 0 is edit and 1 is delete, matching the order of the two adds above; reordering
        // them swaps the actions.
        val onChoosePicked: (Int) -> Unit = {
            when (it) {
                0 -> {
                    // The edit sheet gets both language versions and the current attachments. When
                    // it reports isUpdated as true, this sheet closes because its contents no
                    // longer match the announcement.
                    item?.let { selectedItem ->
                        val dialog = AnnouncementNewOrEditFragment.newInstance(
                            selectedItem.id,
                            selectedItem.title,
                            selectedItem.content,
                            selectedItem.titleArabic,
                            selectedItem.contentArabic,
                            selectedItem.file,
                            selectedItem.image,
                            onDone = { isUpdated ->
                                if (isUpdated) {
                                    dismiss()
                                }
                            },
                        )
                        dialog.show(childFragmentManager, TAG)
                        // Assigned after show. When the edit sheet closes, this refreshes the
                        // current user's avatar beside the comment box.
                        dialog.onDismissDialog = {
                            showAccountDetails()
                        }
                    }
                }
                1 -> {
                    val builder = AlertDialog.Builder(
                        requireContext(),
                        R.style.CustomAlertDialog
                    )

                    // Set the title and message
                    builder.setTitle(R.string.GENERAL_DELETE_ANNOUNCEMENT)
                    builder.setMessage(R.string.GENERAL_DELETE_ANNOUNCEMENT_MESSAGE)

                    // Negative button confirms the deletion
                    builder.setNegativeButton(R.string.GENERAL_YES_DELETE) { _, _ ->
                        val repository = RestApi.getInstance(requireContext())
                            .announcementsRepository(requireContext())
                        // If onStop has cleared item by the time the user confirms, no delete
                        // request is sent.
                        item?.let { selectedItem ->
                            repository.deleteAnnouncement(selectedItem.id) { response ->
                                when (response.status) {
                                    // The sheet closes once the server has deleted it, so the
                                    // host's reload no longer finds it.
                                    Resource.Status.SUCCESS -> {
                                        dismiss()
                                    }

                                    Resource.Status.LOADING -> {}

                                    Resource.Status.ERROR -> {
                                        // Error responses are expected to carry a message; it is
                                        // turned into display text before onError shows it.
                                        val errorMessage =
                                            ErrorParse().transform(response.message!!, requireContext())
                                        onError(errorMessage)
                                    }
                                }
                            }
                        }
                    }

                    // Positive button goes back without deleting
                    builder.setPositiveButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
                        dialog.dismiss()
                    }

                    // Create the dialog
                    val dialog = builder.create()

                    // Customize button text colors
                    dialog.setOnShowListener {
                        // The buttons only exist once the dialog is shown, which is why the
                        // colours are set in this listener.
                        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))  // Change go back button color

                        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red)) // Change delete button color
                    }

                    // Make the dialog cancelable
                    dialog.setCancelable(true)

                    // Show the dialog
                    dialog.show()
                }
            }
        }

        ItemChoiceDialog.newInstance(
            getString(R.string.MORE),
            options,
            onChoosePicked
        )
            .show(childFragmentManager,  "ItemChoiceDialog")
    }
    /**
     * Fills every view from item. It also creates the comments adapter and the current user's
     * avatar, so it must run before any comment is sent or posted.
     */
    private fun populateBaseInfo(){
        // May be null; the role checks below then treat the user as having neither role.
        val userInfo = SessionManager.getUser(requireContext())
        item?.let {announcement ->
            if (announcement.author != null){
                UserIndicator.setupIconOrInitials(
                    imagePath = announcement.author.avatarThumb,
                    fullName = announcement.author.fullName,
                    imageView = binding.userIconHolder.userIcon,
                    initialsView = binding.userIconHolder.userInitials,
                    context = requireContext()
                )
                // Covers users who are not admin, not HR and not announcers; the else branch sets
                // the same three texts in the same way.
                if ( userInfo?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) != true &&
                    userInfo?.roles?.contains(AppEnums.RoleTypes.ROLE_HR.name) != true &&
                    SessionManager.fetchAnnouncer(requireContext()) != true
                ) {
                    if (LocalizationManager.isArabic(context)){
                        binding.authorNameMaterialTextView.text = announcement.author.fullNameArabic
                    }else{
                        binding.authorNameMaterialTextView.text = announcement.author.fullName
                    }

                    binding.titleMaterialTextView.text = announcement.announcementTitle(userInfo?.language)
                    binding.subTitleMaterialTextView.text = announcement.announcementText(userInfo?.language)
                } else {
                    if (LocalizationManager.isArabic(context)){
                        binding.authorNameMaterialTextView.text = announcement.author.fullNameArabic
                    }else{
                        binding.authorNameMaterialTextView.text = announcement.author.fullName
                    }
                    binding.titleMaterialTextView.text = announcement.announcementTitle(userInfo?.language)
                    binding.subTitleMaterialTextView.text = announcement.announcementText(userInfo?.language)
                }

                // The localized body decides the layout: text with HTML tags goes to the WebView,
                // anything else to the plain text view.
                if (TextUtil.hasHTMLTags(announcement.announcementText(userInfo?.language))) {
                    show(binding.webView)
                    gone(binding.subTitleMaterialTextView)
                    binding.webView.settings.javaScriptEnabled = true
                    // Captured by the toggle listener below and flipped on each tap; it starts
                    // false, so the first load uses the collapsed format.
                    var isTextExpanded  = false
                    val content = announcement.announcementText(userInfo?.language) ?: ""
                    // Tags are stripped, so the length test counts only visible characters;
                    // "<b>Hi</b>" counts as 2.
                    val rawContent = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString()

                    if (content.isNotEmpty()) show(binding.webView)

                    // The show-more toggle appears only when more than 90 visible characters
                    // exist; shorter bodies keep the holder's space but hide it.
                    if (rawContent.length > 90) {
                        binding.showMoreHolder.visibility = View.VISIBLE
                        binding.showMoreMaterialTextView.setOnClickListener {
                            isTextExpanded = !isTextExpanded
                            AnnouncementUtil.updateTextVisibility(
                                requireContext(),
                                binding.webView,
                                content,
                                isTextExpanded,
                                binding.showMoreMaterialTextView,
                                binding.arrowAppCompatImageView
                            )
                        }
                    }else{
                        invisible(binding.showMoreHolder)
                    }
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.webViewClient = WebViewClient()
                    // Loads the body with no base URL, formatted for the current expanded state;
                    // later taps reformat it through AnnouncementUtil.updateTextVisibility.
                    binding.webView.loadDataWithBaseURL(null, AnnouncementUtil.formatHtmlResponse(content, isTextExpanded), "text/html", "UTF-8", null);
                }else{
                    gone(binding.webView)
                    gone(binding.showMoreHolder)
                    show(binding.subTitleMaterialTextView)
                }


            } else{
                // With no author, a welcome message stands in for the body. The string resource
                // must be at least 90 characters, or substring throws; the first 90 are kept and
                // "..." is appended.
                val textToDisplay = getString(R.string.GENERAL_WELCOME_TO_LORMENIX_CONTENT_TEXT).substring(0, 90) + "..."
                binding.authorNameMaterialTextView.text = getString(R.string.GENERAL_LORMENIX_TEAM)
                binding.subTitleMaterialTextView.text = textToDisplay
                binding.webView.loadDataWithBaseURL(null, textToDisplay,"text/html; charset=utf-8", "utf8", null)
                binding.titleMaterialTextView.text = getString(R.string.GENERAL_WELCOME_TO_LORMENIX)

                // The bundled logo, cropped to a circle, replaces the author's avatar.
                Glide.with(requireContext())
                    .load(ContextCompat.getDrawable(requireContext(), R.drawable.logo_with_background))
                    .circleCrop()
                    .into(binding.userIconHolder.userIcon)

            }



            // Picks one media slot in the order image, imagePath, file.path, videoPath; the first
            // non-null one wins and the other views are hidden. image goes through
            // UserInfo.getFullAnnouncementImagePath, while imagePath is loaded unchanged.
            if (announcement.image != null){
                binding.videoWebView.visibility = View.INVISIBLE
                binding.imageAppCompatImageView.visibility = View.VISIBLE
                gone(binding.pdfContainer.root)
                Glide.with(requireContext())
                    .load(UserInfo.getFullAnnouncementImagePath(announcement.image))
                    .into(binding.imageAppCompatImageView)
            } else if(announcement.imagePath != null){
                gone(binding.videoWebView)
                gone(binding.pdfContainer.root)
                show(binding.imageAppCompatImageView)
                Glide.with(requireContext())
                    .load(announcement.imagePath)
                    .into(binding.imageAppCompatImageView)

            }  else if(announcement.file?.path != null){
                gone(binding.videoWebView)

                // A file whose mimeType contains "pdf" gets the download card; any other file is
                // loaded as an image from its resolved path.
                if (announcement.file.mimeType?.contains("pdf") == true){
                    gone(binding.imageAppCompatImageView)
                    show(binding.pdfContainer.root)
                    binding.pdfContainer.let{pdf ->
                        pdf.fileNameMaterialTextView.text = announcement.file.name
                        // createdAt is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown as
                        // "dd-MMM-yyyy".
                        pdf.fileDateMaterialTextView.text = getCustomDateString(
                            "dd-MMM-yyyy",
                            announcement.file.createdAt,
                            getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
                        pdf.fileSizeMaterialTextView.text = announcement.file.size?.let { with(TextUtil) { it.toLong().formatAsFileSize } }
                        pdf.downloadPDFAppCompatImageView.setOnClickListener{
                            // A null path is passed on as an empty string; the completion callback
                            // does nothing here.
                            AttachmentDownloadManager.downloadAnnouncementPDF(requireContext(), announcement.file.path?:"", announcement.file.id) {

                            }
                        }
                    }
                }else{
                    gone(binding.pdfContainer.root)
                    binding.imageAppCompatImageView.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(UserInfo.getFullAnnouncementImagePath(announcement.file.path))
                        .into(binding.imageAppCompatImageView)
                }


            } else if(announcement.videoPath != null){

                binding.videoWebView.settings.javaScriptEnabled = true
                // Returning false keeps every navigation inside the video WebView instead of
                // handing it to another app.
                binding.videoWebView.webViewClient = object: WebViewClient(){
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        return false
                    }
                }
                show(binding.videoWebView)
                gone(binding.pdfContainer.root)
                invisible(binding.imageAppCompatImageView)

                // Loads the URL that getEmbedString builds from videoPath, rather than the raw
                // path.
                binding.videoWebView.loadUrl(announcement.videoPath.getEmbedString())
            } else {
                gone(binding.videoWebView)
                gone(binding.pdfContainer.root)
                gone(binding.imageAppCompatImageView)
            }

            // The counts and flags are local vars captured by the two click listeners below, so
            // each tap updates them without a reload.
            var likes = ReactionUtils.totalLikes(announcement.announcementReactions)
            var loves = ReactionUtils.totalLoves(announcement.announcementReactions)
            // Requires a logged-in user; a null user or id throws here.
            var isLovedByMe = ReactionUtils.isLovedByMe(announcement.announcementReactions, SessionManager.getUser(requireContext())?.id!!)
            var isLikedByMe = ReactionUtils.isLikedByMe(announcement.announcementReactions, SessionManager.getUser(requireContext())?.id!!)

            binding.likesMaterialTextView.text = likes.toString()
            binding.loveMaterialTextView.text = loves.toString()
            binding.comments.text = announcement.comments.size.toString()
            // createdAt is converted to milliseconds and shown as a relative time.
            binding.postedTimeMaterialTextView.text =  TimeAgo.using(DateUtils.getMilliFromDate(announcement.createdAt))

            binding.likesImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (isLikedByMe) R.color.standard_green else R.color.gull_gray
                )
            )
            binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (isLovedByMe) R.color.red else R.color.gull_gray
                )
            )

            // Toggles locally: with 3 likes and isLikedByMe true, a tap gives 2 and a grey icon,
            // and the next tap gives 3 and green again.
            binding.likeContainerLinearlayout.setOnClickListener{
                if (isLikedByMe){
                    isLikedByMe = false
                    likes -= 1
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gull_gray
                        )
                    )
                    binding.likesMaterialTextView.text = likes.toString()
                }else{
                    isLikedByMe = true
                    likes += 1
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.standard_green
                        )
                    )

                    binding.likesMaterialTextView.text = likes.toString()
                }
                // Reports LIKE on every tap, whichever way it toggled; the third argument is
                // unused for reactions and passed empty.
                onClick?.invoke(announcement, AnnouncementAction.LIKE,"")
            }

            // Same toggle as likes, with red marking a love by the current user.
            binding.loveContainerLinearLayout.setOnClickListener{
                if (isLovedByMe){
                    isLovedByMe = false
                    loves -= 1
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gull_gray
                        )
                    )
                    binding.loveMaterialTextView.text = loves.toString()
                }else{
                    isLovedByMe = true
                    loves += 1
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )

                    binding.loveMaterialTextView.text = loves.toString()
                }
                onClick?.invoke(announcement, AnnouncementAction.LOVE,"")
            }


            // Replaces commentsAdapter; this must happen before the send button or commentPosted
            // touch the adapter.
            showComments(announcement.comments)
            showAccountDetails()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host gets the same fixed string on every dismissal, however the sheet was closed.
        onDismissDialog?.invoke("aaaa")
    }
    private fun setupClickListeners() {
        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        binding.dialogInfoAddComment.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // The send button is only visible while the input holds text, so an empty comment
            // cannot be sent.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s.isNullOrEmpty()){
                    binding.ibSend.visibility = View.GONE
                }else{
                    binding.ibSend.visibility = View.VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.ibSend.setOnClickListener {
            Smartlook.instance.trackEvent("send_announcement_comment")
            // Only the id and full name come from the current user; the other Creator fields get
            // fixed values.
            val creator = Creator(
                UserInfo.getUser().id,
                UserInfo.getUser().fullName,
                "",
                "",
                1,
                "",
                "",
                "",
                "",
                "",
                false,
                false,
            )

            var commentToAdd = binding.dialogInfoAddComment.editableText.toString()
                // Longest names are replaced first. Otherwise, with "Ann" and "Anna Lee" in
                // peopleList, "@Anna Lee" would become "@mention(id)[Ann]a Lee". Once replaced,
                // the text after "@" is "mention", so shorter names no longer match it.
                peopleList.sortedByDescending { it.fullName!!.length }.forEach {people ->
                    commentToAdd = commentToAdd.replace("@${people.fullName!!}", "@mention(${people.id})[${people.fullName}]")
                }
            // Id 0 and an empty createdAt mark a comment that exists only locally, until the host
            // hands the stored one to commentPosted.
            val comments = AnnouncementComments(
                id =  0,
                comment =  commentToAdd,
                createdBy =  creator,
                createdAt =  "",
                seen =  false,
                rejectComment =  false,
                updatedAt = null,
                updatedBy = null,
                )

            // The comment is added locally before the host sends it, and the counter is taken from
            // the adapter, so it includes that row.
            commentsAdapter.addComment(comments)
            binding.comments.text =  commentsAdapter.itemCount.toString()
            // Clearing the text also hides the send button through the watcher above.
            binding.dialogInfoAddComment.setText("")
            binding.dialogInfoAddComment.clearFocus()
            item?.let {
                // The host gets the converted mention markup, not the text as typed; if item is
                // null, no request is made.
                onClick?.invoke(it,AnnouncementAction.NEW_COMMENT,commentToAdd)
            }
        }

        // The options button is shown to admins, HR and announcers, using UserInfo.getUser here
        // where populateBaseInfo reads SessionManager.
        if (UserInfo.getUser().roles?.contains("ROLE_ADMIN") == true ||
            UserInfo.getUser().roles?.contains("ROLE_HR") == true ||
            SessionManager.fetchAnnouncer(requireContext())  == true){
            binding.dialogOptionButton.visibility = View.VISIBLE
            binding.dialogOptionButton.setOnClickListener {
                showAnnouncementOptions()
            }
        } else{
            binding.dialogOptionButton.visibility = View.GONE
        }
    }
    /**
     * Builds a new adapter on each call. item!! holds because the only caller runs inside
     * item?.let.
     */
    private fun showComments(comments: List<AnnouncementComments>){

        val layoutManager = LinearLayoutManager(context)
        commentsAdapter = AnnouncementCommentsAdapter(
            comments,
            requireContext(),
            this,
            item!!,
            childFragmentManager,
            binding.infoActivityLoader
        )
        binding.commentsList.apply {
            this.layoutManager = layoutManager
            adapter = commentsAdapter
            // The list does not scroll on its own, so it scrolls together with the sheet.
            isNestedScrollingEnabled = false
        }
    }

    /** A comment posted, as the server stored it (with its id), takes its local copy's place, in that row. */
    fun commentPosted(comment: AnnouncementComments) {
        // Needs showComments to have run first; before that, the lateinit adapter throws.
        commentsAdapter.commentStored(comment)
    }

    /**
     * Sets the current user's avatar or initials beside the comment input. It runs from
     * populateBaseInfo and again when the edit sheet closes.
     */
    fun showAccountDetails(){
        val url = UserInfo.getFullUserImagePath(context)
        val userFullName = UserInfo.getUser().fullName
        UserIndicator.setupIconOrInitials(
            imagePath = url,
            fullName = userFullName,
            imageView = binding.rlHolder.userIconComment,
            initialsView = binding.rlHolder.userInitialsComment,
            context = requireContext()
        )

    }
    private fun setupAddCommentListener() {
        // Attaches the people suggestions that the mention input offers while typing.
        binding.dialogInfoAddComment.setMentionAdapter(customMentionAdapter)
    }
    override fun onStart() {
        super.onStart()
        // Restores item after onStop cleared it, so item?.let actions work again when the sheet
        // returns to the foreground.
        item = arguments?.getSerializable(INFO) as AnnouncementItem?
    }
    override fun onStop() {
        super.onStop()
        // Clearing item makes the item?.let blocks skip their actions until onStart reads it
        // from the arguments again.
        item = null
    }
}
