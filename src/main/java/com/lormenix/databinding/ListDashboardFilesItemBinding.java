/*
 * Wraps one inflated dashboard-files list row so callers reach its eleven child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on an existing row; it looks up every child by id and only then
 * calls the private constructor. A finished binding therefore always holds all eleven views, and
 * getRoot returns the RelativeLayout they were found under.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ListDashboardFilesItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyFileTitle;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView folderSelector;

  @NonNull
  public final ImageView listSmallItemIconTopRight;

  @NonNull
  public final ImageView listSmallItemIndicator1;

  @NonNull
  public final ImageView listSmallItemIndicator2;

  @NonNull
  public final ImageView listSmallItemIndicator3;

  @NonNull
  public final ImageView listSmallItemIndicator4;

  @NonNull
  public final ImageView listSmallItemIndicator5;

  @NonNull
  public final LinearLayout listSmallItemIndicatorsContainer;

  @NonNull
  public final TextView showMore;

  private ListDashboardFilesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyFileTitle, @NonNull ImageView fileIcon,
      @NonNull TextView folderSelector, @NonNull ImageView listSmallItemIconTopRight,
      @NonNull ImageView listSmallItemIndicator1, @NonNull ImageView listSmallItemIndicator2,
      @NonNull ImageView listSmallItemIndicator3, @NonNull ImageView listSmallItemIndicator4,
      @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.companyFileTitle = companyFileTitle;
    this.fileIcon = fileIcon;
    this.folderSelector = folderSelector;
    this.listSmallItemIconTopRight = listSmallItemIconTopRight;
    // All five indicators share the ImageView type, so a swapped argument order would still
    // compile; bind passes them in ascending order, the same order it looks them up.
    this.listSmallItemIndicator1 = listSmallItemIndicator1;
    this.listSmallItemIndicator2 = listSmallItemIndicator2;
    this.listSmallItemIndicator3 = listSmallItemIndicator3;
    this.listSmallItemIndicator4 = listSmallItemIndicator4;
    this.listSmallItemIndicator5 = listSmallItemIndicator5;
    this.listSmallItemIndicatorsContainer = listSmallItemIndicatorsContainer;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDashboardFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the row's root layout params until the row is added to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDashboardFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row itself rather than
    // parent, which bind needs; parent still supplies layout params, and a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_dashboard_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id throws here while the row may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout: the cast at the end throws ClassCastException otherwise,
   * and only after all eleven lookups have succeeded.
   */
  @NonNull
  public static ListDashboardFilesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.companyFileTitle;
      // findChildViewById returns null when no view below rootView carries the id, which each null
      // check here catches.
      TextView companyFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyFileTitle == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.folderSelector;
      TextView folderSelector = ViewBindings.findChildViewById(rootView, id);
      if (folderSelector == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconTopRight;
      ImageView listSmallItemIconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconTopRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator1;
      ImageView listSmallItemIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator1 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator2;
      ImageView listSmallItemIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator2 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator3;
      ImageView listSmallItemIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator3 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator4;
      ImageView listSmallItemIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator4 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator5;
      ImageView listSmallItemIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator5 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicatorsContainer;
      LinearLayout listSmallItemIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicatorsContainer == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new ListDashboardFilesItemBinding((RelativeLayout) rootView, companyFileTitle,
          fileIcon, folderSelector, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, showMore);
    }
    // Example: if companyFileTitle is found but fileIcon is not, id still holds R.id.fileIcon,
    // later views such as showMore are never looked up, and the message ends with the full name in
    // package:id/fileIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
