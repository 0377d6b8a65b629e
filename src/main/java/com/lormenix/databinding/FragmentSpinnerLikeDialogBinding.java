/*
 * Binds the views of the fragment_spinner_like_dialog layout to final typed fields. An instance
 * comes either from inflate, which inflates the layout and delegates, or from bind on an existing
 * tree. bind checks each required id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The root view is exposed twice: as the private rootView returned by
 * getRoot and as the public root field, and both are the same RelativeLayout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Instances do not change after construction, and each field refers to a view inside the tree that
 * getRoot returns.
 */
public final class FragmentSpinnerLikeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout nameHolder;

  /**
   * The same object as rootView, exposed publicly. It is the root itself rather than a child, so
   * bind obtains it by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvSpinnerElements;

  @NonNull
  public final EditText searchLocation;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final TextView unpaidAmount;

  @NonNull
  public final FontTextView unpaidMonth;

  @NonNull
  public final RelativeLayout unpaidTotal;

  /**
   * Private and called only by bind, which passes the same RelativeLayout for both the rootView
   * and root parameters.
   */
  private FragmentSpinnerLikeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listSmallItemIconRight, @NonNull ImageView listSmallItemIconTopRight,
      @NonNull ImageView listSmallItemIndicator1, @NonNull ImageView listSmallItemIndicator2,
      @NonNull ImageView listSmallItemIndicator3, @NonNull ImageView listSmallItemIndicator4,
      @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer, @NonNull LinearLayout nameHolder,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvSpinnerElements,
      @NonNull EditText searchLocation, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitle1, @NonNull TextView unpaidAmount,
      @NonNull FontTextView unpaidMonth, @NonNull RelativeLayout unpaidTotal) {
    this.rootView = rootView;
    this.listSmallItemIconRight = listSmallItemIconRight;
    this.listSmallItemIconTopRight = listSmallItemIconTopRight;
    this.listSmallItemIndicator1 = listSmallItemIndicator1;
    this.listSmallItemIndicator2 = listSmallItemIndicator2;
    this.listSmallItemIndicator3 = listSmallItemIndicator3;
    this.listSmallItemIndicator4 = listSmallItemIndicator4;
    this.listSmallItemIndicator5 = listSmallItemIndicator5;
    this.listSmallItemIndicatorsContainer = listSmallItemIndicatorsContainer;
    this.nameHolder = nameHolder;
    this.root = root;
    this.rvSpinnerElements = rvSpinnerElements;
    this.searchLocation = searchLocation;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.unpaidAmount = unpaidAmount;
    this.unpaidMonth = unpaidMonth;
    this.unpaidTotal = unpaidTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerLikeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerLikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog layout's own root. The parent,
    // when given, still provides LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_spinner_like_dialog, parent, false);
    // Attaching requires a non-null parent whenever attachToParent is true, because addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerLikeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing entry. For example, an absent
    // listSmallItemIndicator3 stops the search there without checking indicators 4 and 5 or
    // anything after them.
    missingId: {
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

      id = R.id.nameHolder;
      LinearLayout nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      // The cast runs partway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later ids are checked, so those ids never reach the
      // missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvSpinnerElements;
      RecyclerView rvSpinnerElements = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinnerElements == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.unpaidAmount;
      TextView unpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmount == null) {
        break missingId;
      }

      id = R.id.unpaidMonth;
      FontTextView unpaidMonth = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMonth == null) {
        break missingId;
      }

      id = R.id.unpaidTotal;
      RelativeLayout unpaidTotal = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTotal == null) {
        break missingId;
      }

      // The same cast is applied again for the rootView argument, so root and rootView end up as
      // the identical object.
      return new FragmentSpinnerLikeDialogBinding((RelativeLayout) rootView,
          listSmallItemIconRight, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, nameHolder, root,
          rvSpinnerElements, searchLocation, tvTitle, tvTitle1, unpaidAmount, unpaidMonth,
          unpaidTotal);
    }
    // Maps the saved id to its resource name so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
