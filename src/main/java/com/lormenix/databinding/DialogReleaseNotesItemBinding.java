/*
 * Turns the dialog_release_notes_item layout into an object with one final field per required
 * child view. Both inflate overloads end in bind, which looks up the bullet image, the item text,
 * the inner RelativeLayout and the title text in that order. It either builds the binding or
 * throws for the first id it cannot find.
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

public final class DialogReleaseNotesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView releaseNotesBullet;

  @NonNull
  public final FontTextView releaseNotesItem;

  @NonNull
  public final RelativeLayout releaseNotesItems;

  @NonNull
  public final FontTextView releaseNotesTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private DialogReleaseNotesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView releaseNotesBullet, @NonNull FontTextView releaseNotesItem,
      @NonNull RelativeLayout releaseNotesItems, @NonNull FontTextView releaseNotesTitle) {
    this.rootView = rootView;
    this.releaseNotesBullet = releaseNotesBullet;
    this.releaseNotesItem = releaseNotesItem;
    this.releaseNotesItems = releaseNotesItems;
    this.releaseNotesTitle = releaseNotesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_release_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseNotesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, with the bullet present but release_notes_item absent, id is
    // R.id.release_notes_item when control reaches the throw.
    missingId: {
      id = R.id.release_notes_bullet;
      ImageView releaseNotesBullet = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesBullet == null) {
        break missingId;
      }

      id = R.id.release_notes_item;
      FontTextView releaseNotesItem = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesItem == null) {
        break missingId;
      }

      id = R.id.release_notes_items;
      RelativeLayout releaseNotesItems = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesItems == null) {
        break missingId;
      }

      id = R.id.release_notes_title;
      FontTextView releaseNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so it must be a RelativeLayout or this line
      // throws ClassCastException.
      return new DialogReleaseNotesItemBinding((RelativeLayout) rootView, releaseNotesBullet,
          releaseNotesItem, releaseNotesItems, releaseNotesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
