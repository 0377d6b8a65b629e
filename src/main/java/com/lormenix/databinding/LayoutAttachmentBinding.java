/*
 * Binds the attachment panel layout: a ConstraintLayout root holding an inner container, four
 * MaterialTextViews, an upload card, a LinearLayout and a RecyclerView. inflate builds the tree
 * without attaching it, adds it to a parent only on request, and always finishes in bind. bind
 * looks up all eight children in a fixed order and builds a holder from them. Callers then read
 * the public final fields, which never change after construction.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutAttachmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachmentContainerConstraintLayout;

  @NonNull
  public final MaterialTextView browseFilesMaterialTextView;

  @NonNull
  public final LinearLayout filesContainerLinearlayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final MaterialTextView maxFileSizeMaterialTextView;

  @NonNull
  public final MaterialTextView supportedFilesMaterialTextView;

  @NonNull
  public final MaterialCardView uploadMaterialCardView;

  @NonNull
  public final MaterialTextView uploadMaterialTextView;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentContainerConstraintLayout,
      @NonNull MaterialTextView browseFilesMaterialTextView,
      @NonNull LinearLayout filesContainerLinearlayout, @NonNull RecyclerView itemsList,
      @NonNull MaterialTextView maxFileSizeMaterialTextView,
      @NonNull MaterialTextView supportedFilesMaterialTextView,
      @NonNull MaterialCardView uploadMaterialCardView,
      @NonNull MaterialTextView uploadMaterialTextView) {
    this.rootView = rootView;
    this.attachmentContainerConstraintLayout = attachmentContainerConstraintLayout;
    this.browseFilesMaterialTextView = browseFilesMaterialTextView;
    this.filesContainerLinearlayout = filesContainerLinearlayout;
    this.itemsList = itemsList;
    this.maxFileSizeMaterialTextView = maxFileSizeMaterialTextView;
    this.supportedFilesMaterialTextView = supportedFilesMaterialTextView;
    this.uploadMaterialCardView = uploadMaterialCardView;
    this.uploadMaterialTextView = uploadMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from XML, because there
    // is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what gets bound. The parent, if any,
    // only provides layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID, looks up the child, and leaves the block on the first null, so
    // views after a missing one are never looked up. A view of the wrong class under a matching ID
    // fails with ClassCastException at the typed assignment, not through the missing-ID path.
    missingId: {
      id = R.id.attachmentContainer_constraintLayout;
      ConstraintLayout attachmentContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.browseFiles_materialTextView;
      MaterialTextView browseFilesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseFilesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.filesContainer_linearlayout;
      LinearLayout filesContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (filesContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.maxFileSize_materialTextView;
      MaterialTextView maxFileSizeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxFileSizeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.supportedFiles_materialTextView;
      MaterialTextView supportedFilesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportedFilesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.upload_materialCardView;
      MaterialCardView uploadMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMaterialCardView == null) {
        break missingId;
      }

      id = R.id.upload_materialTextView;
      MaterialTextView uploadMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if bind
      // was handed a root that is not a ConstraintLayout.
      return new LayoutAttachmentBinding((ConstraintLayout) rootView,
          attachmentContainerConstraintLayout, browseFilesMaterialTextView,
          filesContainerLinearlayout, itemsList, maxFileSizeMaterialTextView,
          supportedFilesMaterialTextView, uploadMaterialCardView, uploadMaterialTextView);
    }
    // Reached only through a break, so id holds the first missing ID. getResourceName turns it
    // into a package:type/name string. For example, if everything before itemsList is present but
    // itemsList is not, the message ends with "id/itemsList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
