/*
 * Binds the change-language layout to typed fields so callers reach its views without looking them
 * up by id. Either inflate overload inflates the layout and hands the root to bind. bind finds
 * every required child in a fixed order and builds the instance through the private constructor. A
 * missing child stops binding at once with an exception naming that id, so bind never builds an
 * instance with an unfound child. The toolbar is wrapped in its own nested binding rather than
 * kept as a bare view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as FrameLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView arabicSelected;

  @NonNull
  public final FontTextView englishSelected;

  @NonNull
  public final LinearLayout introLanguageContainer;

  @NonNull
  public final ImageView ivFlagAr;

  @NonNull
  public final ImageView ivFlagEn;

  @NonNull
  public final RelativeLayout languageArabic;

  @NonNull
  public final RelativeLayout languageEnglish;

  @NonNull
  public final FontTextView pendingTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  /**
   * Nested binding for the included toolbar, so its inner views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  @NonNull
  public final FontTextView tvEnglishBtn;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null.
   */
  private FragmentChangeLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView arabicSelected, @NonNull FontTextView englishSelected,
      @NonNull LinearLayout introLanguageContainer, @NonNull ImageView ivFlagAr,
      @NonNull ImageView ivFlagEn, @NonNull RelativeLayout languageArabic,
      @NonNull RelativeLayout languageEnglish, @NonNull FontTextView pendingTitle,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull ToolbarBasicBinding toolbar, @NonNull FontTextView tvEnglishBtn) {
    this.rootView = rootView;
    this.arabicSelected = arabicSelected;
    this.englishSelected = englishSelected;
    this.introLanguageContainer = introLanguageContainer;
    this.ivFlagAr = ivFlagAr;
    this.ivFlagEn = ivFlagEn;
    this.languageArabic = languageArabic;
    this.languageEnglish = languageEnglish;
    this.pendingTitle = pendingTitle;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.toolbar = toolbar;
    this.tvEnglishBtn = tvEnglishBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container; the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent is used only to build layout params; attaching is done
    // below by addView, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order of the fields and fails on the first one not found,
   * so no half-filled binding is ever returned.
   */
  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.arabicSelected;
      FontTextView arabicSelected = ViewBindings.findChildViewById(rootView, id);
      if (arabicSelected == null) {
        break missingId;
      }

      id = R.id.englishSelected;
      FontTextView englishSelected = ViewBindings.findChildViewById(rootView, id);
      if (englishSelected == null) {
        break missingId;
      }

      id = R.id.intro_language_container;
      LinearLayout introLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (introLanguageContainer == null) {
        break missingId;
      }

      id = R.id.ivFlagAr;
      ImageView ivFlagAr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagAr == null) {
        break missingId;
      }

      id = R.id.ivFlagEn;
      ImageView ivFlagEn = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagEn == null) {
        break missingId;
      }

      id = R.id.languageArabic;
      RelativeLayout languageArabic = ViewBindings.findChildViewById(rootView, id);
      if (languageArabic == null) {
        break missingId;
      }

      id = R.id.languageEnglish;
      RelativeLayout languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.pendingTitle;
      FontTextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout;
      // ToolbarBasicBinding.bind then maps its own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.tvEnglishBtn;
      FontTextView tvEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentChangeLanguageBinding((FrameLayout) rootView, arabicSelected,
          englishSelected, introLanguageContainer, ivFlagAr, ivFlagEn, languageArabic,
          languageEnglish, pendingTitle, progressBar, progressBarContainer, binding_toolbar,
          tvEnglishBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // only pendingTitle is absent, the message names that resource while the seven earlier lookups
    // had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
