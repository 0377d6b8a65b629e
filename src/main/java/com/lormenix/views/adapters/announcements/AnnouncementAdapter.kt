/*
 * Fills each RecyclerView row with one announcement: its author, title, body, one attachment,
 * reaction counts and the time it was posted. onBindViewHolder hands the item to the view holder,
 * which resets the row's visibility and then fills it from the item. Bodies that contain HTML go
 * into a WebView that starts clamped to three lines and can be expanded. Bodies without HTML go
 * into a plain text view. Every tap is reported to the caller through the single onClick callback,
 * with an AnnouncementAction saying which control was tapped.
 */
package com.lormenix.views.adapters.announcements

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.RowAnnouncementBinding
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementUtil
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ReactionUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.invisible
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.announcementText
import com.lormenix.utils.announcementTitle
import com.lormenix.utils.getEmbedString
import com.lormenix.views.models.PeopleDisplayItem
import kotlinx.coroutines.Job

/**
 * Shows a fixed list of announcements. onClick receives the item, the action tapped and a string
 * argument, which is passed as an empty string at every call site here.
 */
class AnnouncementAdapter(
    private val elements: List<AnnouncementItem>,
    private val context: Context,
    private val onClick: (AnnouncementItem?, AnnouncementAction, String) -> Unit
) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder>() {

    /**
     * Holds only the binding inflated most recently. Each holder keeps its own binding, and that
     * binding shadows this field inside the holder.
     */
    private lateinit var binding: RowAnnouncementBinding

    lateinit var peopleJob: Job
    var pagingLiveDataPeople = PagingLiveData<MutableList<PeopleDisplayItem>>()
    var totalLiveDataPerson = MutableLiveData<Int>()
    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        binding = RowAnnouncementBinding.inflate(LayoutInflater.from(context), parent, false)
        return AnnouncementViewHolder(binding)
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        holder.onBind(elements[position])
    }


    /**
     * This is an inner class, so it can reach the adapter's context and onClick.
     */
    inner class AnnouncementViewHolder(private val binding: RowAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        fun onBind(item: AnnouncementItem) {
            // This user is read once and used only for choosing the language. The author and
            // reaction checks further down read SessionManager again.
            val user = SessionManager.getUser(context)
            // Views are reset first because a recycled row can still show views made visible for
            // an earlier item.
            gone(binding.announcementMaterialTextView)
            gone(binding.topDividerView)
            gone(binding.addAnnouncementAppCompatImageView)
            gone(binding.bottomDividerView)
            gone(binding.showMoreAnnouncementsMaterialTextView)
            show(binding.optionAppCompatImageView)
            show(binding.contentLinearLayout)

            binding.optionAppCompatImageView.setOnClickListener {
                onClick.invoke(item, AnnouncementAction.OPTION_CLICK, "")
            }

            item.author?.let { author ->
                UserIndicator.setupIconOrInitials(
                    author.avatarThumb,
                    author.fullName,
                    binding.userIconHolder.userIcon,
                    binding.userIconHolder.userInitials,
                    context
                )
                // The author's name is shown only when the signed-in user has the admin role or
                // the HR role, or when SessionManager.fetchAnnouncer reports true. For every other
                // user the name is blanked.
                if (SessionManager.getUser(context)?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || SessionManager.getUser(
                        context
                    )?.roles?.contains(AppEnums.RoleTypes.ROLE_HR.name) == true || SessionManager.fetchAnnouncer(
                        context
                    )
                ) {
                    if (LocalizationManager.isArabic(context)) {
                        binding.authorNameMaterialTextView.text = author.fullNameArabic
                    } else {
                        binding.authorNameMaterialTextView.text = author.fullName
                    }

                } else {
                    binding.authorNameMaterialTextView.text = ""
                }
            } ?: run {
                // Items with no author get the built-in welcome card: the team name, the app logo
                // and a trimmed welcome text.
                val announcementText =
                    context.getString(R.string.GENERAL_WELCOME_TO_LORMENIX_CONTENT_TEXT)
                // Keeps the first 90 characters and appends an ellipsis. For example, a
                // 200-character string becomes 93 characters.
                val subTitle = "${announcementText.substring(0, 90)}..."
                binding.authorNameMaterialTextView.text = context.getString(R.string.GENERAL_LORMENIX_TEAM)
                binding.subTitleMaterialTextView.text = subTitle
                binding.webView.loadDataWithBaseURL(
                    null,
                    subTitle,
                    "text/html; charset=utf-8",
                    "utf8",
                    null
                )
                binding.titleMaterialTextView.text = context.getString(R.string.GENERAL_WELCOME_TO_LORMENIX)
                Glide.with(context)
                    .load(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.logo_with_background
                        )
                    )
                    .circleCrop()
                    .into(binding.userIconHolder.userIcon)
            }

            binding.titleMaterialTextView.text = item.announcementTitle(user?.language)
            binding.subTitleMaterialTextView.text = item.announcementText(user?.language)

            // Text that contains HTML is rendered in the WebView and gets the show-more control.
            // Plain text goes into the subtitle view instead.
            if (TextUtil.hasHTMLTags(item.announcementText(user?.language))) {
                show(binding.webView)
                gone(binding.subTitleMaterialTextView)
                binding.webView.settings.javaScriptEnabled = true
                binding.videoWebView.settings.javaScriptEnabled = true
                // Returning false lets the video WebView load every navigation itself rather than
                // handing the link to another app.
                binding.videoWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        return false
                    }
                }
                // Captured by the click listener below, so each row toggles its own flag. Because
                // it is reset on every bind, a recycled row always starts collapsed.
                var isTextExpanded = false;

                // Plain text of the HTML decides whether "show more" is needed
                val htmlContent = item.announcementText(user?.language).orEmpty()
                // Tags are stripped so that only the visible characters are counted. For example,
                // "<b>Hi</b>" counts as 2 characters, which is below the threshold.
                val strippedText = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT).toString()

                if (htmlContent.isNotEmpty()) {
                    show(binding.webView)
                }


                // Text longer than 90 visible characters gets the show-more toggle. Each tap flips
                // the flag and hands the re-rendering to AnnouncementUtil.updateTextVisibility.
                if (strippedText.length > 90) {
                    binding.showMoreHolder.visibility = View.VISIBLE

                    binding.showMoreMaterialTextView.setOnClickListener {
                        isTextExpanded = !isTextExpanded
                        AnnouncementUtil.updateTextVisibility(
                            context,
                            binding.webView,
                            htmlContent,
                            isTextExpanded,
                            binding.showMoreMaterialTextView,
                            binding.arrowAppCompatImageView
                        )
                    }
                } else {
                    // Invisible rather than gone, so the holder keeps its space in the layout.
                    invisible(binding.showMoreHolder)
                }

                binding.webView.settings.javaScriptEnabled = true
                binding.webView.webViewClient = WebViewClient()
                // The flag is still false at this point, so the first render always uses the
                // collapsed wrapper from formatHtmlResponse.
                binding.webView.loadDataWithBaseURL(
                    null,
                    formatHtmlResponse(htmlContent, isTextExpanded),
                    "text/html",
                    "UTF-8",
                    null
                )

            } else {
                gone(binding.webView)
                gone(binding.showMoreHolder)
                show(binding.subTitleMaterialTextView)
            }

            // Only one attachment is shown. The first source that is present wins, in this order:
            // image, imagePath, a file with a path, then videoPath. If none is present, all media
            // views are hidden.
            item.image?.let {
                binding.videoWebView.isInvisible = true
                show(binding.imageAppCompatImageView)
                gone(binding.pdfContainer.root)
                // A bare image name is turned into a full URL by UserInfo before Glide loads it.
                Glide.with(context).load(UserInfo.getFullAnnouncementImagePath(it)).centerCrop()
                    .into(binding.imageAppCompatImageView)
            } ?: item.imagePath?.let {
                gone(binding.videoWebView)
                gone(binding.pdfContainer.root)
                show(binding.imageAppCompatImageView)
                Glide.with(context).load(it).centerCrop().into(binding.imageAppCompatImageView)
            } ?: item.file?.takeIf { it.path != null }?.let { file ->
                gone(binding.videoWebView)
                // Any MIME type containing "pdf" gets the download card. Every other file is
                // loaded as an image.
                if (file.mimeType?.contains("pdf") == true) {
                    gone(binding.imageAppCompatImageView)
                    show(binding.pdfContainer.root)
                    binding.pdfContainer.fileNameMaterialTextView.text = file.name
                    // Reformats createdAt from an ISO-style timestamp without a zone to
                    // day-month-year.
                    binding.pdfContainer.fileDateMaterialTextView.text =
                        DateUtils.getCustomDateString(
                            "dd-MMM-yyyy",
                            file.createdAt,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        )
                    binding.pdfContainer.fileSizeMaterialTextView.text =
                        file.size?.let {
                            // formatAsFileSize is an extension on Long defined inside TextUtil, so
                            // it is called within TextUtil's scope.
                            with(TextUtil) { it.toLong().formatAsFileSize }
                        }
                    binding.pdfContainer.downloadPDFAppCompatImageView.setOnClickListener {
                        // A missing path is sent as an empty string. The completion callback does
                        // nothing.
                        AttachmentDownloadManager.downloadAnnouncementPDF(
                            context,
                            file.path ?: "",
                            file.id
                        ) {}
                    }
                } else {
                    gone(binding.pdfContainer.root)
                    show(binding.imageAppCompatImageView)
                    Glide.with(context).load(UserInfo.getFullAnnouncementImagePath(file.path))
                        .into(binding.imageAppCompatImageView)
                }
            } ?: item.videoPath?.let {
                show(binding.videoWebView)
                gone(binding.pdfContainer.root)
                gone(binding.imageAppCompatImageView)
                // The video path is converted by getEmbedString into a URL that the WebView can
                // load.
                binding.videoWebView.loadUrl(it.getEmbedString())
            } ?: run {
                gone(binding.videoWebView)
                gone(binding.pdfContainer.root)
                gone(binding.imageAppCompatImageView)
            }

            // Declared as var because the tap handlers below update them locally, so the row
            // reacts without waiting for a rebind.
            var likeCount: Int = ReactionUtils.totalLikes(item.announcementReactions)
            var loveCount: Int = ReactionUtils.totalLoves(item.announcementReactions)
            // Both checks need a signed-in user with an id. The non-null assertion throws if
            // either is missing.
            var isMyLove =
                ReactionUtils.isLovedByMe(item.announcementReactions, SessionManager.getUser(context)?.id!!)
            var isMyLike =
                ReactionUtils.isLikedByMe(item.announcementReactions, SessionManager.getUser(context)?.id!!)

            binding.likesMaterialTextView.text = "$likeCount"
            binding.loveMaterialTextView.text = "$loveCount"

            binding.comments.text = "${item.comments.size}"
            // createdAt is converted to epoch milliseconds so that TimeAgo can turn it into
            // relative text.
            val convertedTimeInMilliseconds = DateUtils.getMilliFromDate(item.createdAt)
            binding.postedTimeMaterialTextView.text =
                TimeAgo.using(convertedTimeInMilliseconds)
            // A tap anywhere on the row that no child control handles opens the item.
            binding.root.setOnClickListener {
                onClick.invoke(item, AnnouncementAction.ITEM, "")
            }

            // Green marks the user's own like and red marks their own love. Gray means no reaction
            // from this user.
            binding.likesImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isMyLike) R.color.standard_green else R.color.gull_gray
                )
            )
            binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isMyLove) R.color.red else R.color.gull_gray
                )
            )

            // Toggles the like locally before reporting LIKE to the caller, which is expected to
            // save it. For example, with a count of 4 and the user's like set, one tap shows 3 in
            // gray and a second tap shows 4 in green again. Likes and loves are counted
            // separately.
            binding.likeContainerLinearlayout.setOnClickListener {
                if (isMyLike) {
                    isMyLike = false
                    --likeCount
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.gull_gray
                        )
                    )
                    binding.likesMaterialTextView.text = "$likeCount"
                } else {
                    ++likeCount
                    isMyLike = true
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.standard_green
                        )
                    )
                    binding.likesMaterialTextView.text = "$likeCount"
                }
                onClick.invoke(item, AnnouncementAction.LIKE, "")
            }
            // Works the same way as the like toggle, using the love count, red as the active tint
            // and the LOVE action.
            binding.loveContainerLinearLayout.setOnClickListener {
                if (isMyLove) {
                    isMyLove = false
                    --loveCount
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.gull_gray
                        )
                    )
                    binding.loveMaterialTextView.text = "$loveCount"
                } else {
                    ++loveCount
                    isMyLove = true
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    binding.loveMaterialTextView.text = "$loveCount"
                }
                onClick.invoke(item, AnnouncementAction.LOVE, "")
            }
        }

        /**
         * Wraps the body in a div for the WebView. The collapsed class uses WebKit line clamping
         * to cut the text to three lines with hidden overflow. When the text is expanded the div
         * gets no class, so the full content shows.
         */
        private fun formatHtmlResponse(htmlResponse: String, isTextExpanded: Boolean): String {
            return "<html><head><style> .collapsed { display: -webkit-box; -webkit-line-clamp: 3; -webkit-box-orient: vertical; overflow: hidden; } .expanded { display: block; } </style></head><body><div class=\"" +
                    (if (isTextExpanded) "" else "collapsed") + "\">" + htmlResponse + "</div></body></html>"
        }


    }
}
