/*
 * Gives typed references to the views of the fragment_create_event layout, so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind looks up each child
 * by its R.id constant in a fixed order, then either builds an instance with every reference
 * filled or throws, naming the first ID it could not find. The root must be a RelativeLayout,
 * because bind casts it and getRoot returns it as one.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * The fields are final and set once in the private constructor, which only bind calls, so code
 * holding an instance can rely on every reference being non-null.
 */
public final class FragmentCreateEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, not one found by ID,
   * so bind never tests it for null.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the view bound to the R.id of the matching name, looked up once in
   * bind. Underscores are dropped and the word after each one is capitalized, so
   * chips_recyclerView becomes chipsRecyclerView and small_space becomes smallSpace.
   */
  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final AppCompatImageView chooseAudienceAppCompatImageView;

  @NonNull
  public final LinearLayout chooseAudienceLinearLayout;

  @NonNull
  public final TextInputEditText chooseAudienceTextInputEditText;

  @NonNull
  public final TextInputLayout chooseAudienceTextInputLayout;

  @NonNull
  public final MaterialTextView choseAudienceTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final MaterialButton createMaterialButton;

  @NonNull
  public final AppCompatImageView descriptionAppCompatImageView;

  @NonNull
  public final LinearLayout descriptionLinearLayout;

  @NonNull
  public final TextInputEditText descriptionTextInputEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final AppCompatImageView dueDateAppCompatImageView;

  @NonNull
  public final LinearLayout dueDateLinearLayout;

  @NonNull
  public final TextInputEditText endDateTextInputEditText;

  @NonNull
  public final TextInputLayout endDateTextInputLayout;

  @NonNull
  public final LinearLayout itemListLinearLayout;

  @NonNull
  public final AppCompatImageView nameArAppCompatImageView;

  @NonNull
  public final RelativeLayout nameArRelativeLayout;

  @NonNull
  public final TextInputEditText nameArTextInputEditText;

  @NonNull
  public final TextInputLayout nameArTextInputLayout;

  @NonNull
  public final AppCompatImageView nameEnAppCompatImageView;

  @NonNull
  public final RelativeLayout nameEnRelativeLayout;

  @NonNull
  public final TextInputEditText nameEnTextInputEditText;

  @NonNull
  public final TextInputLayout nameEnTextInputLayout;

  /**
   * Typed as a LottieAnimationView, so code that shows or hides progress must use that class's
   * API, not a ProgressBar's, whatever the field name suggests.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView selectedAudienceAppCompatImageView;

  @NonNull
  public final LinearLayout selectedAudienceLinearLayout;

  /**
   * Space views draw nothing, yet bind fails in the same way if either of these two is absent from
   * the layout.
   */
  @NonNull
  public final Space smallSpace;

  @NonNull
  public final Space space;

  @NonNull
  public final TextInputEditText startDateTextInputEditText;

  @NonNull
  public final TextInputLayout startDateTextInputLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Only stores references. Every argument has already been checked non-null by bind, which is the
   * sole caller because the constructor is private.
   */
  private FragmentCreateEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chipsRecyclerView,
      @NonNull AppCompatImageView chooseAudienceAppCompatImageView,
      @NonNull LinearLayout chooseAudienceLinearLayout,
      @NonNull TextInputEditText chooseAudienceTextInputEditText,
      @NonNull TextInputLayout chooseAudienceTextInputLayout,
      @NonNull MaterialTextView choseAudienceTitleMaterialTextView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull MaterialButton createMaterialButton,
      @NonNull AppCompatImageView descriptionAppCompatImageView,
      @NonNull LinearLayout descriptionLinearLayout,
      @NonNull TextInputEditText descriptionTextInputEditText,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull AppCompatImageView dueDateAppCompatImageView,
      @NonNull LinearLayout dueDateLinearLayout,
      @NonNull TextInputEditText endDateTextInputEditText,
      @NonNull TextInputLayout endDateTextInputLayout,
      @NonNull LinearLayout itemListLinearLayout,
      @NonNull AppCompatImageView nameArAppCompatImageView,
      @NonNull RelativeLayout nameArRelativeLayout,
      @NonNull TextInputEditText nameArTextInputEditText,
      @NonNull TextInputLayout nameArTextInputLayout,
      @NonNull AppCompatImageView nameEnAppCompatImageView,
      @NonNull RelativeLayout nameEnRelativeLayout,
      @NonNull TextInputEditText nameEnTextInputEditText,
      @NonNull TextInputLayout nameEnTextInputLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView selectedAudienceAppCompatImageView,
      @NonNull LinearLayout selectedAudienceLinearLayout, @NonNull Space smallSpace,
      @NonNull Space space, @NonNull TextInputEditText startDateTextInputEditText,
      @NonNull TextInputLayout startDateTextInputLayout,
      @NonNull MaterialTextView titleMaterialTextView) {
    // Assignments follow the parameter order and nothing else happens here, so a binding costs no
    // lookups beyond those already done in bind.
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.chooseAudienceAppCompatImageView = chooseAudienceAppCompatImageView;
    this.chooseAudienceLinearLayout = chooseAudienceLinearLayout;
    this.chooseAudienceTextInputEditText = chooseAudienceTextInputEditText;
    this.chooseAudienceTextInputLayout = chooseAudienceTextInputLayout;
    this.choseAudienceTitleMaterialTextView = choseAudienceTitleMaterialTextView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.createMaterialButton = createMaterialButton;
    this.descriptionAppCompatImageView = descriptionAppCompatImageView;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.descriptionTextInputEditText = descriptionTextInputEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.dueDateAppCompatImageView = dueDateAppCompatImageView;
    this.dueDateLinearLayout = dueDateLinearLayout;
    this.endDateTextInputEditText = endDateTextInputEditText;
    this.endDateTextInputLayout = endDateTextInputLayout;
    this.itemListLinearLayout = itemListLinearLayout;
    this.nameArAppCompatImageView = nameArAppCompatImageView;
    this.nameArRelativeLayout = nameArRelativeLayout;
    this.nameArTextInputEditText = nameArTextInputEditText;
    this.nameArTextInputLayout = nameArTextInputLayout;
    this.nameEnAppCompatImageView = nameEnAppCompatImageView;
    this.nameEnRelativeLayout = nameEnRelativeLayout;
    this.nameEnTextInputEditText = nameEnTextInputEditText;
    this.nameEnTextInputLayout = nameEnTextInputLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.scrollView = scrollView;
    this.selectedAudienceAppCompatImageView = selectedAudienceAppCompatImageView;
    this.selectedAudienceLinearLayout = selectedAudienceLinearLayout;
    this.smallSpace = smallSpace;
    this.space = space;
    this.startDateTextInputEditText = startDateTextInputEditText;
    this.startDateTextInputLayout = startDateTextInputLayout;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. The value is the exact view given to
   * bind, so for a binding made by inflate it is the layout's own root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the null parent is never dereferenced. With
   * no parent to generate them, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the returned root is
   * the layout's own root in both cases; with true, LayoutInflater would return the parent
   * instead. parent still supplies layout params to the root when it is non-null, and it is
   * dereferenced only when attachToParent is true.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_event, parent, false);
    // Because of this step, bind can run on a root that already sits in the parent's hierarchy.
    // bind searches only below that root, so the parent's other children can never be matched.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any expected ID, bind throws here, and the root may already have been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, such as a root inflated elsewhere.
   * Lookups run in a fixed order, and the first absent ID ends the search.
   */
  @NonNull
  public static FragmentCreateEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a resource name on the error path.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and the only normal
    // exit is the return at its end. The label shares its name with the String declared after the
    // block, which Java allows because labels live in their own namespace.
    missingId: {
      // Setting id before each lookup lets the error path report the right view. If
      // chips_recyclerView were absent, id would still hold R.id.chips_recyclerView at the break.
      id = R.id.chips_recyclerView;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment. A
      // view of another class carrying this ID would throw ClassCastException here, not the
      // missing-view exception.
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      // The same pattern of assign, look up and test repeats for every field in this order. The
      // order therefore decides which ID is reported when several views are missing at once.
      id = R.id.chooseAudience_AppCompatImageView;
      AppCompatImageView chooseAudienceAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAudienceAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.chooseAudience_linearLayout;
      LinearLayout chooseAudienceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAudienceLinearLayout == null) {
        break missingId;
      }

      id = R.id.chooseAudience_textInputEditText;
      TextInputEditText chooseAudienceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAudienceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.chooseAudience_textInputLayout;
      TextInputLayout chooseAudienceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAudienceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.choseAudienceTitle_materialTextView;
      MaterialTextView choseAudienceTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (choseAudienceTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.create_materialButton;
      MaterialButton createMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (createMaterialButton == null) {
        break missingId;
      }

      id = R.id.description_AppCompatImageView;
      AppCompatImageView descriptionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.description_linearLayout;
      LinearLayout descriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.description_textInputEditText;
      TextInputEditText descriptionTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputEditText == null) {
        break missingId;
      }

      id = R.id.description_textInputLayout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dueDate_AppCompatImageView;
      AppCompatImageView dueDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dueDate_linearLayout;
      LinearLayout dueDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.endDate_textInputEditText;
      TextInputEditText endDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.endDate_textInputLayout;
      TextInputLayout endDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.itemList_linearLayout;
      LinearLayout itemListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameAr_appCompatImageView;
      AppCompatImageView nameArAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameArAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.nameAr_relativeLayout;
      RelativeLayout nameArRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameArRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nameAr_textInputEditText;
      TextInputEditText nameArTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameArTextInputEditText == null) {
        break missingId;
      }

      id = R.id.nameAr_textInputLayout;
      TextInputLayout nameArTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameArTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nameEn_appCompatImageView;
      AppCompatImageView nameEnAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameEnAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.nameEn_relativeLayout;
      RelativeLayout nameEnRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameEnRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nameEn_textInputEditText;
      TextInputEditText nameEnTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTextInputEditText == null) {
        break missingId;
      }

      id = R.id.nameEn_textInputLayout;
      TextInputLayout nameEnTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedAudience_AppCompatImageView;
      AppCompatImageView selectedAudienceAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAudienceAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.selectedAudience_linearLayout;
      LinearLayout selectedAudienceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAudienceLinearLayout == null) {
        break missingId;
      }

      id = R.id.small_space;
      Space smallSpace = ViewBindings.findChildViewById(rootView, id);
      if (smallSpace == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.startDate_textInputEditText;
      TextInputEditText startDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.startDate_textInputLayout;
      TextInputLayout startDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextInputLayout == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means every lookup above produced a
      // non-null view.
      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another class can pass
      // every lookup and still throw ClassCastException here.
      return new FragmentCreateEventBinding((RelativeLayout) rootView, chipsRecyclerView,
          chooseAudienceAppCompatImageView, chooseAudienceLinearLayout,
          chooseAudienceTextInputEditText, chooseAudienceTextInputLayout,
          choseAudienceTitleMaterialTextView, closeAppCompatImageView, createMaterialButton,
          descriptionAppCompatImageView, descriptionLinearLayout, descriptionTextInputEditText,
          descriptionTextInputLayout, dueDateAppCompatImageView, dueDateLinearLayout,
          endDateTextInputEditText, endDateTextInputLayout, itemListLinearLayout,
          nameArAppCompatImageView, nameArRelativeLayout, nameArTextInputEditText,
          nameArTextInputLayout, nameEnAppCompatImageView, nameEnRelativeLayout,
          nameEnTextInputEditText, nameEnTextInputLayout, progressBar, progressBarContainer,
          scrollView, selectedAudienceAppCompatImageView, selectedAudienceLinearLayout, smallSpace,
          space, startDateTextInputEditText, startDateTextInputLayout, titleMaterialTextView);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view. This
    // is reached only through a break, so id always holds one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource error, so callers that
    // catch by type must catch that class. The message ends with the name in the
    // package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
