/*
 * Binds the PDF container layout: a LinearLayout root holding an AppCompatImageView and three
 * MaterialTextViews. inflate builds and optionally attaches the tree, then calls bind. bind
 * resolves the four children by ID and reuses the root as pdfContainerLinearLayout, giving callers
 * one holder with fixed references.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutPdfContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView downloadPDFAppCompatImageView;

  @NonNull
  public final MaterialTextView fileDateMaterialTextView;

  @NonNull
  public final MaterialTextView fileNameMaterialTextView;

  @NonNull
  public final MaterialTextView fileSizeMaterialTextView;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout pdfContainerLinearLayout;

  private LayoutPdfContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView downloadPDFAppCompatImageView,
      @NonNull MaterialTextView fileDateMaterialTextView,
      @NonNull MaterialTextView fileNameMaterialTextView,
      @NonNull MaterialTextView fileSizeMaterialTextView,
      @NonNull LinearLayout pdfContainerLinearLayout) {
    this.rootView = rootView;
    this.downloadPDFAppCompatImageView = downloadPDFAppCompatImageView;
    this.fileDateMaterialTextView = fileDateMaterialTextView;
    this.fileNameMaterialTextView = fileNameMaterialTextView;
    this.fileSizeMaterialTextView = fileSizeMaterialTextView;
    this.pdfContainerLinearLayout = pdfContainerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what bind receives. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pdf_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. If both the download image and the
    // file name are missing, the message names downloadPDF_appCompatImageView, because it is
    // checked first.
    missingId: {
      id = R.id.downloadPDF_appCompatImageView;
      AppCompatImageView downloadPDFAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDFAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.fileDate_materialTextView;
      MaterialTextView fileDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.fileName_materialTextView;
      MaterialTextView fileNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.fileSize_materialTextView;
      MaterialTextView fileSizeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeMaterialTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-ID exception, if the root is not a
      // LinearLayout.
      LinearLayout pdfContainerLinearLayout = (LinearLayout) rootView;

      // The root is passed twice: once as rootView and once as pdfContainerLinearLayout.
      return new LayoutPdfContainerBinding((LinearLayout) rootView, downloadPDFAppCompatImageView,
          fileDateMaterialTextView, fileNameMaterialTextView, fileSizeMaterialTextView,
          pdfContainerLinearLayout);
    }
    // Only reachable through a break, so id is the first ID that returned null. getResourceName
    // renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
