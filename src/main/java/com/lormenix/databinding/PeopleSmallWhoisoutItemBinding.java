/*
 * Binds the people_small_whoisout_item layout, exposing its child views as non-null typed fields.
 * It keeps every field of PeopleSmallItemBinding and adds nameHolder and whoisoutReason. Inflation
 * goes through one of the inflate overloads, which delegate to bind. bind looks up sixteen views
 * in a fixed order and throws on the first one missing, so an instance only exists when the layout
 * has all of them. The nested personalImageHolder area is wrapped in its own
 * UserIndicatorLayoutBinding rather than stored as a raw view.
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

public final class PeopleSmallWhoisoutItemBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot and cast from the view given to bind; it
   * is separate from the rootView CardView field.
   */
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
   * LinearLayout found at nameHolder; like every field it is required, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final LinearLayout nameHolder;

  /**
   * Nested binding built from the personalImageHolder view, letting callers reach that
   * sub-layout's children.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  /**
   * CardView looked up by the id rootView beneath the root, stored under the local name rootView_
   * in bind to avoid the parameter's name.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Required FontTextView found at whoisoutReason; it is the last lookup in bind, so it is checked
   * after the rootView CardView.
   */
  @NonNull
  public final FontTextView whoisoutReason;

  private PeopleSmallWhoisoutItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView listSmallItemDate, @NonNull TextView listSmallItemIconRight,
      @NonNull ImageView listSmallItemIconTopRight, @NonNull ImageView listSmallItemIndicator1,
      @NonNull ImageView listSmallItemIndicator2, @NonNull ImageView listSmallItemIndicator3,
      @NonNull ImageView listSmallItemIndicator4, @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer,
      @NonNull FontTextView listSmallItemText, @NonNull FontTextView listSmallItemTitle,
      @NonNull ImageView listSmallTitleIcon, @NonNull LinearLayout nameHolder,
      @NonNull UserIndicatorLayoutBinding personalImageHolder, @NonNull CardView rootView,
      @NonNull FontTextView whoisoutReason) {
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
    this.nameHolder = nameHolder;
    this.personalImageHolder = personalImageHolder;
    this.rootView = rootView;
    this.whoisoutReason = whoisoutReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PeopleSmallWhoisoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSmallWhoisoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain matching layout params; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.people_small_whoisout_item, parent, false);
    if (attachToParent) {
      // Runs only when the caller requests attachment, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSmallWhoisoutItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when the block is left early it identifies the view that was
    // not found.
    int id;
    // A failed lookup leaves this block early, skipping the constructor and reaching the exception
    // below.
    missingId: {
      id = R.id.listSmallItemDate;
      // Gives null when the id is not present under rootView; the assignment casts the result, so
      // a view of the wrong class throws ClassCastException here.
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
      ImageView listSmallTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSmallTitleIcon == null) {
        break missingId;
      }

      id = R.id.nameHolder;
      LinearLayout nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // Only used to build binding_personalImageHolder; the raw view is not kept in any field.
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

      id = R.id.whoisoutReason;
      FontTextView whoisoutReason = ViewBindings.findChildViewById(rootView, id);
      if (whoisoutReason == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeed; the cast fails with ClassCastException unless
      // the root is a RelativeLayout.
      return new PeopleSmallWhoisoutItemBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemIconRight, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, listSmallItemText,
          listSmallItemTitle, listSmallTitleIcon, nameHolder, binding_personalImageHolder, rootView_,
          whoisoutReason);
    }
    // Resolves the stuck id to its resource name; if whoisoutReason is absent, id holds
    // R.id.whoisoutReason and the message ends in a name of the form package:id/whoisoutReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
