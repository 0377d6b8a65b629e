/*
 * Wraps the intro_activity layout: a ConstraintLayout root with a skip button, a tab strip, a
 * continue button, two language CardViews, a language container LinearLayout and a ViewPager.
 * Callers get an instance by inflating the layout through either inflate overload, or by passing
 * an existing root to bind. Both paths end in bind, which checks all seven child views in a fixed
 * order and fails on the first one missing. The seven public fields are final and set once, so
 * they can be read without null checks for the binding's lifetime.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonIntroSkip;

  @NonNull
  public final TabLayout introActivityTabs;

  @NonNull
  public final MaterialButton introButtonContinue;

  @NonNull
  public final CardView introButtonLanguageArabic;

  @NonNull
  public final CardView introButtonLanguageEnglish;

  @NonNull
  public final LinearLayout introLanguageContainer;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
   * PagerAdapter from that library.
   */
  @NonNull
  public final ViewPager pagerIntroSlider;

  /**
   * Private; every instance passes through bind's null checks first.
   */
  private IntroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonIntroSkip, @NonNull TabLayout introActivityTabs,
      @NonNull MaterialButton introButtonContinue, @NonNull CardView introButtonLanguageArabic,
      @NonNull CardView introButtonLanguageEnglish, @NonNull LinearLayout introLanguageContainer,
      @NonNull ViewPager pagerIntroSlider) {
    this.rootView = rootView;
    this.buttonIntroSkip = buttonIntroSkip;
    this.introActivityTabs = introActivityTabs;
    this.introButtonContinue = introButtonContinue;
    this.introButtonLanguageArabic = introButtonLanguageArabic;
    this.introButtonLanguageEnglish = introButtonLanguageEnglish;
    this.introLanguageContainer = introLanguageContainer;
    this.pagerIntroSlider = pagerIntroSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call, so only addView below attaches. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id identifies the missing view. For
    // example, if only the ViewPager is missing, six lookups succeed and the message names
    // pagerIntroSlider.
    missingId: {
      id = R.id.buttonIntroSkip;
      MaterialButton buttonIntroSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntroSkip == null) {
        break missingId;
      }

      id = R.id.introActivityTabs;
      TabLayout introActivityTabs = ViewBindings.findChildViewById(rootView, id);
      if (introActivityTabs == null) {
        break missingId;
      }

      id = R.id.intro_button_continue;
      MaterialButton introButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (introButtonContinue == null) {
        break missingId;
      }

      id = R.id.intro_button_language_arabic;
      CardView introButtonLanguageArabic = ViewBindings.findChildViewById(rootView, id);
      if (introButtonLanguageArabic == null) {
        break missingId;
      }

      id = R.id.intro_button_language_english;
      CardView introButtonLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (introButtonLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.intro_language_container;
      LinearLayout introLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (introLanguageContainer == null) {
        break missingId;
      }

      id = R.id.pagerIntroSlider;
      ViewPager pagerIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerIntroSlider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; otherwise it throws ClassCastException.
      return new IntroActivityBinding((ConstraintLayout) rootView, buttonIntroSkip,
          introActivityTabs, introButtonContinue, introButtonLanguageArabic,
          introButtonLanguageEnglish, introLanguageContainer, pagerIntroSlider);
    }
    // getResourceName gives the full resource name of the failing ID, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
