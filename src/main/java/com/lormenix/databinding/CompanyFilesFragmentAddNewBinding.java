/*
 * Inflates the company_files_fragment_add_new layout, whose root must be a RelativeLayout, and
 * exposes thirty-two of its descendant views as final public fields. Both inflate overloads pass
 * the inflated root to bind, which looks up every view by ID in the order the fields are declared
 * and stops at the first one that is absent. Otherwise bind hands all of them to the private
 * constructor. A failed lookup ends in a NullPointerException carrying the resource name of the
 * missing ID, so an instance never holds a partial set of views.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class CompanyFilesFragmentAddNewBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that class; getRoot hands it back typed,
   * so callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextInputEditText contentDescription;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextInputLayout contentSecion;

  @NonNull
  public final TextView contentSufix;

  @NonNull
  public final TextInputLayout documentNameInputSecion;

  @NonNull
  public final TextInputEditText documentname;

  @NonNull
  public final TextInputEditText expireDate;

  @NonNull
  public final TextInputLayout expireDateSecion;

  @NonNull
  public final TextInputEditText folder;

  @NonNull
  public final TextInputLayout folderSecion;

  @NonNull
  public final ImageView foldertitleIcon;

  /**
   * Declared as plain View, so the lookup for this ID accepts whatever view class the layout puts
   * there; the same holds for vOverlay.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final TextInputEditText link;

  @NonNull
  public final LinearLayout linkHolder;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextInputLayout linkSecion;

  @NonNull
  public final TextView linkSufix;

  @NonNull
  public final LottieAnimationView lottieAnimApproveSecond;

  @NonNull
  public final LottieAnimationView lottieAnimRejectSecond;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequestSecond;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlButtonsHOlder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleIconExpireDate;

  @NonNull
  public final TextView titleSufix;

  @NonNull
  public final TextView titleSufixDocument;

  @NonNull
  public final TextView titleSufixExpireDate;

  /**
   * The view with ID tvTitle must be a FontTextView or a subclass of it in the layout, not a plain
   * TextView, for bind to accept it.
   */
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vOverlay;

  /**
   * Private; bind is the only caller and supplies every view after its null check, in the same
   * order as the fields.
   */
  private CompanyFilesFragmentAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ImageView closeImageView,
      @NonNull TextInputEditText contentDescription, @NonNull ImageView contentIcon,
      @NonNull TextInputLayout contentSecion, @NonNull TextView contentSufix,
      @NonNull TextInputLayout documentNameInputSecion, @NonNull TextInputEditText documentname,
      @NonNull TextInputEditText expireDate, @NonNull TextInputLayout expireDateSecion,
      @NonNull TextInputEditText folder, @NonNull TextInputLayout folderSecion,
      @NonNull ImageView foldertitleIcon, @NonNull View helpView, @NonNull TextInputEditText link,
      @NonNull LinearLayout linkHolder, @NonNull ImageView linkIcon,
      @NonNull TextInputLayout linkSecion, @NonNull TextView linkSufix,
      @NonNull LottieAnimationView lottieAnimApproveSecond,
      @NonNull LottieAnimationView lottieAnimRejectSecond,
      @NonNull LottieAnimationView lottieAnimSendRequestSecond, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout rlButtonsHOlder, @NonNull ScrollView scrollView,
      @NonNull ImageView titleIcon, @NonNull ImageView titleIconExpireDate,
      @NonNull TextView titleSufix, @NonNull TextView titleSufixDocument,
      @NonNull TextView titleSufixExpireDate, @NonNull FontTextView tvTitle,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.closeImageView = closeImageView;
    this.contentDescription = contentDescription;
    this.contentIcon = contentIcon;
    this.contentSecion = contentSecion;
    this.contentSufix = contentSufix;
    this.documentNameInputSecion = documentNameInputSecion;
    this.documentname = documentname;
    this.expireDate = expireDate;
    this.expireDateSecion = expireDateSecion;
    this.folder = folder;
    this.folderSecion = folderSecion;
    this.foldertitleIcon = foldertitleIcon;
    this.helpView = helpView;
    this.link = link;
    this.linkHolder = linkHolder;
    this.linkIcon = linkIcon;
    this.linkSecion = linkSecion;
    this.linkSufix = linkSufix;
    this.lottieAnimApproveSecond = lottieAnimApproveSecond;
    this.lottieAnimRejectSecond = lottieAnimRejectSecond;
    this.lottieAnimSendRequestSecond = lottieAnimSendRequestSecond;
    this.progressBar = progressBar;
    this.rlButtonsHOlder = rlButtonsHOlder;
    this.scrollView = scrollView;
    this.titleIcon = titleIcon;
    this.titleIconExpireDate = titleIconExpireDate;
    this.titleSufix = titleSufix;
    this.titleSufixDocument = titleSufixDocument;
    this.titleSufixExpireDate = titleSufixExpireDate;
    this.tvTitle = tvTitle;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, the view under which every
    // field's view was found.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static CompanyFilesFragmentAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFilesFragmentAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only to shape the root's layout params. Attaching stays false here
    // because an attaching inflate returns the parent, which bind would then search and try to
    // cast to RelativeLayout.
    View root = inflater.inflate(R.layout.company_files_fragment_add_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads views from any tree inflated from this layout; nothing is cached, so each call repeats
   * all thirty-two lookups and builds a new binding.
   */
  @NonNull
  public static CompanyFilesFragmentAddNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight past the return to the error code below, with
    // id still set to the ID just tried. For example, if contentSecion is absent, id holds
    // R.id.contentSecion when the break runs, and the earlier lookups' results are simply dropped.
    missingId: {
      id = R.id.btnSend;
      // A null result means no view under the root has this ID. A view with the ID but a class
      // other than MaterialButton throws ClassCastException here instead of reaching the null
      // check.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      TextInputEditText contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.contentIcon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.contentSecion;
      TextInputLayout contentSecion = ViewBindings.findChildViewById(rootView, id);
      if (contentSecion == null) {
        break missingId;
      }

      id = R.id.contentSufix;
      TextView contentSufix = ViewBindings.findChildViewById(rootView, id);
      if (contentSufix == null) {
        break missingId;
      }

      id = R.id.documentNameInputSecion;
      TextInputLayout documentNameInputSecion = ViewBindings.findChildViewById(rootView, id);
      if (documentNameInputSecion == null) {
        break missingId;
      }

      id = R.id.documentname;
      TextInputEditText documentname = ViewBindings.findChildViewById(rootView, id);
      if (documentname == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextInputEditText expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expireDateSecion;
      TextInputLayout expireDateSecion = ViewBindings.findChildViewById(rootView, id);
      if (expireDateSecion == null) {
        break missingId;
      }

      id = R.id.folder;
      TextInputEditText folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folderSecion;
      TextInputLayout folderSecion = ViewBindings.findChildViewById(rootView, id);
      if (folderSecion == null) {
        break missingId;
      }

      id = R.id.foldertitleIcon;
      ImageView foldertitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (foldertitleIcon == null) {
        break missingId;
      }

      id = R.id.helpView;
      // Any View subclass satisfies this lookup, so only a missing ID can fail it.
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.link;
      TextInputEditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkHolder;
      LinearLayout linkHolder = ViewBindings.findChildViewById(rootView, id);
      if (linkHolder == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkSecion;
      TextInputLayout linkSecion = ViewBindings.findChildViewById(rootView, id);
      if (linkSecion == null) {
        break missingId;
      }

      id = R.id.linkSufix;
      TextView linkSufix = ViewBindings.findChildViewById(rootView, id);
      if (linkSufix == null) {
        break missingId;
      }

      id = R.id.lottieAnimApproveSecond;
      // The three animation lookups require LottieAnimationView instances; a different view class
      // with one of these IDs throws instead of breaking out.
      LottieAnimationView lottieAnimApproveSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimApproveSecond == null) {
        break missingId;
      }

      id = R.id.lottieAnimRejectSecond;
      LottieAnimationView lottieAnimRejectSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimRejectSecond == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequestSecond;
      LottieAnimationView lottieAnimSendRequestSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequestSecond == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Both this and rlButtonsHOlder below are typed RelativeLayout, so the layout must use that
      // class or a subclass for these IDs, or the assignment throws ClassCastException.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlButtonsHOlder;
      RelativeLayout rlButtonsHOlder = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsHOlder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleIconExpireDate;
      ImageView titleIconExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (titleIconExpireDate == null) {
        break missingId;
      }

      id = R.id.titleSufix;
      TextView titleSufix = ViewBindings.findChildViewById(rootView, id);
      if (titleSufix == null) {
        break missingId;
      }

      id = R.id.titleSufixDocument;
      TextView titleSufixDocument = ViewBindings.findChildViewById(rootView, id);
      if (titleSufixDocument == null) {
        break missingId;
      }

      id = R.id.titleSufixExpireDate;
      TextView titleSufixExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (titleSufixExpireDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      // This is the last lookup; passing it means all thirty-two views were found, which is the
      // only way to reach the constructor call.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a RelativeLayout still
      // passes every child check before failing with ClassCastException.
      return new CompanyFilesFragmentAddNewBinding((RelativeLayout) rootView, btnSend, closeImageView,
          contentDescription, contentIcon, contentSecion, contentSufix, documentNameInputSecion,
          documentname, expireDate, expireDateSecion, folder, folderSecion, foldertitleIcon,
          helpView, link, linkHolder, linkIcon, linkSecion, linkSufix, lottieAnimApproveSecond,
          lottieAnimRejectSecond, lottieAnimSendRequestSecond, progressBar, rlButtonsHOlder,
          scrollView, titleIcon, titleIconExpireDate, titleSufix, titleSufixDocument,
          titleSufixExpireDate, tvTitle, vOverlay);
    }
    // Runs only after a break; getResourceName yields a package:type/entry string, so the message
    // names the resource, for example ending in id/contentSecion, instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
