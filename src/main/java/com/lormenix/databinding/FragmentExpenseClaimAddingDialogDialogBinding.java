/*
 * Holds typed references to the views of the fragment_expense_claim_adding_dialog_dialog layout,
 * with the attachment container wrapped in its own LayoutAttachmentBinding. The inflate variants
 * load the layout and pass its root to bind. bind looks up each required child by id in order,
 * creates the nested binding as soon as the container is found, and builds this object only when
 * every lookup succeeds. A missing child ends the lookups and raises a NullPointerException naming
 * that id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentExpenseClaimAddingDialogDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText amountTextInputEditText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  /**
   * A nested binding, not a raw view: bind hands the found container to
   * LayoutAttachmentBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final MaterialTextView attachmentsMaterialTextView;

  @NonNull
  public final MaterialTextView doneMaterialTextView;

  /**
   * Same object as rootView, taken from the view given to bind without any lookup, so this field
   * and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextInputEditText serviceTextInputEditText;

  @NonNull
  public final TextInputLayout serviceTextInputLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private FragmentExpenseClaimAddingDialogDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText amountTextInputEditText,
      @NonNull TextInputLayout amountTextInputLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull MaterialTextView attachmentsMaterialTextView,
      @NonNull MaterialTextView doneMaterialTextView, @NonNull RelativeLayout root,
      @NonNull TextInputEditText serviceTextInputEditText,
      @NonNull TextInputLayout serviceTextInputLayout,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.amountTextInputEditText = amountTextInputEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.attachmentsMaterialTextView = attachmentsMaterialTextView;
    this.doneMaterialTextView = doneMaterialTextView;
    this.root = root;
    this.serviceTextInputEditText = serviceTextInputEditText;
    this.serviceTextInputLayout = serviceTextInputLayout;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseClaimAddingDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentExpenseClaimAddingDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expense_claim_adding_dialog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseClaimAddingDialogDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up, so after any break the error below names the
    // view that was missing.
    missingId: {
      id = R.id.amount_textInputEditText;
      TextInputEditText amountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.amount_textInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. If, say, done_materialTextView is
      // missing, this nested binding is built and then dropped when the block exits.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.attachments_materialTextView;
      MaterialTextView attachmentsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.done_materialTextView;
      MaterialTextView doneMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneMaterialTextView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, and a missing service or title view is never reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.service_textInputEditText;
      TextInputEditText serviceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.service_textInputLayout;
      TextInputLayout serviceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public root field.
      return new FragmentExpenseClaimAddingDialogDialogBinding((RelativeLayout) rootView,
          amountTextInputEditText, amountTextInputLayout, binding_attachmentContainerLayout,
          attachmentsMaterialTextView, doneMaterialTextView, root, serviceTextInputEditText,
          serviceTextInputLayout, titleMaterialTextView);
    }
    // Reached only through a break. The message is "Missing required view with ID: " followed by
    // the resource name, for example one ending in id/title_materialTextView when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
