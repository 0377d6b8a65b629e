/*
 * Binds the add-new layout's seven required views (three icons and four RelativeLayout containers)
 * to final fields, so callers can reach them without repeated lookups. Both inflate overloads
 * build the tree from R.layout.activity_add_new and hand it to bind. bind checks each id in turn
 * inside a labeled block. On the first miss it leaves the block and falls into one shared error
 * path that reports which view was absent. Instances come only from bind, so every public field is
 * non-null once an object exists.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ActivityAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAnnouncIcon;

  @NonNull
  public final ImageView addRequestIcon;

  @NonNull
  public final AppCompatImageView addTaskIcon;

  @NonNull
  public final RelativeLayout buttonsBlock;

  @NonNull
  public final RelativeLayout subNavAnnounc;

  @NonNull
  public final RelativeLayout subNavRequest;

  @NonNull
  public final RelativeLayout subNavTask;

  /**
   * Private; only bind calls it, and only after all seven lookups have returned non-null views.
   */
  private ActivityAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAnnouncIcon, @NonNull ImageView addRequestIcon,
      @NonNull AppCompatImageView addTaskIcon, @NonNull RelativeLayout buttonsBlock,
      @NonNull RelativeLayout subNavAnnounc, @NonNull RelativeLayout subNavRequest,
      @NonNull RelativeLayout subNavTask) {
    this.rootView = rootView;
    this.addAnnouncIcon = addAnnouncIcon;
    this.addRequestIcon = addRequestIcon;
    this.addTaskIcon = addTaskIcon;
    this.buttonsBlock = buttonsBlock;
    this.subNavAnnounc = subNavAnnounc;
    this.subNavRequest = subNavRequest;
    this.subNavTask = subNavTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only when
    // attachToParent is true. That case needs a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value is still visible
    // after a break. At that point it holds the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if add_announc_icon is
      // found but add_request_icon is not, id is R.id.add_request_icon when the break happens. The
      // message then names that view, and the remaining five ids are never checked.
      id = R.id.add_announc_icon;
      ImageView addAnnouncIcon = ViewBindings.findChildViewById(rootView, id);
      if (addAnnouncIcon == null) {
        break missingId;
      }

      id = R.id.add_request_icon;
      ImageView addRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRequestIcon == null) {
        break missingId;
      }

      id = R.id.add_task_icon;
      AppCompatImageView addTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTaskIcon == null) {
        break missingId;
      }

      id = R.id.buttonsBlock;
      RelativeLayout buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }

      id = R.id.sub_nav_announc;
      RelativeLayout subNavAnnounc = ViewBindings.findChildViewById(rootView, id);
      if (subNavAnnounc == null) {
        break missingId;
      }

      id = R.id.sub_nav_request;
      RelativeLayout subNavRequest = ViewBindings.findChildViewById(rootView, id);
      if (subNavRequest == null) {
        break missingId;
      }

      id = R.id.sub_nav_task;
      RelativeLayout subNavTask = ViewBindings.findChildViewById(rootView, id);
      if (subNavTask == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast assumes the root is a
      // RelativeLayout; any other root type throws ClassCastException.
      return new ActivityAddNewBinding((RelativeLayout) rootView, addAnnouncIcon, addRequestIcon,
          addTaskIcon, buttonsBlock, subNavAnnounc, subNavRequest, subNavTask);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
