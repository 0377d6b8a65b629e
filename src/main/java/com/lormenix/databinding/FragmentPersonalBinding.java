/*
 * Binds the views of the fragment_personal layout to typed fields so callers reach them without
 * their own lookups. inflate builds the tree from R.layout.fragment_personal, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each required child by R.id, wraps six of
 * them in nested LayoutEmptyStateBinding objects, and passes them all to the private constructor.
 * The first id that is not found stops the lookups and ends in a NullPointerException naming that
 * id, so an instance exists only when every lookup has succeeded. getRoot then returns the root
 * view that bind received.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implements ViewBinding so code holding only the interface can still call getRoot. Every public
 * field is final and assigned once in the constructor, so the references stay fixed for the life
 * of the instance.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to this
   * type, and getRoot hands it back under the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six fields typed as LayoutEmptyStateBinding rather than as a view. bind finds the
   * included view as a plain View and wraps it, so that view's own children are reached through
   * this nested object and not through fields here.
   */
  @NonNull
  public final LayoutEmptyStateBinding aboutEmptyState;

  /**
   * The about card and its text view are looked up separately, each searched from the root, so
   * both must exist under the root for bind to succeed, however they are nested in the layout.
   */
  @NonNull
  public final MaterialCardView aboutMaterialCardView;

  @NonNull
  public final MaterialTextView aboutMaterialTextView;

  /**
   * Address pairs an empty-state binding with a text view but has no card field of its own, unlike
   * about and contact.
   */
  @NonNull
  public final LayoutEmptyStateBinding addressEmptyLayout;

  @NonNull
  public final MaterialTextView addressMaterialTextView;

  /**
   * The back icon is a plain field; this class sets no listeners, so any click handling is
   * attached by the caller after binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backAppCompatImageView;

  /**
   * First of eight row groups (birthdate, gender, linkedIn, mobileNumber, nationality,
   * phoneNumber, religion, workMail), each holding a ConstraintLayout, a value text, a title text
   * and an icon. The birthdate icon is the only one whose field says birthday instead.
   */
  @NonNull
  public final ConstraintLayout birthdateConstraintLayout;

  @NonNull
  public final MaterialTextView birthdateMaterialTextView;

  @NonNull
  public final MaterialTextView birthdateTitleMaterialTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView birthdayAppCompatImageView;

  /**
   * The contact card has no empty-state binding, so the card and its text are all this section
   * exposes besides its edit icon.
   */
  @NonNull
  public final MaterialCardView contactMaterialCardView;

  @NonNull
  public final MaterialTextView contactMaterialTextView;

  /**
   * Dependants, education, emergency contacts and ids each pair an empty-state binding with a text
   * view; this class changes no visibility, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final LayoutEmptyStateBinding dependantsEmptyLayout;

  @NonNull
  public final MaterialTextView dependantsMaterialTextView;

  /**
   * First of seven edit icons, one for each of about, address, contact, dependants, education,
   * emergency and ids. They are ordinary image views with nothing attached to them here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editAboutAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editAddressAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editContactAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editDependantsAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editEducationAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editEmergencyAppCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editIdsAppCompatImageView;

  @NonNull
  public final LayoutEmptyStateBinding educationEmptyLayout;

  @NonNull
  public final MaterialTextView educationMaterialTextView;

  @NonNull
  public final LayoutEmptyStateBinding emergencyContactsEmptyLayout;

  @NonNull
  public final MaterialTextView emergencyMaterialTextView;

  /**
   * Gender follows the same four-field row pattern as birthdate; its icon id is spelled
   * gender_AppCompatImageView, which bind must match exactly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView genderAppCompatImageView;

  @NonNull
  public final ConstraintLayout genderConstraintLayout;

  @NonNull
  public final MaterialTextView genderMaterialTextView;

  @NonNull
  public final MaterialTextView genderTitleMaterialTextView;

  @NonNull
  public final LayoutEmptyStateBinding idsEmptyLayout;

  @NonNull
  public final MaterialTextView idsMaterialTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView linkedInAppCompatImageView;

  @NonNull
  public final ConstraintLayout linkedInConstraintLayout;

  @NonNull
  public final MaterialTextView linkedInMaterialTextView;

  @NonNull
  public final MaterialTextView linkedInTitleMaterialTextView;

  /**
   * The only view field with no more specific type than View, because bind looks it up as a View;
   * using widget methods on it needs a cast by the caller.
   */
  @NonNull
  public final View linkedInView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mobileNumberAppCompatImageView;

  @NonNull
  public final ConstraintLayout mobileNumberConstraintLayout;

  @NonNull
  public final MaterialTextView mobileNumberMaterialTextView;

  @NonNull
  public final MaterialTextView mobileNumberTitleMaterialTextView;

  /**
   * Nationality and the rows after it repeat the row pattern; keeping each group complete matters
   * because bind fails on the first missing member of any group.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nationalityAppCompatImageView;

  @NonNull
  public final ConstraintLayout nationalityConstraintLayout;

  @NonNull
  public final MaterialTextView nationalityMaterialTextView;

  @NonNull
  public final MaterialTextView nationalityTitleMaterialTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView phoneNumberAppCompatImageView;

  @NonNull
  public final ConstraintLayout phoneNumberConstraintLayout;

  @NonNull
  public final MaterialTextView phoneNumberMaterialTextView;

  @NonNull
  public final MaterialTextView phoneNumberTitleMaterialTextView;

  /**
   * A LottieAnimationView, so showing progress means driving a Lottie animation rather than a
   * platform ProgressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Held separately from progressBar, so the container and the animation inside it can be shown or
   * hidden independently.
   */
  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView religionAppCompatImageView;

  @NonNull
  public final ConstraintLayout religionConstraintLayout;

  @NonNull
  public final MaterialTextView religionMaterialTextView;

  @NonNull
  public final MaterialTextView religionTitleMaterialTextView;

  /**
   * The toolbar container is a LinearLayout; bind fails with a ClassCastException if the view with
   * this id is of another type.
   */
  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView workMailAppCompatImageView;

  @NonNull
  public final ConstraintLayout workMailConstraintLayout;

  @NonNull
  public final MaterialTextView workMailMaterialTextView;

  @NonNull
  public final MaterialTextView workMailTitleMaterialTextView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. Many adjacent parameters share a type, for example the runs of MaterialTextView,
   * so a swapped argument in the call from bind still compiles and would silently put a view in
   * the wrong field; the order here must match that call exactly.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding aboutEmptyState,
      @NonNull MaterialCardView aboutMaterialCardView,
      @NonNull MaterialTextView aboutMaterialTextView,
      @NonNull LayoutEmptyStateBinding addressEmptyLayout,
      @NonNull MaterialTextView addressMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView backAppCompatImageView,
      @NonNull ConstraintLayout birthdateConstraintLayout,
      @NonNull MaterialTextView birthdateMaterialTextView,
      @NonNull MaterialTextView birthdateTitleMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView birthdayAppCompatImageView,
      @NonNull MaterialCardView contactMaterialCardView,
      @NonNull MaterialTextView contactMaterialTextView,
      @NonNull LayoutEmptyStateBinding dependantsEmptyLayout,
      @NonNull MaterialTextView dependantsMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editAboutAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editAddressAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editContactAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editDependantsAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editEducationAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editEmergencyAppCompatImageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView editIdsAppCompatImageView,
      @NonNull LayoutEmptyStateBinding educationEmptyLayout,
      @NonNull MaterialTextView educationMaterialTextView,
      @NonNull LayoutEmptyStateBinding emergencyContactsEmptyLayout,
      @NonNull MaterialTextView emergencyMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView genderAppCompatImageView,
      @NonNull ConstraintLayout genderConstraintLayout,
      @NonNull MaterialTextView genderMaterialTextView,
      @NonNull MaterialTextView genderTitleMaterialTextView,
      @NonNull LayoutEmptyStateBinding idsEmptyLayout,
      @NonNull MaterialTextView idsMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView linkedInAppCompatImageView,
      @NonNull ConstraintLayout linkedInConstraintLayout,
      @NonNull MaterialTextView linkedInMaterialTextView,
      @NonNull MaterialTextView linkedInTitleMaterialTextView, @NonNull View linkedInView,
      @NonNull androidx.appcompat.widget.AppCompatImageView mobileNumberAppCompatImageView,
      @NonNull ConstraintLayout mobileNumberConstraintLayout,
      @NonNull MaterialTextView mobileNumberMaterialTextView,
      @NonNull MaterialTextView mobileNumberTitleMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView nationalityAppCompatImageView,
      @NonNull ConstraintLayout nationalityConstraintLayout,
      @NonNull MaterialTextView nationalityMaterialTextView,
      @NonNull MaterialTextView nationalityTitleMaterialTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView phoneNumberAppCompatImageView,
      @NonNull ConstraintLayout phoneNumberConstraintLayout,
      @NonNull MaterialTextView phoneNumberMaterialTextView,
      @NonNull MaterialTextView phoneNumberTitleMaterialTextView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull androidx.appcompat.widget.AppCompatImageView religionAppCompatImageView,
      @NonNull ConstraintLayout religionConstraintLayout,
      @NonNull MaterialTextView religionMaterialTextView,
      @NonNull MaterialTextView religionTitleMaterialTextView,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView workMailAppCompatImageView,
      @NonNull ConstraintLayout workMailConstraintLayout,
      @NonNull MaterialTextView workMailMaterialTextView,
      @NonNull MaterialTextView workMailTitleMaterialTextView) {
    // Each line copies one argument into the field of the same name; nothing is checked again here
    // because bind has already rejected every null.
    this.rootView = rootView;
    this.aboutEmptyState = aboutEmptyState;
    this.aboutMaterialCardView = aboutMaterialCardView;
    this.aboutMaterialTextView = aboutMaterialTextView;
    this.addressEmptyLayout = addressEmptyLayout;
    this.addressMaterialTextView = addressMaterialTextView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.birthdateConstraintLayout = birthdateConstraintLayout;
    this.birthdateMaterialTextView = birthdateMaterialTextView;
    this.birthdateTitleMaterialTextView = birthdateTitleMaterialTextView;
    this.birthdayAppCompatImageView = birthdayAppCompatImageView;
    this.contactMaterialCardView = contactMaterialCardView;
    this.contactMaterialTextView = contactMaterialTextView;
    this.dependantsEmptyLayout = dependantsEmptyLayout;
    this.dependantsMaterialTextView = dependantsMaterialTextView;
    this.editAboutAppCompatImageView = editAboutAppCompatImageView;
    this.editAddressAppCompatImageView = editAddressAppCompatImageView;
    this.editContactAppCompatImageView = editContactAppCompatImageView;
    this.editDependantsAppCompatImageView = editDependantsAppCompatImageView;
    this.editEducationAppCompatImageView = editEducationAppCompatImageView;
    this.editEmergencyAppCompatImageView = editEmergencyAppCompatImageView;
    this.editIdsAppCompatImageView = editIdsAppCompatImageView;
    this.educationEmptyLayout = educationEmptyLayout;
    this.educationMaterialTextView = educationMaterialTextView;
    this.emergencyContactsEmptyLayout = emergencyContactsEmptyLayout;
    this.emergencyMaterialTextView = emergencyMaterialTextView;
    this.genderAppCompatImageView = genderAppCompatImageView;
    this.genderConstraintLayout = genderConstraintLayout;
    this.genderMaterialTextView = genderMaterialTextView;
    this.genderTitleMaterialTextView = genderTitleMaterialTextView;
    this.idsEmptyLayout = idsEmptyLayout;
    this.idsMaterialTextView = idsMaterialTextView;
    this.linkedInAppCompatImageView = linkedInAppCompatImageView;
    this.linkedInConstraintLayout = linkedInConstraintLayout;
    this.linkedInMaterialTextView = linkedInMaterialTextView;
    this.linkedInTitleMaterialTextView = linkedInTitleMaterialTextView;
    this.linkedInView = linkedInView;
    this.mobileNumberAppCompatImageView = mobileNumberAppCompatImageView;
    this.mobileNumberConstraintLayout = mobileNumberConstraintLayout;
    this.mobileNumberMaterialTextView = mobileNumberMaterialTextView;
    this.mobileNumberTitleMaterialTextView = mobileNumberTitleMaterialTextView;
    this.nationalityAppCompatImageView = nationalityAppCompatImageView;
    this.nationalityConstraintLayout = nationalityConstraintLayout;
    this.nationalityMaterialTextView = nationalityMaterialTextView;
    this.nationalityTitleMaterialTextView = nationalityTitleMaterialTextView;
    this.phoneNumberAppCompatImageView = phoneNumberAppCompatImageView;
    this.phoneNumberConstraintLayout = phoneNumberConstraintLayout;
    this.phoneNumberMaterialTextView = phoneNumberMaterialTextView;
    this.phoneNumberTitleMaterialTextView = phoneNumberTitleMaterialTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.religionAppCompatImageView = religionAppCompatImageView;
    this.religionConstraintLayout = religionConstraintLayout;
    this.religionMaterialTextView = religionMaterialTextView;
    this.religionTitleMaterialTextView = religionTitleMaterialTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.workMailAppCompatImageView = workMailAppCompatImageView;
    this.workMailConstraintLayout = workMailConstraintLayout;
    this.workMailMaterialTextView = workMailMaterialTextView;
    this.workMailTitleMaterialTextView = workMailTitleMaterialTextView;
  }

  /**
   * Returns the layout root itself, never the parent given to inflate; after inflate(inflater,
   * parent, true) the root is a child of parent and this still returns the child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the result stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, because LayoutInflater returns
   * the parent when it attaches, while bind needs the layout's own root. Passing parent still lets
   * the inflater build LayoutParams for the root from its layout_ attributes.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind then throws, root remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same lookup checks apply whether or not the caller
    // attaches the view.
    return bind(root);
  }

  /**
   * Checks every required id in a fixed order and returns only when all are present. The cast of
   * rootView to ConstraintLayout happens last, at construction, so a root of another type passes
   * all the lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block: every failed lookup breaks out of it past the return, so the code after the
    // block runs only on failure, and id then holds the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both progressBar and workMail_constraintLayout are missing,
      // the exception names progressBar, because its check comes earlier.
      id = R.id.about_emptyState;
      // ViewBindings.findChildViewById returns null when nothing matches, and its result is typed
      // by the variable it is assigned to. A view with the right id but the wrong class therefore
      // fails with a ClassCastException, not with the missing-view message.
      View aboutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmptyState == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup, so an exception thrown from it
      // surfaces ahead of a missing id further down.
      LayoutEmptyStateBinding binding_aboutEmptyState = LayoutEmptyStateBinding.bind(aboutEmptyState);

      id = R.id.about_materialCardView;
      MaterialCardView aboutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialCardView == null) {
        break missingId;
      }

      id = R.id.about_materialTextView;
      MaterialTextView aboutMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialTextView == null) {
        break missingId;
      }

      // This id is spelled addressEmpty_layout while the first one is about_emptyState; each
      // constant must match the layout file exactly, whatever the field is called.
      id = R.id.addressEmpty_layout;
      View addressEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEmptyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_addressEmptyLayout = LayoutEmptyStateBinding.bind(addressEmptyLayout);

      id = R.id.address_materialTextView;
      MaterialTextView addressMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressMaterialTextView == null) {
        break missingId;
      }

      id = R.id.back_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      // Start of the birthdate row; its four views are checked one after another, so a missing
      // member of this row is reported before any later row is examined.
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

      // The id uses a capital A in birthday_AppCompatImageView, unlike back_appCompatImageView
      // above; ids are case-sensitive, so renaming one in the layout means changing the constant
      // here too.
      id = R.id.birthday_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView birthdayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.contact_materialCardView;
      MaterialCardView contactMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (contactMaterialCardView == null) {
        break missingId;
      }

      id = R.id.contact_materialTextView;
      MaterialTextView contactMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactMaterialTextView == null) {
        break missingId;
      }

      // Same find-then-wrap pattern as the about and address empty states; the raw View is used
      // only to build the nested binding, which is what the constructor receives.
      id = R.id.dependantsEmpty_layout;
      View dependantsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dependantsEmptyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_dependantsEmptyLayout = LayoutEmptyStateBinding.bind(dependantsEmptyLayout);

      id = R.id.dependants_materialTextView;
      MaterialTextView dependantsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dependantsMaterialTextView == null) {
        break missingId;
      }

      // The seven edit icons are checked in a row; all must exist, even though each is just an
      // image view.
      id = R.id.editAbout_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editAboutAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAboutAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editAddress_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editAddressAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAddressAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editContact_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editContactAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editContactAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editDependants_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editDependantsAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editDependantsAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editEducation_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editEducationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEducationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editEmergency_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editEmergencyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEmergencyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editIds_appCompatImageView;
      androidx.appcompat.widget.AppCompatImageView editIdsAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editIdsAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.educationEmpty_layout;
      View educationEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationEmptyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_educationEmptyLayout = LayoutEmptyStateBinding.bind(educationEmptyLayout);

      id = R.id.education_materialTextView;
      MaterialTextView educationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationMaterialTextView == null) {
        break missingId;
      }

      // The emergency contacts empty state is wrapped like the others; its text view is looked up
      // under the shorter emergency_ prefix.
      id = R.id.emergencyContactsEmpty_layout;
      View emergencyContactsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsEmptyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_emergencyContactsEmptyLayout = LayoutEmptyStateBinding.bind(emergencyContactsEmptyLayout);

      id = R.id.emergency_materialTextView;
      MaterialTextView emergencyMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyMaterialTextView == null) {
        break missingId;
      }

      id = R.id.gender_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView genderAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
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

      // Last of the six empty-state lookups; after it, every argument passed to the constructor is
      // a view found directly.
      id = R.id.idsEmpty_layout;
      View idsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (idsEmptyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_idsEmptyLayout = LayoutEmptyStateBinding.bind(idsEmptyLayout);

      id = R.id.ids_materialTextView;
      MaterialTextView idsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (idsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.linkedIn_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView linkedInAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.linkedIn_constraintLayout;
      ConstraintLayout linkedInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedInConstraintLayout == null) {
        break missingId;
      }

      id = R.id.linkedIn_materialTextView;
      MaterialTextView linkedInMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInMaterialTextView == null) {
        break missingId;
      }

      id = R.id.linkedInTitle_materialTextView;
      MaterialTextView linkedInTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInTitleMaterialTextView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this id passes the check.
      id = R.id.linkedIn_view;
      View linkedInView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInView == null) {
        break missingId;
      }

      // The mobileNumber, nationality and phoneNumber rows repeat the four-lookup pattern; each
      // field takes whatever view carries its id, wherever it sits under the root.
      id = R.id.mobileNumber_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView mobileNumberAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumber_constraintLayout;
      ConstraintLayout mobileNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber_materialTextView;
      MaterialTextView mobileNumberMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMaterialTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTitle_materialTextView;
      MaterialTextView mobileNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.nationality_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView nationalityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.phoneNumber_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView phoneNumberAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumber_constraintLayout;
      ConstraintLayout phoneNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber_materialTextView;
      MaterialTextView phoneNumberMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMaterialTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle_materialTextView;
      MaterialTextView phoneNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitleMaterialTextView == null) {
        break missingId;
      }

      // The progressBar id has no underscore-suffixed type name, unlike most ids here; a view with
      // this id that is not a LottieAnimationView fails with a ClassCastException.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is a RelativeLayout; it is checked after the animation, so if both are
      // missing the message names progressBar.
      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.religion_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView religionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The toolbar is looked up late in the order, so a layout missing many views reports an
      // earlier id before this one.
      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The workMail row is the last group checked; its title text at the end is the final lookup
      // before construction.
      id = R.id.workMail_AppCompatImageView;
      androidx.appcompat.widget.AppCompatImageView workMailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workMailAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.workMail_constraintLayout;
      ConstraintLayout workMailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workMailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.workMail_materialTextView;
      MaterialTextView workMailMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workMailMaterialTextView == null) {
        break missingId;
      }

      id = R.id.workMailTitle_materialTextView;
      MaterialTextView workMailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workMailTitleMaterialTextView == null) {
        break missingId;
      }

      // The cast here is the only place the root's type is enforced. The six empty-state arguments
      // are the wrapped bindings, not the raw views found above, matching the constructor's
      // LayoutEmptyStateBinding parameters.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, binding_aboutEmptyState,
          aboutMaterialCardView, aboutMaterialTextView, binding_addressEmptyLayout,
          addressMaterialTextView, backAppCompatImageView, birthdateConstraintLayout,
          birthdateMaterialTextView, birthdateTitleMaterialTextView, birthdayAppCompatImageView,
          contactMaterialCardView, contactMaterialTextView, binding_dependantsEmptyLayout,
          dependantsMaterialTextView, editAboutAppCompatImageView, editAddressAppCompatImageView,
          editContactAppCompatImageView, editDependantsAppCompatImageView,
          editEducationAppCompatImageView, editEmergencyAppCompatImageView,
          editIdsAppCompatImageView, binding_educationEmptyLayout, educationMaterialTextView,
          binding_emergencyContactsEmptyLayout, emergencyMaterialTextView,
          genderAppCompatImageView, genderConstraintLayout, genderMaterialTextView,
          genderTitleMaterialTextView, binding_idsEmptyLayout, idsMaterialTextView,
          linkedInAppCompatImageView, linkedInConstraintLayout, linkedInMaterialTextView,
          linkedInTitleMaterialTextView, linkedInView, mobileNumberAppCompatImageView,
          mobileNumberConstraintLayout, mobileNumberMaterialTextView,
          mobileNumberTitleMaterialTextView, nationalityAppCompatImageView,
          nationalityConstraintLayout, nationalityMaterialTextView,
          nationalityTitleMaterialTextView, phoneNumberAppCompatImageView,
          phoneNumberConstraintLayout, phoneNumberMaterialTextView,
          phoneNumberTitleMaterialTextView, progressBar, progressBarContainer,
          religionAppCompatImageView, religionConstraintLayout, religionMaterialTextView,
          religionTitleMaterialTextView, toolbarLinearLayout, workMailAppCompatImageView,
          workMailConstraintLayout, workMailMaterialTextView, workMailTitleMaterialTextView);
    }
    // getResourceName returns the full "package:type/entry" form. A missing progress bar is
    // reported as "Missing required view with ID: com.lormenix:id/progressBar". id always comes from
    // R here, so the name lookup has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a partly bound instance; the @NonNull
    // return of bind holds because every path either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
