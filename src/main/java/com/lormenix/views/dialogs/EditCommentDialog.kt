/*
 * A full-screen dialog lets the user edit an existing announcement comment and sends the edit to
 * the server. newInstance puts the comment and its announcement into serialized arguments and
 * stores the completion callback in the companion object. When the view is created, stored mention
 * tokens are rewritten as plain @names for editing. On save, the names are turned back into tokens
 * and the edit is sent for the announcement's comment thread. The request status then decides
 * whether onDone or onError runs, and whether the optional external layout is shown.
 */
package com.lormenix.views.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.EditCommentBinding
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.UserIndicator
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment

class EditCommentDialog : BaseDialogFragment() {

  private var comments: AnnouncementComments? = null
  private var info: AnnouncementItem? = null
  var mentionField: SocialAutoCompleteTextView? = null
  private lateinit var binding: EditCommentBinding
  /**
   * Optional layout supplied through setRelativeLayout; it is made visible while the request loads
   * and hidden again on success or error, and every use checks it for null.
   */
  private var relativeLayout: RelativeLayout? = null
  private var test: String? = null

  private var appContext : Context? = null

  fun setRelativeLayout(layout: RelativeLayout) {
    relativeLayout = layout
  }

  fun setContext(context: Context) {
    appContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The comment cast is lenient, so a missing or mismatched entry leaves comments null and the
    // save button then sends nothing. The plain cast on the next line requires the INFO entry to
    // be present.
    comments = requireArguments().getSerializable(COMMENTS) as? AnnouncementComments
    info = requireArguments().getSerializable(INFO) as AnnouncementItem
    // The adapter is kept in a shared static slot on RequestLayoutSetupAdapter, replaced each time
    // this dialog is created, and read back from there in onViewCreated.
    RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
    if (isAdded) {
      Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = EditCommentBinding.inflate(inflater, container, false)
    return binding.root
  }


  @Suppress("DEPRECATION")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    mentionField = binding.commentText
    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
    // The comment's creator must have a non-null full name, because it is forced here to draw the
    // icon or initials.
    UserIndicator.setupIconOrInitials(
      comments?.createdBy?.avatarThumb,
      comments?.createdBy?.fullName!!,
      binding.userIndicatorLayout.userIcon,
      binding.userIndicatorLayout.userInitials,
      requireContext()
    )

    // Show stored mention tokens as plain @names for editing
    var comment_string = comments?.comment.toString()
    // For example, with a person whose id is 7 and whose name is Ann Lee, "@mention(7)[Ann Lee]
    // hi" becomes "@Ann Lee hi".
    for (person in AnnouncementDetailFragment.peopleList) {
      val originalMention = "@mention(${person.id})[${person.fullName}]"
      val alternativeMention = "@${person.fullName!!}"
      comment_string =
        comment_string.replace(originalMention, alternativeMention)
    }
    binding.commentText.setText(comment_string)
    binding.tvSave.setOnClickListener {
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
        false
      )

      // Longer names are replaced first, so "@Ann Leeson" becomes its own token before "@Ann Lee"
      // can match its prefix and leave "son" trailing.
      var commentText = binding.commentText.text.toString()

      // Turn plain @names back into mention tokens before saving
      for (person in AnnouncementDetailFragment.peopleList.sortedByDescending { it.fullName?.length ?: 0 }) {
        val originalMention = "@${person.fullName!!}"
        val alternativeMention = "@mention(${person.id})[${person.fullName}]"
        commentText = commentText.replace(originalMention, alternativeMention)
      }
      // This local object is what onDone receives on success; only the tokenized text and the
      // current user as creator come from this edit, and the remaining fields are fixed literals.
      val editedComment = AnnouncementComments(
        0, commentText, creator, "", false, false, "", null
      )
      val repository = RestApi.getInstance(requireContext()).announcementsRepository(requireContext())
      // Nothing is sent when the comment or the announcement's comment thread is null.
      comments?.let { comment ->
        info?.commentThread?.let { commentThread ->
          repository.editAnnouncementComment(
            commentThread.id,
            comment.id,
            CommentSent(commentText)
          ) { response ->
            when (response.status) {
              Resource.Status.SUCCESS -> {
                // The caller is notified before the dialog closes.
                onDone(editedComment)
                dismiss()
                if (relativeLayout != null) relativeLayout!!.setVisibility(View.GONE)
              }

              // Loading shows the external layout; success and error close the dialog and hide it
              // again.
              Resource.Status.LOADING -> {
                if (relativeLayout != null) relativeLayout!!.setVisibility(View.VISIBLE)
              }

              Resource.Status.ERROR -> {
                dismiss()
                if (relativeLayout != null) relativeLayout!!.setVisibility(View.GONE)
                // The response message is required to be non-null and is mapped through ErrorParse
                // before it is passed to onError.
                onError(
                  ErrorParse().transform(
                    response.message!!, requireContext()
                  )
                )
              }

              else -> {}
            }
          }
        }
      }


    }
    binding.dialogClose.setOnClickListener {
      dismiss()
    }

  }

  companion object {
    const val TAG = "EditCommentDialog"
    private const val COMMENTS = "comment"
    private const val INFO = "info"
    /**
     * Held at companion level, so one callback is shared by every instance, and the latest
     * newInstance call sets it.
     */
    lateinit var onDone: (AnnouncementComments) -> Unit
    fun newInstance(
      comments: AnnouncementComments,
      info: AnnouncementItem,
      onDone: (AnnouncementComments) -> Unit
    ) = EditCommentDialog().also {
      EditCommentDialog.onDone = onDone
      it.arguments = Bundle().apply {
        putSerializable(COMMENTS, comments)
        putSerializable(INFO, info)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Full-size window with a transparent background, so the inflated layout supplies all visible
    // framing.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

}
