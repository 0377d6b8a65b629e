/*
 * Inflates or binds the about-screen layout and keeps typed references to its child views, so
 * callers reach each view through a field instead of repeated id lookups. Both inflate overloads
 * pass the inflated root to bind. bind resolves every required child by id, wraps the nested
 * empty-state child in its own LayoutEmptyStateBinding, and hands all references to the private
 * constructor. The root must be a ConstraintLayout, because bind casts it. If any required child
 * is absent, bind throws a NullPointerException naming that id rather than returning a partly
 * filled binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Every public field
 * is final and set once, so a binding always refers to the views of the single hierarchy it was
 * built from.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout birthdateConstraintLayout;

  public final MaterialTextView birthdateMaterialTextView;

  public final MaterialTextView birthdateTitleMaterialTextView;

  public final AppCompatImageView birthdayAppCompatImageView;

  public final AppCompatImageView closeAppCompatImageView;

  /**
   * Holds a nested binding rather than a view. Views inside the empty-state layout are reached
   * through its fields. It is built by LayoutEmptyStateBinding.bind from the child found under
   * R.id.editAbout_emptyState.
   */
  public final LayoutEmptyStateBinding editAboutEmptyState;

  public final AppCompatImageView genderAppCompatImageView;

  public final ConstraintLayout genderConstraintLayout;

  public final MaterialTextView genderMaterialTextView;

  public final MaterialTextView genderTitleMaterialTextView;

  public final AppCompatEditText linkedInAppCompatEditText;

  public final ConstraintLayout linkedInConstraintLayout;

  public final MaterialTextView linkedInTitleMaterialTextView;

  /**
   * Typed as plain View because bind looks it up as View, so only View methods are available on it
   * without a cast.
   */
  public final View linkedInView;

  public final AppCompatImageView nationalityAppCompatImageView;

  public final ConstraintLayout nationalityConstraintLayout;

  public final MaterialTextView nationalityMaterialTextView;

  public final MaterialTextView nationalityTitleMaterialTextView;

  public final AppCompatImageView religionAppCompatImageView;

  public final ConstraintLayout religionConstraintLayout;

  public final MaterialTextView religionMaterialTextView;

  public final MaterialTextView religionTitleMaterialTextView;

  public final MaterialButton saveMaterialButton;

  public final LinearLayout toolbarLinearLayout;

  /**
   * Receives references that bind has already checked for null, which is what makes the NonNull
   * annotations hold. Parameter order matches the argument order in bind. Adding a view means
   * adding a field, a parameter, an assignment, a lookup and an argument, all in matching
   * positions.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout birthdateConstraintLayout,
      @NonNull MaterialTextView birthdateMaterialTextView,
      @NonNull MaterialTextView birthdateTitleMaterialTextView,
      @NonNull AppCompatImageView birthdayAppCompatImageView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull LayoutEmptyStateBinding editAboutEmptyState,
      @NonNull AppCompatImageView genderAppCompatImageView,
      @NonNull ConstraintLayout genderConstraintLayout,
      @NonNull MaterialTextView genderMaterialTextView,
      @NonNull MaterialTextView genderTitleMaterialTextView,
      @NonNull AppCompatEditText linkedInAppCompatEditText,
      @NonNull ConstraintLayout linkedInConstraintLayout,
      @NonNull MaterialTextView linkedInTitleMaterialTextView, @NonNull View linkedInView,
      @NonNull AppCompatImageView nationalityAppCompatImageView,
      @NonNull ConstraintLayout nationalityConstraintLayout,
      @NonNull MaterialTextView nationalityMaterialTextView,
      @NonNull MaterialTextView nationalityTitleMaterialTextView,
      @NonNull AppCompatImageView religionAppCompatImageView,
      @NonNull ConstraintLayout religionConstraintLayout,
      @NonNull MaterialTextView religionMaterialTextView,
      @NonNull MaterialTextView religionTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton, @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.birthdateConstraintLayout = birthdateConstraintLayout;
    this.birthdateMaterialTextView = birthdateMaterialTextView;
    this.birthdateTitleMaterialTextView = birthdateTitleMaterialTextView;
    this.birthdayAppCompatImageView = birthdayAppCompatImageView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.editAboutEmptyState = editAboutEmptyState;
    this.genderAppCompatImageView = genderAppCompatImageView;
    this.genderConstraintLayout = genderConstraintLayout;
    this.genderMaterialTextView = genderMaterialTextView;
    this.genderTitleMaterialTextView = genderTitleMaterialTextView;
    this.linkedInAppCompatEditText = linkedInAppCompatEditText;
    this.linkedInConstraintLayout = linkedInConstraintLayout;
    this.linkedInTitleMaterialTextView = linkedInTitleMaterialTextView;
    this.linkedInView = linkedInView;
    this.nationalityAppCompatImageView = nationalityAppCompatImageView;
    this.nationalityConstraintLayout = nationalityConstraintLayout;
    this.nationalityMaterialTextView = nationalityMaterialTextView;
    this.nationalityTitleMaterialTextView = nationalityTitleMaterialTextView;
    this.religionAppCompatImageView = religionAppCompatImageView;
    this.religionConstraintLayout = religionConstraintLayout;
    this.religionMaterialTextView = religionMaterialTextView;
    this.religionTitleMaterialTextView = religionTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind, which is the top of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With a parent
    // given, the parent only supplies layout parameters, and the call returns the inflated root
    // rather than the parent. That lets bind search the layout's own root. Attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly even
    // though the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only the result of inflate.
   * findChildViewById searches the descendants of rootView. Lookups run in a fixed order and stop
   * at the first failure, so when several views are missing, only the earliest is reported. For
   * example, if gender_materialTextView and save_materialButton were both absent, the message
   * would name the gender view.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name after the block.
    int id;
    // Each break leaves the labeled block and falls through to the error path after it. The only
    // way past the block without breaking is the return at its end, which runs only when every
    // lookup succeeded.
    missingId: {
      id = R.id.birthdate_constraintLayout;
      ConstraintLayout birthdateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.birthdate_materialTextView;
      MaterialTextView birthdateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.birthdateTitle_materialTextView;
      MaterialTextView birthdateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.birthday_AppCompatImageView;
      AppCompatImageView birthdayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editAbout_emptyState;
      View editAboutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (editAboutEmptyState == null) {
        break missingId;
      }
      // The nested binding is made only after the null check, so it is never built on a missing
      // view. Only the wrapped binding is passed on, and the raw child View is not stored.
      LayoutEmptyStateBinding binding_editAboutEmptyState = LayoutEmptyStateBinding.bind(editAboutEmptyState);

      id = R.id.gender_AppCompatImageView;
      AppCompatImageView genderAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.gender_constraintLayout;
      ConstraintLayout genderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gender_materialTextView;
      MaterialTextView genderMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderMaterialTextView == null) {
        break missingId;
      }

      id = R.id.genderTitle_materialTextView;
      MaterialTextView genderTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.linkedIn_appCompatEditText;
      AppCompatEditText linkedInAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkedInAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.linkedIn_constraintLayout;
      ConstraintLayout linkedInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedInConstraintLayout == null) {
        break missingId;
      }

      id = R.id.linkedInTitle_materialTextView;
      MaterialTextView linkedInTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInTitleMaterialTextView == null) {
        break missingId;
      }

      // Looked up as a plain View, which matches the field type, so no particular widget class is
      // required under this id.
      id = R.id.linkedIn_view;
      View linkedInView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInView == null) {
        break missingId;
      }

      id = R.id.nationality_AppCompatImageView;
      AppCompatImageView nationalityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.nationality_constraintLayout;
      ConstraintLayout nationalityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nationality_materialTextView;
      MaterialTextView nationalityMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityMaterialTextView == null) {
        break missingId;
      }

      id = R.id.nationalityTitle_materialTextView;
      MaterialTextView nationalityTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.religion_AppCompatImageView;
      AppCompatImageView religionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (religionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.religion_constraintLayout;
      ConstraintLayout religionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (religionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.religion_materialTextView;
      MaterialTextView religionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (religionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.religionTitle_materialTextView;
      MaterialTextView religionTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (religionTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. A different root type that
      // still contains every id would pass all the lookups above and then fail here with a
      // ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, birthdateConstraintLayout,
          birthdateMaterialTextView, birthdateTitleMaterialTextView, birthdayAppCompatImageView,
          closeAppCompatImageView, binding_editAboutEmptyState, genderAppCompatImageView,
          genderConstraintLayout, genderMaterialTextView, genderTitleMaterialTextView,
          linkedInAppCompatEditText, linkedInConstraintLayout, linkedInTitleMaterialTextView,
          linkedInView, nationalityAppCompatImageView, nationalityConstraintLayout,
          nationalityMaterialTextView, nationalityTitleMaterialTextView, religionAppCompatImageView,
          religionConstraintLayout, religionMaterialTextView, religionTitleMaterialTextView,
          saveMaterialButton, toolbarLinearLayout);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // gives the full "package:type/entry" form, such as "com.lormenix:id/save_materialButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of inflate or bind never receive a
    // binding with a null field. The message joins a fixed prefix with the resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
