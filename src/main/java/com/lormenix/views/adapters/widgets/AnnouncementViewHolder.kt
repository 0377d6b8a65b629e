/*
 * Binds a RecyclerView row that shows one announcement: its author, title, text, one media
 * attachment and its like and love counts. `onBind` reads the first `AnnouncementItem` from the
 * widget data, fills the views from it and wires click listeners that report back through the
 * `onClick` callback with a `WidgetAction`. If the item has no author, the row shows a built-in
 * welcome card instead. Like and love taps update the counters and tints on screen first, then
 * call `onClick`. `from` inflates the row layout to create a holder.
 */
package com.lormenix.views.adapters.widgets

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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.RowAnnouncementBinding
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AnnouncementUtil
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ReactionUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction
import com.lormenix.utils.announcementText
import com.lormenix.utils.announcementTitle
import com.lormenix.utils.getEmbedString

@SuppressLint("SetJavaScriptEnabled", "SetTextI18n", "ClickableViewAccessibility")
class AnnouncementViewHolder(val binding: RowAnnouncementBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Called once per bind. Each call sets every listener again, so listeners from an earlier bind
     * of this recycled holder are replaced. The like/love state lives in local variables captured
     * by the listeners, so it resets from the item's reactions on every bind.
     */
    fun onBind(
        widget: Widget,
        context: Context,
        onClick: (item: AnnouncementItem?, action: WidgetAction) -> Unit,
        isAnnouncer: Boolean
    ) {
        // A null `data` means the widget is still loading, so the content is hidden and the
        // spinner is shown.
        val data = widget.data
        if (data == null) {
            ViewUtil.gone(binding.contentConstraintLayout)
            ViewUtil.show(binding.progressBar)
        } else {
            ViewUtil.show(binding.contentConstraintLayout)
            ViewUtil.gone(binding.progressBar)
        }

        // Only the first element is rendered. If `data` is not an `ArrayList`, or the list is
        // empty, `item` is null and the code below the add-button setup does nothing.
        val item = (data as? ArrayList<AnnouncementItem>)?.firstOrNull()

        val user = SessionManager.getUser(context)
        val addAnnouncementAppCompatImageView = binding.addAnnouncementAppCompatImageView
        // The add button is visible only for announcers, but its listener is always attached. It
        // passes a null item because adding does not refer to an existing announcement.
        if (isAnnouncer) {
            ViewUtil.show(addAnnouncementAppCompatImageView)
        } else {
            ViewUtil.gone(addAnnouncementAppCompatImageView)
        }
        binding.addAnnouncementAppCompatImageView.setOnClickListener {
            onClick.invoke(null, WidgetAction.ADD_ANNOUNCEMENT)
        }
        if (item != null) {
            ViewUtil.gone(binding.optionAppCompatImageView)
            binding.showMoreAnnouncementsMaterialTextView.setOnClickListener {
                onClick.invoke(item, WidgetAction.SHOW_MORE)
            }
            item.author?.let { author ->
                UserIndicator.setupIconOrInitials(
                    author.avatarThumb,
                    author.fullName,
                    binding.userIconHolder.userIcon,
                    binding.userIconHolder.userInitials,
                    context
                )
                // Users who are neither admin nor HR get their announcer status refreshed
                val isAdmin = SessionManager.getUser(context)?.roles?.contains(
                    AppEnums.RoleTypes.ROLE_ADMIN.name
                ) == true
                // `fetchAnnouncer` runs on every bind of an authored item for users who have
                // neither `ROLE_ADMIN` nor `ROLE_HR`.
                if (!isAdmin) {
                    val isHr = SessionManager.getUser(context)?.roles?.contains(
                        AppEnums.RoleTypes.ROLE_HR.name
                    ) == true
                    if (!isHr) {
                        SessionManager.fetchAnnouncer(context)
                    }
                }
                // Arabic locales show `fullNameArabic`; every other locale shows `fullName`.
                if (LocalizationManager.isArabic(context)) {
                    binding.authorNameMaterialTextView.text = author.fullNameArabic
                } else {
                    binding.authorNameMaterialTextView.text = author.fullName
                }
                // Title and text are chosen by the stored user's language. The subtitle text is
                // set here even when the HTML branch below hides it.
                binding.titleMaterialTextView.text = item.announcementTitle(user?.language)
                binding.subTitleMaterialTextView.text = item.announcementText(user?.language)

                // Text containing HTML tags is rendered in the WebView with JavaScript enabled.
                // Plain text stays in the subtitle view, and the WebView and show-more row are
                // hidden.
                if (TextUtil.hasHTMLTags(item.announcementText(user?.language))) {
                    ViewUtil.show(binding.webView)
                    ViewUtil.gone(binding.subTitleMaterialTextView)
                    binding.webView.settings.javaScriptEnabled = true
                    // Captured by the show-more listener, so each tap flips it for this bind only.
                    // It starts false, so the first load uses the collapsed form.
                    var isTextExpanded = false
                    // A null text becomes an empty string. `Html.fromHtml` strips the tags so the
                    // length check counts only visible characters.
                    val htmlResponse = item.announcementText(user?.language).orEmpty()
                    val plainText = Html.fromHtml(
                        htmlResponse, Html.FROM_HTML_MODE_COMPACT
                    ).toString()
                    if (htmlResponse.isNotEmpty()) {
                        ViewUtil.show(binding.webView)
                    }
                    // True only when the plain text is longer than 90 characters. For 120
                    // characters, min is 90 and 120 > 90 shows the toggle. For 50 characters, min
                    // is 50 and 50 > 50 is false, so the holder becomes invisible.
                    if (plainText.length > Math.min(90, plainText.length)) {
                        binding.showMoreHolder.visibility = View.VISIBLE
                        // Each tap asks `AnnouncementUtil.updateTextVisibility` to redraw the
                        // WebView and the label/arrow for the new expanded state.
                        binding.showMoreMaterialTextView.setOnClickListener {
                            isTextExpanded = !isTextExpanded
                            AnnouncementUtil.updateTextVisibility(
                                context,
                                binding.webView,
                                htmlResponse,
                                isTextExpanded,
                                binding.showMoreMaterialTextView,
                                binding.arrowAppCompatImageView
                            )
                        }
                    } else {
                        ViewUtil.invisible(binding.showMoreHolder)
                    }
                    binding.webView.settings.javaScriptEnabled = true
                    // A plain `WebViewClient` keeps link navigation inside this WebView instead of
                    // handing it to another app.
                    binding.webView.webViewClient = WebViewClient()
                    val htmlData =
                        AnnouncementUtil.formatHtmlResponse(htmlResponse, isTextExpanded)
                    // A null base URL means the HTML is loaded from the string, with no origin to
                    // resolve relative links against.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        htmlData,
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    ViewUtil.gone(binding.webView)
                    ViewUtil.gone(binding.showMoreHolder)
                    ViewUtil.show(binding.subTitleMaterialTextView)
                }
            } ?: run {
                // Runs only when `author` is null, since the `let` block otherwise returns `Unit`.
                // It shows the LormeNix team welcome card.
                val lormeNixWelcomeMsg =
                    context.getString(R.string.GENERAL_WELCOME_TO_LORMENIX_CONTENT_TEXT)
                // `substring(0, 90)` requires the welcome string to have at least 90 characters.
                // The same cut text goes to both the subtitle and the WebView.
                val truncatedLormeNixWelcomeMsg = lormeNixWelcomeMsg.substring(0, 90) + "..."
                binding.authorNameMaterialTextView.text =
                    context.getString(R.string.GENERAL_LORMENIX_TEAM)
                binding.subTitleMaterialTextView.text = truncatedLormeNixWelcomeMsg
                binding.webView.loadDataWithBaseURL(
                    null,
                    truncatedLormeNixWelcomeMsg,
                    "text/html; charset=utf-8",
                    "utf8",
                    null
                )
                binding.titleMaterialTextView.text =
                    context.getString(R.string.GENERAL_WELCOME_TO_LORMENIX)
                // The bundled logo drawable is loaded through Glide so it gets the same circle
                // crop as author avatars.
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

            // Media precedence: `image` first, then `imagePath`, then `file` (PDF card or image),
            // then `videoPath`, otherwise nothing. Each branch sets the visibility of all three
            // media views so recycled rows don't keep stale media.
            if (item.image != null) {
                // `INVISIBLE` keeps the video view's layout space, unlike the `gone` used in the
                // other branches.
                binding.videoWebView.visibility = View.INVISIBLE
                binding.imageAppCompatImageView.visibility = View.VISIBLE
                ViewUtil.gone(binding.pdfContainer.root)

                // `image` is passed through `UserInfo.getFullAnnouncementImagePath`, while
                // `imagePath` below is handed to Glide as it is.
                Glide.with(context).load(UserInfo.getFullAnnouncementImagePath(item.image))
                    .centerCrop()
                    .into(binding.imageAppCompatImageView)
            } else if (item.imagePath != null) {
                ViewUtil.gone(binding.videoWebView)
                ViewUtil.gone(binding.pdfContainer.root)
                ViewUtil.show(binding.imageAppCompatImageView)

                val imagePath = item.imagePath
                Glide.with(context).load(imagePath)
                    .centerCrop()
                    .into(binding.imageAppCompatImageView)
            } else {
                val file = item.file
                if (file?.path != null) {
                    ViewUtil.gone(binding.videoWebView)

                    // Any MIME type containing "pdf", such as "application/pdf", gets the download
                    // card. Other files are shown as images.
                    if (file.mimeType?.contains("pdf") == true) {
                        ViewUtil.gone(binding.imageAppCompatImageView)
                        ViewUtil.show(binding.pdfContainer.root)
                        binding.pdfContainer.fileNameMaterialTextView.text = file.name
                        // `createdAt` is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss" and shown
                        // as "dd-MMM-yyyy".
                        binding.pdfContainer.fileDateMaterialTextView.text =
                            DateUtils.getCustomDateString(
                                "dd-MMM-yyyy",
                                file.createdAt,
                                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            )
                        // A null size leaves the text null. Otherwise the byte count is formatted
                        // through `TextUtil`'s `formatAsFileSize` extension.
                        binding.pdfContainer.fileSizeMaterialTextView.text =
                            file.size?.toLong()?.let {
                                with(TextUtil) { it.formatAsFileSize }
                            }
                        binding.pdfContainer.downloadPDFAppCompatImageView.setOnClickListener {
                            // A null path is sent as an empty string. The completion lambda is
                            // empty, so nothing happens on screen after the download call.
                            AttachmentDownloadManager.downloadAnnouncementPDF(
                                context,
                                file.path ?: "",
                                file.id
                            ) {
                            }
                        }
                    } else {
                        ViewUtil.gone(binding.pdfContainer.root)
                        ViewUtil.show(binding.imageAppCompatImageView)
                        Glide.with(context).load(
                            UserInfo.getFullAnnouncementImagePath(file.path)
                        ).into(binding.imageAppCompatImageView)
                    }
                } else if (item.videoPath != null) {
                    binding.videoWebView.settings.javaScriptEnabled = true
                    binding.videoWebView.webViewClient = object : WebViewClient() {
                        // Returning false lets the WebView load every requested URL itself.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            return false
                        }
                    }
                    ViewUtil.show(binding.videoWebView)
                    ViewUtil.gone(binding.pdfContainer.root)
                    ViewUtil.invisible(binding.imageAppCompatImageView)
                    // `getEmbedString` turns the stored video path into the URL that the WebView
                    // loads.
                    val source = item.videoPath.getEmbedString()
                    binding.videoWebView.loadUrl(source)
                } else {
                    ViewUtil.gone(binding.videoWebView)
                    ViewUtil.gone(binding.pdfContainer.root)
                    ViewUtil.gone(binding.imageAppCompatImageView)
                }
            }

            // Both counters and flags are `var` because the tap handlers below change them in
            // place.
            var totalLikes = ReactionUtils.totalLikes(item.announcementReactions)
            var totalLoves = ReactionUtils.totalLoves(item.announcementReactions)
            // The `!!` means a bind with an item needs a stored user with an id, or it throws.
            var isLoved =
                ReactionUtils.isLovedByMe(item.announcementReactions, SessionManager.getUser(context)?.id!!)
            var isLiked =
                ReactionUtils.isLikedByMe(item.announcementReactions, SessionManager.getUser(context)?.id!!)
            binding.likesMaterialTextView.text = totalLikes.toString()
            binding.loveMaterialTextView.text = totalLoves.toString()
            binding.comments.text = item.comments.size.toString()
            // `createdAt` is converted to milliseconds, and `TimeAgo` renders it relative to now.
            binding.postedTimeMaterialTextView.text =
                TimeAgo.using(DateUtils.getMilliFromDate(item.createdAt))

            binding.root.setOnClickListener {
                onClick.invoke(item, WidgetAction.ITEM)
            }

            // A liked item gets a green icon and a loved item a red one. Otherwise both icons are
            // gray.
            binding.likesImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isLiked) R.color.standard_green else R.color.gull_gray
                )
            )
            binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isLoved) R.color.red else R.color.gull_gray
                )
            )

            // The update is optimistic: the count and tint change before `onClick` reports `LIKE`.
            // For example, with 3 likes and already liked, a tap shows 2 and gray, and a second
            // tap shows 3 and green.
            binding.likeContainerLinearlayout.setOnClickListener {
                if (isLiked) {
                    totalLikes -= 1
                    isLiked = false
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.gull_gray)
                    )
                    binding.likesMaterialTextView.text = totalLikes.toString()
                } else {
                    totalLikes += 1
                    isLiked = true
                    binding.likesImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.standard_green)
                    )
                    binding.likesMaterialTextView.text = totalLikes.toString()
                }
                onClick.invoke(item, WidgetAction.LIKE)
            }
            // Mirrors the like handler for loves, using red instead of green, and reports `LOVE`.
            binding.loveContainerLinearLayout.setOnClickListener {
                if (isLoved) {
                    totalLoves -= 1
                    isLoved = false
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.gull_gray)
                    )
                    binding.loveMaterialTextView.text = totalLoves.toString()
                } else {
                    totalLoves += 1
                    isLoved = true
                    binding.lovesImageAppCompatImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.red)
                    )
                    binding.loveMaterialTextView.text = totalLoves.toString()
                }
                onClick.invoke(item, WidgetAction.LOVE)
            }
        }
    }

    companion object {
        /**
         * Inflates with `attachToRoot` false because the RecyclerView attaches the row itself.
         * `parent` still supplies the layout params.
         */
        fun from(parent: ViewGroup): AnnouncementViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = RowAnnouncementBinding.inflate(layoutInflater, parent, false)
            return AnnouncementViewHolder(binding)
        }
    }
}
