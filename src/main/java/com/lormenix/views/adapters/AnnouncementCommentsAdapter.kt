/*
 * Shows an announcement's comments in a RecyclerView and lets the current user act on them. Each
 * bind fills a row with the author, the comment text turned into tappable phone, email, web and
 * mention links, an avatar or initials, a relative time and, depending on role, an options button.
 * The options button opens showOptions, whose edit and delete paths end in editComment and
 * deleteComment. addComment and commentStored let the host append a locally sent comment and later
 * swap in the stored one. Every change replaces elements with a new list and rebinds all rows, so
 * positions captured in click handlers match the new list.
 */
package com.lormenix.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.databinding.ListCommentItemBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.extractRegex
import com.lormenix.utils.extractRegexId
import com.lormenix.utils.useRegex
import com.lormenix.views.dialogs.EditCommentDialog
import com.lormenix.views.dialogs.ItemChoiceDialog
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL
import android.app.AlertDialog
import xdroid.toaster.Toaster

/**
 * Keeps the comments in a read-only list that only the mutator methods replace; info supplies the
 * thread id for deletes and goes to the edit dialog, and infoActivityLoader is shown while a
 * delete runs.
 */
class AnnouncementCommentsAdapter(
    private var elements: List<AnnouncementComments>,
    internal var context: Context,
    private val listener: ClickListener,
    internal var info: AnnouncementItem,
    internal var fragmentManager: FragmentManager,
    internal var infoActivityLoader: RelativeLayout
) :
    RecyclerView.Adapter<TaskViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * binding reads views through the TaskViewHolder instead.
     */
    private lateinit var binding: ListCommentItemBinding

    /**
     * Receives the numeric id taken from a tapped mention link.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }

    /**
     * All rows share one layout, so a single view type is returned.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ListCommentItemBinding.inflate(layoutInflater, parent, false)
        val view: View = binding.root
        return TaskViewHolder(view)
    }


    override fun getItemCount(): Int {
        return elements.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // fullName must be non-null here and in the avatar setup below, since both use !!.
        holder.title.text = elements[position].createdBy.fullName!!
        holder.text.text = elements[position].comment

        // Starts as the raw comment and is swapped for the rewritten text only when mentions are
        // found.
        var pattern: CharSequence = holder.text.text
        val matches = extractRegex().findAll(holder.text.text)
        matches.map { it.value }
            .joinToString()

        val names: MutableList<String> = ArrayList()

        val count = matches.count()
        if (count > 0) {
            for (match in matches) {
                val replaced = useRegex().replace(holder.text.text) {
                    names.add(it.value)
                    "http://${it.value.dropLastWhile { c -> !c.isWhitespace() }.dropLast(1)}"
                }
                holder.text.addUrlTransformations(Pair("http://${
                    match.value.dropLastWhile { !it.isWhitespace() }.dropLast(1)
                }", match.groupValues[2].toString()))
                pattern = replaced
            }
        }

        holder.text.addAutoLinkMode(MODE_URL)
        holder.text.addAutoLinkMode(MODE_EMAIL)
        holder.text.addAutoLinkMode(MODE_PHONE)
        holder.text.setUrlModeColor(Color.rgb(50, 198, 176))
        holder.text.setEmailModeColor(Color.rgb(50, 198, 176))
        holder.text.setPhoneModeColor(Color.rgb(50, 198, 176))
        holder.text.tag = 10
        // Text is assigned only after modes, colors and transformations are set, so they are in
        // place when the view builds its links.
        holder.text.text = pattern

        holder.text.onAutoLinkClick {
            when (it.mode) {
                MODE_PHONE -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.originalText}"))
                    ContextCompat.startActivity(context, intent, null)
                }
                MODE_EMAIL -> {
                    // SENDTO with a mailto URI offers email apps only; subject and body are left
                    // empty.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(
                        "mailto:" + it.originalText + "?subject=" + Uri.encode("") + "&body=" + Uri.encode(
                            ""
                        )
                    )
                    ContextCompat.startActivity(context, intent, null)
                }
                MODE_URL -> {
                    if (it.originalText.contains("@mention")) {
                        val id = extractRegexId()
                            .findAll(it.originalText)
                            .map { match -> match.groupValues[1] }.first()
                        listener.onClickListener(id.toInt())
                    } else {
                        // Any other web link opens in whatever app handles ACTION_VIEW for it.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText))
                        ContextCompat.startActivity(context, intent, null)
                    }
                }
                else -> {}
            }
        }
        holder.title.text = elements[position].createdBy.fullName
        UserIndicator.setupIconOrInitials(
            elements[position].createdBy.avatarThumb,
            elements[position].createdBy.fullName!!, holder.image, holder.initials, context
        )

        // Options visibility depends on the logged-in user's roles; with no user, or a role that
        // is neither admin nor employee, no branch runs and the button keeps whatever visibility
        // the layout or an earlier bind gave it.
        val user = SessionManager.getUser(context)

        val currentUserId = user?.id
        val announcementComment = elements[position]
        when {
            // Admin is checked first, so a user with both roles gets options on every row;
            // currentUserId!! holds because user is non-null in this branch.
            user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true -> {
                holder.commentOption.visibility = View.VISIBLE
                holder.commentOption.setOnClickListener {
                    showOptions(currentUserId!!, announcementComment, position)
                }
            }
            user?.roles?.contains("ROLE_EMPLOYEE") == true -> {
                val commentUserId = announcementComment.createdBy.id
                when {
                    // Employees get options only on their own comments; INVISIBLE hides the button
                    // but keeps its space in the row.
                    currentUserId == null || currentUserId != commentUserId -> {
                        holder.commentOption.visibility = View.INVISIBLE
                    }
                    else -> {
                        holder.commentOption.visibility = View.VISIBLE
                        holder.commentOption.setOnClickListener {
                            showOptions(
                                currentUserId,
                                announcementComment,
                                position
                            )
                        }
                    }

                }
            }
        }

        // createdAt is converted to epoch milliseconds so TimeAgo can render it relative to now.
        holder.time.text = TimeAgo.using(DateUtils.getMilliFromDate(elements[position].createdAt))
    }

    fun addComment(comment: AnnouncementComments) {
        // Appends at the end; notifyDataSetChanged rebinds every row so each captured position
        // matches the new list.
        val list = elements.toMutableList()
        list.add(comment)
        elements = list.toList()
        notifyDataSetChanged()
    }

    fun deleteComment(position: Int) {
        val list = elements.toMutableList()
        // removeAt throws if position is outside the list, so callers must pass the position of a
        // row still shown.
        list.removeAt(position)
        elements = list.toList()
        notifyDataSetChanged()
    }

    /** The first local copy of [comment] (id 0, the text sent) becomes the stored one; no row changes if none is left. */
    fun commentStored(comment: AnnouncementComments) {
        // With rows (id 5, "hi"), (id 0, "hi"), (id 0, "hi"), storing "hi" finds row 1, so only
        // the second row is replaced.
        val row = elements.indexOfFirst { it.id == 0 && it.comment == comment.comment }
        elements = elements.mapIndexed { i, it -> if (i == row) comment else it }
        notifyDataSetChanged()
    }

    fun editComment(position: Int, newComment: AnnouncementComments) {
        val list = elements.toMutableList()
        // Only the text comes from newComment; id, author and date stay those of the shown row.
        list[position] = list[position].copy(comment = newComment.comment)
        elements = list.toList()
        notifyDataSetChanged()
    }

    /**
     * Only the comment's author sees Edit; anyone else reaching this, such as an admin on another
     * user's comment, sees only Delete.
     */
    private fun showOptions( userId: Int, announcementComment: AnnouncementComments, position: Int) {
        val options = ArrayList<String>()
        options.add(context.getString(R.string.GENERAL_EDIT_COMMENT))
        options.add(context.getString(R.string.GENERAL_DELETE_COMMENT))
        if (userId != announcementComment.createdBy.id) {
            options.removeAt(0)
        }
        ItemChoiceDialog.newInstance(context.getString(R.string.MORE), options) {
            // Maps the picked index back to the full option list: when Edit was removed, index 0
            // is Delete, so 0 + 1 = 1 selects the delete branch.
            when (if (userId != announcementComment.createdBy.id) it + 1 else it) {
                0 -> {
                    // The callback updates the row in place through editComment; the loader and
                    // context are handed over before the dialog is shown.
                    val dialog = EditCommentDialog.newInstance(announcementComment, info) {
                            newComment ->
                        editComment(position, newComment)
                    }
                    dialog.setRelativeLayout(infoActivityLoader)
                    dialog.setContext(context)
                    dialog.show(fragmentManager, "EditCommentDialog")
                }
                1 -> {
                    val builder =
                        AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    builder.setTitle(R.string.GENERAL_DELETE_COMMENT)
                    builder.setMessage(R.string.GENERAL_DELETE_COMMENT_MSG)
                    // Deletion runs from the negative button and Go back is the positive one; the
                    // show listener below colors them red and gray.
                    builder.setNegativeButton(
                        R.string.GENERAL_YES_DELETE
                    ) { dialog, _ ->
                        RestApi.getInstance(
                            context
                        ).announcementsRepository(context)
                            .deleteAnnouncementComment(
                                info.commentThread.id,
                                announcementComment.id
                            ) { resource ->
                                when (resource.status) {
                                    // Only a successful response removes the row, using the
                                    // position captured at bind time.
                                    Resource.Status.SUCCESS -> {
                                        dialog.dismiss()
                                        infoActivityLoader.visibility = View.GONE
                                        deleteComment(position)
                                    }
                                    Resource.Status.ERROR -> {
                                        dialog.dismiss()
                                        // resource.message must be non-null on error; it is parsed
                                        // into a readable message for the toast.
                                        Toaster.toast(
                                            ErrorParse().transform(resource.message!!, context)
                                                .toString()
                                        )
                                        infoActivityLoader.visibility = View.GONE

                                    }
                                    // LOADING closes the confirmation and shows the loader, which
                                    // SUCCESS or ERROR hides again.
                                    Resource.Status.LOADING -> {
                                        dialog.dismiss()
                                        infoActivityLoader.visibility = View.VISIBLE
                                    }
                                    else -> {}
                                }
                            }
                    }
                    builder.setPositiveButton(
                        R.string.GENERAL_GO_BACK
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.apply {
                        val dialog = builder.create()
                        // Colors are set once the dialog shows, because getButton returns null
                        // before that; the qualified this@ context is needed because inside apply
                        // a bare context would resolve to the builder's own.
                        dialog.setOnShowListener {
                            dialog
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(this@AnnouncementCommentsAdapter.context, R.color.gray))
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(ContextCompat.getColor(this@AnnouncementCommentsAdapter.context, R.color.red))
                        }
                        dialog.setCancelable(true)
                        dialog.show()
                    }

                }
            }
        }.show(fragmentManager, "ItemChoiceDialog")
    }

}
