/*
 * Gives typed access to the mention layout: two ImageViews, a ProgressBar and two TextViews below
 * a RelativeLayout root. inflate creates the hierarchy and hands it to bind. bind resolves all
 * five children in field order, or throws naming the first ID it cannot find. The binding holds no
 * state beyond these references.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class MentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mentionAvatar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final ImageView userIconMention;

  @NonNull
  public final TextView userInitialsMention;

  /**
   * Private, so the only way to get an instance is through bind, which makes every field non-null
   * by construction.
   */
  private MentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mentionAvatar,
      @NonNull ProgressBar progressBar2, @NonNull TextView textViewName,
      @NonNull ImageView userIconMention, @NonNull TextView userInitialsMention) {
    this.rootView = rootView;
    this.mentionAvatar = mentionAvatar;
    this.progressBar2 = progressBar2;
    this.textViewName = textViewName;
    this.userIconMention = userIconMention;
    this.userInitialsMention = userInitialsMention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any null lookup jump straight to the error path with id still set to
    // the missing view. For example, a layout lacking progressBar2 reports that ID even though
    // mention_avatar was found.
    missingId: {
      id = R.id.mention_avatar;
      ImageView mentionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentionAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.userIconMention;
      ImageView userIconMention = ViewBindings.findChildViewById(rootView, id);
      if (userIconMention == null) {
        break missingId;
      }

      id = R.id.userInitialsMention;
      TextView userInitialsMention = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsMention == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a RelativeLayout or
      // the cast throws.
      return new MentionBinding((RelativeLayout) rootView, mentionAvatar, progressBar2, textViewName,
          userIconMention, userInitialsMention);
    }
    // Turns the numeric ID into its resource name so the exception shows a readable name instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
