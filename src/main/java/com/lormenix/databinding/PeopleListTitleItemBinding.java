/*
 * Wraps the people_list_title_item layout so callers reach its child views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child in a fixed order, builds the nested personalImageHolder
 * binding through UserIndicatorLayoutBinding, and only then calls the private constructor. A
 * missing child makes bind throw instead of returning a partly filled object, so every field is
 * non-null once an instance exists.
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

public final class PeopleListTitleItemBinding implements ViewBinding {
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
  public final TextView peopleListSubtitle;

  @NonNull
  public final TextView peopleListTitle;

  /**
   * Binding for the nested layout found at personalImageHolder, giving typed access to that
   * layout's own children.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  /**
   * CardView child whose layout id is rootView; because that name clashes with bind's parameter,
   * bind holds it in a local called rootView_.
   */
  @NonNull
  public final CardView rootView;

  private PeopleListTitleItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView listSmallItemDate, @NonNull TextView listSmallItemIconRight,
      @NonNull ImageView listSmallItemIconTopRight, @NonNull ImageView listSmallItemIndicator1,
      @NonNull ImageView listSmallItemIndicator2, @NonNull ImageView listSmallItemIndicator3,
      @NonNull ImageView listSmallItemIndicator4, @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer,
      @NonNull FontTextView listSmallItemText, @NonNull FontTextView listSmallItemTitle,
      @NonNull TextView peopleListSubtitle, @NonNull TextView peopleListTitle,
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
    this.peopleListSubtitle = peopleListSubtitle;
    this.peopleListTitle = peopleListTitle;
    this.personalImageHolder = personalImageHolder;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PeopleListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached; attaching happens separately below, only when the caller asks.
    View root = inflater.inflate(R.layout.people_list_title_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListTitleItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup and left unchanged on an early exit, so after the labeled block
    // it still holds the id that failed, which the exception message then names.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; the block is left
    // normally only through the return at its end.
    missingId: {
      id = R.id.listSmallItemDate;
      // findChildViewById returns null when no view with this id sits under rootView; the result
      // is cast to the declared type on assignment, so a view of another class causes a
      // ClassCastException.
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

      id = R.id.people_list_subtitle;
      TextView peopleListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleListSubtitle == null) {
        break missingId;
      }

      id = R.id.people_list_title;
      TextView peopleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleListTitle == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // Kept as a plain View because it is not stored itself; it only feeds
      // UserIndicatorLayoutBinding.bind, and the resulting nested binding is stored instead.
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

      // Reached only after all fifteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new PeopleListTitleItemBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemIconRight, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, listSmallItemText,
          listSmallItemTitle, peopleListSubtitle, peopleListTitle, binding_personalImageHolder,
          rootView_);
    }
    // Turns the numeric id into its full resource name. For example, if people_list_subtitle is
    // absent, id still holds R.id.people_list_subtitle, and the message ends in a name of the form
    // package:id/people_list_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
