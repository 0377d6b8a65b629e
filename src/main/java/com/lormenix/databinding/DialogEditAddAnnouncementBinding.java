/*
 * Wraps the dialog_edit_add_announcement layout: it either inflates that layout or takes a root
 * that was already inflated, looks up each required child view by ID, and stores each one as a
 * final field. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so a binding object exists only when every lookup in bind has succeeded. bind
 * checks the IDs in a fixed order inside a labeled block and leaves the block at the first null.
 * The ID recorded at that point becomes a resource name in a NullPointerException. The attachment
 * container is not stored as a raw view; it is wrapped in its own LayoutAttachmentBinding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot. Every view
 * reference is final and set once in the constructor, so an instance never points at a different
 * view tree after it is created.
 */
public final class DialogEditAddAnnouncementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with its concrete RelativeLayout type. bind casts
   * the root it receives to this type, so a root of any other class fails with a
   * ClassCastException at that cast rather than through the missing-view path.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The action ImageButton fields only hold references. No listener or state is set on them here,
   * so any behaviour has to be attached by the code that receives the binding.
   */
  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionBgColor;

  @NonNull
  public final ImageButton actionBlockquote;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionHeading4;

  @NonNull
  public final ImageButton actionHeading5;

  @NonNull
  public final ImageButton actionHeading6;

  @NonNull
  public final ImageButton actionIndent;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertCheckbox;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionOutdent;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionSubscript;

  @NonNull
  public final ImageButton actionSuperscript;

  @NonNull
  public final ImageButton actionTxtColor;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * A nested binding rather than a View. bind finds the container under attachmentContainer_layout
   * and passes it to LayoutAttachmentBinding.bind, so the container's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  /**
   * Typed AppCompatImageView. A view with this ID of a different, unrelated class in the layout
   * would fail at the typed assignment in bind.
   */
  @NonNull
  public final AppCompatImageView bottomLine;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * The TextInputLayout wrapper for the main content. The editable content inside it is
   * contentTextInputAnnouncement, which is a RichEditor and not a TextInputEditText as the Arabic
   * content field is.
   */
  @NonNull
  public final TextInputLayout contentAnnouncement;

  @NonNull
  public final TextInputLayout contentArabicAnnouncement;

  /**
   * Container for the Arabic content field. It is a separate RelativeLayout, so code can handle
   * the whole Arabic content block as one view, apart from the field inside it.
   */
  @NonNull
  public final RelativeLayout contentArabicBlockAnnouncement;

  @NonNull
  public final AppCompatImageView contentIconAnnouncement;

  @NonNull
  public final AppCompatImageView contentIconArabicAnnouncement;

  @NonNull
  public final TextView contentSufixAnnouncement;

  @NonNull
  public final TextView contentSufixArabicAnnouncement;

  /**
   * The Arabic content is a plain TextInputEditText, while the other content field is a
   * RichEditor. Code that reads both fields therefore uses two different APIs.
   */
  @NonNull
  public final TextInputEditText contentTextArabicAnnouncement;

  @NonNull
  public final RichEditor contentTextInputAnnouncement;

  @NonNull
  public final MaterialButton createMaterialButton;

  @NonNull
  public final RadioButton imageRadioAnnouncement;

  /**
   * The RadioGroup holding imageRadioAnnouncement and videoRadioAnnouncement, judging by its ID.
   * This class only looks it up and sets no checked state or listener on it.
   */
  @NonNull
  public final RadioGroup imageVideoSelectorAnnouncement;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  /**
   * A LottieAnimationView despite its name, like lottieAnimSendRequest. Code that shows or hides
   * it must use the Lottie view's API and not ProgressBar's.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout sendAnnouncement;

  /**
   * A SwitchCompat. Its checked state is not read or set here, so any link between it and the
   * Arabic blocks has to be made by the owner of the binding.
   */
  @NonNull
  public final SwitchCompat switchArabicAnnouncement;

  @NonNull
  public final TextInputLayout titleAnnouncement;

  @NonNull
  public final TextInputLayout titleArabicAnnouncement;

  @NonNull
  public final RelativeLayout titleArabicBlockAnnouncement;

  @NonNull
  public final AppCompatImageView titleIconAnnouncement;

  @NonNull
  public final AppCompatImageView titleIconArabicAnnouncement;

  @NonNull
  public final TextView titleSufixAnnouncement;

  @NonNull
  public final TextView titleSufixArabicAnnouncement;

  @NonNull
  public final TextInputEditText titleTextAnnouncement;

  @NonNull
  public final TextInputEditText titleTextArabicAnnouncement;

  @NonNull
  public final RelativeLayout toolboxAnnouncement;

  /**
   * Uses the app's own FontTextView type. A plain TextView with this ID in the layout would make
   * bind fail at that assignment.
   */
  @NonNull
  public final FontTextView tvTitle;

  /**
   * Wrapper for the video text field, which is videoTextAnnouncement. It is looked up separately
   * from videoHolderAnnouncement, so each one can be accessed on its own.
   */
  @NonNull
  public final TextInputLayout videoAnnouncement;

  @NonNull
  public final RelativeLayout videoHolderAnnouncement;

  @NonNull
  public final ImageView videoIconAnnouncement;

  @NonNull
  public final RadioButton videoRadioAnnouncement;

  @NonNull
  public final TextView videoSufixAnnouncement;

  @NonNull
  public final TextInputEditText videoTextAnnouncement;

  private DialogEditAddAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionAlignCenter, @NonNull ImageButton actionAlignLeft,
      @NonNull ImageButton actionAlignRight, @NonNull ImageButton actionBgColor,
      @NonNull ImageButton actionBlockquote, @NonNull ImageButton actionBold,
      @NonNull ImageButton actionHeading1, @NonNull ImageButton actionHeading2,
      @NonNull ImageButton actionHeading3, @NonNull ImageButton actionHeading4,
      @NonNull ImageButton actionHeading5, @NonNull ImageButton actionHeading6,
      @NonNull ImageButton actionIndent, @NonNull ImageButton actionInsertBullets,
      @NonNull ImageButton actionInsertCheckbox, @NonNull ImageButton actionInsertNumbers,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionOutdent,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionStrikethrough,
      @NonNull ImageButton actionSubscript, @NonNull ImageButton actionSuperscript,
      @NonNull ImageButton actionTxtColor, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView bottomLine, @NonNull AppCompatImageView closeImageView,
      @NonNull TextInputLayout contentAnnouncement,
      @NonNull TextInputLayout contentArabicAnnouncement,
      @NonNull RelativeLayout contentArabicBlockAnnouncement,
      @NonNull AppCompatImageView contentIconAnnouncement,
      @NonNull AppCompatImageView contentIconArabicAnnouncement,
      @NonNull TextView contentSufixAnnouncement, @NonNull TextView contentSufixArabicAnnouncement,
      @NonNull TextInputEditText contentTextArabicAnnouncement,
      @NonNull RichEditor contentTextInputAnnouncement, @NonNull MaterialButton createMaterialButton,
      @NonNull RadioButton imageRadioAnnouncement, @NonNull RadioGroup imageVideoSelectorAnnouncement,
      @NonNull RelativeLayout loader, @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LottieAnimationView progressBar, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout sendAnnouncement, @NonNull SwitchCompat switchArabicAnnouncement,
      @NonNull TextInputLayout titleAnnouncement, @NonNull TextInputLayout titleArabicAnnouncement,
      @NonNull RelativeLayout titleArabicBlockAnnouncement,
      @NonNull AppCompatImageView titleIconAnnouncement,
      @NonNull AppCompatImageView titleIconArabicAnnouncement, @NonNull TextView titleSufixAnnouncement,
      @NonNull TextView titleSufixArabicAnnouncement,
      @NonNull TextInputEditText titleTextAnnouncement,
      @NonNull TextInputEditText titleTextArabicAnnouncement,
      @NonNull RelativeLayout toolboxAnnouncement, @NonNull FontTextView tvTitle,
      @NonNull TextInputLayout videoAnnouncement, @NonNull RelativeLayout videoHolderAnnouncement,
      @NonNull ImageView videoIconAnnouncement, @NonNull RadioButton videoRadioAnnouncement,
      @NonNull TextView videoSufixAnnouncement, @NonNull TextInputEditText videoTextAnnouncement) {
    // Plain copies in parameter order. Many parameters share a type (ImageButton, TextInputLayout,
    // RelativeLayout), so if two of them were swapped here the code would still compile but would
    // bind the wrong view to a field.
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBgColor = actionBgColor;
    this.actionBlockquote = actionBlockquote;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertCheckbox = actionInsertCheckbox;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.bottomLine = bottomLine;
    this.closeImageView = closeImageView;
    this.contentAnnouncement = contentAnnouncement;
    this.contentArabicAnnouncement = contentArabicAnnouncement;
    this.contentArabicBlockAnnouncement = contentArabicBlockAnnouncement;
    this.contentIconAnnouncement = contentIconAnnouncement;
    this.contentIconArabicAnnouncement = contentIconArabicAnnouncement;
    this.contentSufixAnnouncement = contentSufixAnnouncement;
    this.contentSufixArabicAnnouncement = contentSufixArabicAnnouncement;
    this.contentTextArabicAnnouncement = contentTextArabicAnnouncement;
    this.contentTextInputAnnouncement = contentTextInputAnnouncement;
    this.createMaterialButton = createMaterialButton;
    this.imageRadioAnnouncement = imageRadioAnnouncement;
    this.imageVideoSelectorAnnouncement = imageVideoSelectorAnnouncement;
    this.loader = loader;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sendAnnouncement = sendAnnouncement;
    this.switchArabicAnnouncement = switchArabicAnnouncement;
    this.titleAnnouncement = titleAnnouncement;
    this.titleArabicAnnouncement = titleArabicAnnouncement;
    this.titleArabicBlockAnnouncement = titleArabicBlockAnnouncement;
    this.titleIconAnnouncement = titleIconAnnouncement;
    this.titleIconArabicAnnouncement = titleIconArabicAnnouncement;
    this.titleSufixAnnouncement = titleSufixAnnouncement;
    this.titleSufixArabicAnnouncement = titleSufixArabicAnnouncement;
    this.titleTextAnnouncement = titleTextAnnouncement;
    this.titleTextArabicAnnouncement = titleTextArabicAnnouncement;
    this.toolboxAnnouncement = toolboxAnnouncement;
    this.tvTitle = tvTitle;
    this.videoAnnouncement = videoAnnouncement;
    this.videoHolderAnnouncement = videoHolderAnnouncement;
    this.videoIconAnnouncement = videoIconAnnouncement;
    this.videoRadioAnnouncement = videoRadioAnnouncement;
    this.videoSufixAnnouncement = videoSufixAnnouncement;
    this.videoTextAnnouncement = videoTextAnnouncement;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind or produced by inflate. No lookup is
   * done again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. The LayoutInflater then has no container from
   * which to build LayoutParams for the root, so layout parameters declared on the root in XML are
   * not applied.
   */
  @NonNull
  public static DialogEditAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. A null
   * parent with true fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static DialogEditAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root and not
    // the parent. With a non-null parent, the inflater still uses that parent to build the root's
    // LayoutParams, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_add_announcement, parent, false);
    // Attaching before bind means the view is added to the parent even if bind then throws for a
    // missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands every lookup to bind, so inflate and direct bind calls go through one validation path
    // and fail the same way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top RelativeLayout of this layout, because it is cast at
   * the end. Its descendants are searched with ViewBindings.findChildViewById, and a null result
   * for any required ID stops the whole bind.
   */
  @NonNull
  public static DialogEditAddAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Each null check breaks out to the single throw after this block, and only the path where
    // every lookup succeeds reaches the return inside it. The lookups run in sequence, so the
    // exception names the first missing ID in this order. For example, if both action_bold and
    // action_undo were missing, the message would name action_bold.
    missingId: {
      id = R.id.action_align_center;
      // The generic result is cast to ImageButton at this assignment. A view with this ID of
      // another class would therefore fail here with a ClassCastException, not with the
      // missing-view exception.
      ImageButton actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bg_color;
      ImageButton actionBgColor = ViewBindings.findChildViewById(rootView, id);
      if (actionBgColor == null) {
        break missingId;
      }

      id = R.id.action_blockquote;
      ImageButton actionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockquote == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      ImageButton actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      ImageButton actionHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      ImageButton actionHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      ImageButton actionHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_indent;
      ImageButton actionIndent = ViewBindings.findChildViewById(rootView, id);
      if (actionIndent == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_checkbox;
      ImageButton actionInsertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertCheckbox == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      ImageButton actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageButton actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageButton actionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageButton actionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      id = R.id.action_txt_color;
      ImageButton actionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (actionTxtColor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      // Looked up as a plain View because it only serves as the root handed to the nested binding.
      // Its null check still breaks to missingId before the nested bind is attempted.
      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, inside the block, so that it is ready for the
      // constructor. How it handles an incomplete subtree is decided by
      // LayoutAttachmentBinding.bind, not by this method's missingId path.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.bottom_line;
      AppCompatImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentAnnouncement;
      TextInputLayout contentAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentArabicAnnouncement;
      TextInputLayout contentArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentArabicBlockAnnouncement;
      RelativeLayout contentArabicBlockAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentArabicBlockAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentIconAnnouncement;
      AppCompatImageView contentIconAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentIconAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentIconArabicAnnouncement;
      AppCompatImageView contentIconArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentIconArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentSufixAnnouncement;
      TextView contentSufixAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentSufixAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentSufixArabicAnnouncement;
      TextView contentSufixArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentSufixArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentTextArabicAnnouncement;
      TextInputEditText contentTextArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentTextArabicAnnouncement == null) {
        break missingId;
      }

      // Typed as the RichEditor from the richeditor library. The layout must declare that class
      // for this ID, or the assignment fails.
      id = R.id.contentTextInputAnnouncement;
      RichEditor contentTextInputAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentTextInputAnnouncement == null) {
        break missingId;
      }

      id = R.id.create_materialButton;
      MaterialButton createMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (createMaterialButton == null) {
        break missingId;
      }

      id = R.id.imageRadioAnnouncement;
      RadioButton imageRadioAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioAnnouncement == null) {
        break missingId;
      }

      id = R.id.imageVideoSelectorAnnouncement;
      RadioGroup imageVideoSelectorAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSelectorAnnouncement == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      // Typed LottieAnimationView. A standard ProgressBar with this ID in the layout would fail at
      // this assignment.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendAnnouncement;
      RelativeLayout sendAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (sendAnnouncement == null) {
        break missingId;
      }

      id = R.id.switchArabicAnnouncement;
      SwitchCompat switchArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (switchArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleAnnouncement;
      TextInputLayout titleAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleArabicAnnouncement;
      TextInputLayout titleArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleArabicBlockAnnouncement;
      RelativeLayout titleArabicBlockAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleArabicBlockAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleIconAnnouncement;
      AppCompatImageView titleIconAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleIconAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleIconArabicAnnouncement;
      AppCompatImageView titleIconArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleIconArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleSufixAnnouncement;
      TextView titleSufixAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleSufixAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleSufixArabicAnnouncement;
      TextView titleSufixArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleSufixArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleTextAnnouncement;
      TextInputEditText titleTextAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleTextAnnouncement == null) {
        break missingId;
      }

      id = R.id.titleTextArabicAnnouncement;
      TextInputEditText titleTextArabicAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (titleTextArabicAnnouncement == null) {
        break missingId;
      }

      id = R.id.toolboxAnnouncement;
      RelativeLayout toolboxAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (toolboxAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoAnnouncement;
      TextInputLayout videoAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoAnnouncement == null) {
        break missingId;
      }

      id = R.id.videoHolderAnnouncement;
      RelativeLayout videoHolderAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoHolderAnnouncement == null) {
        break missingId;
      }

      id = R.id.videoIconAnnouncement;
      ImageView videoIconAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoIconAnnouncement == null) {
        break missingId;
      }

      id = R.id.videoRadioAnnouncement;
      RadioButton videoRadioAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoRadioAnnouncement == null) {
        break missingId;
      }

      id = R.id.videoSufixAnnouncement;
      TextView videoSufixAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoSufixAnnouncement == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every ID checked in the block resolved to
      // a non-null view.
      id = R.id.videoTextAnnouncement;
      TextInputEditText videoTextAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (videoTextAnnouncement == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a root of the wrong
      // type throws a ClassCastException here even when all its children are present. The argument
      // order must match the constructor's parameters exactly, with
      // binding_attachmentContainerLayout passed in place of the raw container view.
      return new DialogEditAddAnnouncementBinding((RelativeLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBgColor, actionBlockquote, actionBold,
          actionHeading1, actionHeading2, actionHeading3, actionHeading4, actionHeading5,
          actionHeading6, actionIndent, actionInsertBullets, actionInsertCheckbox,
          actionInsertNumbers, actionItalic, actionOutdent, actionRedo, actionStrikethrough,
          actionSubscript, actionSuperscript, actionTxtColor, actionUnderline, actionUndo,
          binding_attachmentContainerLayout, bottomLine, closeImageView, contentAnnouncement,
          contentArabicAnnouncement, contentArabicBlockAnnouncement, contentIconAnnouncement,
          contentIconArabicAnnouncement, contentSufixAnnouncement, contentSufixArabicAnnouncement,
          contentTextArabicAnnouncement, contentTextInputAnnouncement, createMaterialButton,
          imageRadioAnnouncement, imageVideoSelectorAnnouncement, loader, lottieAnimSendRequest,
          progressBar, scrollView, sendAnnouncement, switchArabicAnnouncement, titleAnnouncement,
          titleArabicAnnouncement, titleArabicBlockAnnouncement, titleIconAnnouncement,
          titleIconArabicAnnouncement, titleSufixAnnouncement, titleSufixArabicAnnouncement,
          titleTextAnnouncement, titleTextArabicAnnouncement, toolboxAnnouncement, tvTitle,
          videoAnnouncement, videoHolderAnnouncement, videoIconAnnouncement, videoRadioAnnouncement,
          videoSufixAnnouncement, videoTextAnnouncement);
    }
    // Reached only through a break. At that point id still holds the value assigned just before
    // the failed lookup, and getResourceName turns it into the package:type/entry form, which
    // reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // a layout that lacks a required view. The error propagates unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
