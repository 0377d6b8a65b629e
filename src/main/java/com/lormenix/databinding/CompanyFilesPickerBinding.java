/*
 * Inflates the company_files_picker layout and exposes its two looked-up children, an ImageView
 * and a FontTextView, alongside a RelativeLayout root. Both inflate overloads feed bind, which
 * checks each ID in turn and throws a NullPointerException naming the first one missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class CompanyFilesPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final FontTextView tvItem;

  private CompanyFilesPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choiceIcon, @NonNull FontTextView tvItem) {
    this.rootView = rootView;
    this.choiceIcon = choiceIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFilesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFilesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done afterwards by addView, which
    // needs a non-null parent, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.company_files_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFilesPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break reports that view. choice_icon is checked before
    // tvItem, so if both are missing only choice_icon is named.
    missingId: {
      id = R.id.choice_icon;
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.tvItem;
      FontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CompanyFilesPickerBinding((RelativeLayout) rootView, choiceIcon, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
