/*
 * Binds the people_small_item layout, exposing its children as non-null typed fields plus a nested
 * binding for the personalImageHolder area. Callers either inflate through one of the two inflate
 * overloads or hand an existing view to bind. In both cases bind does all the lookups in one fixed
 * order, and the private constructor is the only way an instance is made. This field set matches
 * PeopleListTitleItemBinding, except that it swaps the title and subtitle TextViews for a single
 * listSmallTitleIcon image.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class PeopleSmallItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView listSmallItemDate;

  @NonNull
  public final TextView listSmallItemIconRight;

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
  public final FontTextView listSmallItemText;

  @NonNull
  public final FontTextView listSmallItemTitle;

  @NonNull
  public final ImageView listSmallTitleIcon;

  /**
   * Holds the binding built from the view at personalImageHolder rather than that view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  /**
   * Inner CardView with id rootView, found by lookup under the root; it is not the root.
   */
  @NonNull
  public final CardView rootView;

  private PeopleSmallItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView listSmallItemDate, @NonNull TextView listSmallItemIconRight,
      @NonNull ImageView listSmallItemIconTopRight, @NonNull ImageView listSmallItemIndicator1,
      @NonNull ImageView listSmallItemIndicator2, @NonNull ImageView listSmallItemIndicator3,
      @NonNull ImageView listSmallItemIndicator4, @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer,
      @NonNull FontTextView listSmallItemText, @NonNull FontTextView listSmallItemTitle,
      @NonNull ImageView listSmallTitleIcon,
      @NonNull UserIndicatorLayoutBinding personalImageHolder, @NonNull CardView rootView) {
    this.rootLayout = rootLayout;
    this.listSmallItemDate = listSmallItemDate;
    this.listSmallItemIconRight = listSmallItemIconRight;
    this.listSmallItemIconTopRight = listSmallItemIconTopRight;
    this.listSmallItemIndicator1 = listSmallItemIndicator1;
    this.listSmallItemIndicator2 = listSmallItemIndicator2;
    this.listSmallItemIndicator3 = listSmallItemIndicator3;
    this.listSmallItemIndicator4 = listSmallItemIndicator4;
    this.listSmallItemIndicator5 = listSmallItemIndicator5;
    this.listSmallItemIndicatorsContainer = listSmallItemIndicatorsContainer;
    this.listSmallItemText = listSmallItemText;
    this.listSmallItemTitle = listSmallItemTitle;
    this.listSmallTitleIcon = listSmallTitleIcon;
    this.personalImageHolder = personalImageHolder;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PeopleSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, producing a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent is used only to compute layout
    // params, and adding to it is done by hand just below.
    View root = inflater.inflate(R.layout.people_small_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSmallItemBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress, so that the id of the first missing view is still
    // available after the block for the error message.
    int id;
    // Any null lookup jumps past the constructor call to the throw at the end; no partial binding
    // is ever returned.
    missingId: {
      id = R.id.listSmallItemDate;
      // Returns null if nothing with this id is under rootView; a view of a different class fails
      // the implicit cast on assignment.
      TextView listSmallItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemDate == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconRight;
      TextView listSmallItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconRight == null) {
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

      id = R.id.listSmallItemText;
      FontTextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemText == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      FontTextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.listSmallTitleIcon;
      // Lookup specific to this layout; PeopleListTitleItemBinding resolves title and subtitle
      // TextViews at this point instead.
      ImageView listSmallTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSmallTitleIcon == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // Held as a View only long enough to build the nested UserIndicatorLayoutBinding from it.
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have found their views; the root must be a
      // RelativeLayout for this cast to succeed.
      return new PeopleSmallItemBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemIconRight, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, listSmallItemText,
          listSmallItemTitle, listSmallTitleIcon, binding_personalImageHolder, rootView_);
    }
    // Converts the failing id to a name such as package:id/listSmallTitleIcon, which is what the
    // message shows when listSmallTitleIcon cannot be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
