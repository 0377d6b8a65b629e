/*
 * Binds the list_notification_item layout, exposing its root RelativeLayout, three text views, a
 * FrameLayout container and one nested user indicator binding. inflate builds the layout and calls
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The user icon view is wrapped through
 * UserIndicatorLayoutBinding.bind before the binding object is constructed. All fields are final
 * and set once by the private constructor.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ListNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listSmallItemText;

  @NonNull
  public final TextView listSmallItemTitle;

  @NonNull
  public final TextView notificationReceived;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * userIconHolder holds a nested binding built from the found view, not the view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIconHolder;

  private ListNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listSmallItemText, @NonNull TextView listSmallItemTitle,
      @NonNull TextView notificationReceived, @NonNull FrameLayout rootContainer,
      @NonNull UserIndicatorLayoutBinding userIconHolder) {
    this.rootView = rootView;
    this.listSmallItemText = listSmallItemText;
    this.listSmallItemTitle = listSmallItemTitle;
    this.notificationReceived = notificationReceived;
    this.rootContainer = rootContainer;
    this.userIconHolder = userIconHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater without attaching yields layout params suited to parent. The
    // addView below attaches explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the first view not found.
    missingId: {
      id = R.id.listSmallItemText;
      TextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemText == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      TextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.notificationReceived;
      TextView notificationReceived = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceived == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // userIconHolder is looked up last and only as a plain View, because the nested binding, not
      // this class, gives its typed parts.
      id = R.id.userIconHolder;
      View userIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (userIconHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_userIconHolder = UserIndicatorLayoutBinding.bind(userIconHolder);

      // The cast requires rootView itself to be a RelativeLayout.
      return new ListNotificationItemBinding((RelativeLayout) rootView, listSmallItemText,
          listSmallItemTitle, notificationReceived, rootContainer, binding_userIconHolder);
    }
    // Example: if all views up to rootContainer are found but userIconHolder is not, id is
    // R.id.userIconHolder. The message then ends in a name of the form package:id/userIconHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
