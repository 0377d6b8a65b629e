/*
 * Wraps intro_slider_item_fragment: a RelativeLayout root holding an image and two text views, the
 * intro text and its title. bind looks up the three children by ID and builds the binding only if
 * all are present. The root is exposed twice, through getRoot and through the mainContent field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class IntroSliderItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIntro;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView textViewIntroText;

  @NonNull
  public final TextView textViewIntroTitle;

  private IntroSliderItemFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIntro, @NonNull RelativeLayout mainContent,
      @NonNull TextView textViewIntroText, @NonNull TextView textViewIntroTitle) {
    this.rootView = rootView;
    this.imageViewIntro = imageViewIntro;
    this.mainContent = mainContent;
    this.textViewIntroText = textViewIntroText;
    this.textViewIntroTitle = textViewIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSliderItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSliderItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_slider_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSliderItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewIntro;
      ImageView imageViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntro == null) {
        break missingId;
      }

      // The root carries this view's ID, but findChildViewById only searches below the root. So
      // mainContent is taken from rootView by cast rather than looked up, and it needs no null
      // check.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // The order is image, then text, then title, so a missing title is reported only after the
      // text was found.
      id = R.id.textViewIntroText;
      TextView textViewIntroText = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroText == null) {
        break missingId;
      }

      id = R.id.textViewIntroTitle;
      TextView textViewIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroTitle == null) {
        break missingId;
      }

      // This casts the same rootView again; a root that is not a RelativeLayout would already have
      // failed at the earlier cast for mainContent.
      return new IntroSliderItemFragmentBinding((RelativeLayout) rootView, imageViewIntro,
          mainContent, textViewIntroText, textViewIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
