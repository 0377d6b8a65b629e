/*
 * Gives typed, null-checked access to the views of the people_details_fragment layout, so callers
 * avoid repeated ID lookups. The inflate overloads build the view tree from that layout resource
 * and hand its root to bind. bind resolves each required child by ID, wraps the image-holder child
 * in its own UserIndicatorLayoutBinding and passes everything to the private constructor. Every
 * reference is final and set once, so a binding stays tied to the one view tree it was built from;
 * inflating again yields a new tree and a new binding.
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

public final class PeopleDetailsFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the View it is given to RelativeLayout, so binding a tree
   * whose root is another type fails with ClassCastException when the object is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView peopleDetailsBackButton;

  @NonNull
  public final RelativeLayout peopleDetailsEmailSection;

  @NonNull
  public final RelativeLayout peopleDetailsHeader;

  @NonNull
  public final ImageView peopleDetailsIconEmail;

  @NonNull
  public final ImageView peopleDetailsIconJobDepartment;

  @NonNull
  public final ImageView peopleDetailsIconLocation;

  @NonNull
  public final ImageView peopleDetailsIconPhone;

  @NonNull
  public final TextView peopleDetailsJobDescription;

  @NonNull
  public final RelativeLayout peopleDetailsJobSection;

  @NonNull
  public final RelativeLayout peopleDetailsLocationSection;

  @NonNull
  public final TextView peopleDetailsName;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this ID; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View peopleDetailsOverlay;

  @NonNull
  public final RelativeLayout peopleDetailsPhoneSection;

  @NonNull
  public final ImageView peopleDetailsShareButton;

  @NonNull
  public final TextView peopleDetailsTextEmail;

  @NonNull
  public final TextView peopleDetailsTextJobDepartment;

  @NonNull
  public final TextView peopleDetailsTextLocation;

  @NonNull
  public final TextView peopleDetailsTextPhone;

  @NonNull
  public final TextView peopleDetailsTitle;

  /**
   * A nested binding rather than a view: its getRoot is the child found under the
   * peopleImageHolder ID, and its own fields reach the views inside that child.
   */
  @NonNull
  public final UserIndicatorLayoutBinding peopleImageHolder;

  /**
   * Private, so bind is the only way to construct one; by the time this runs, every argument has
   * passed a null check there.
   */
  private PeopleDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView peopleDetailsBackButton, @NonNull RelativeLayout peopleDetailsEmailSection,
      @NonNull RelativeLayout peopleDetailsHeader, @NonNull ImageView peopleDetailsIconEmail,
      @NonNull ImageView peopleDetailsIconJobDepartment, @NonNull ImageView peopleDetailsIconLocation,
      @NonNull ImageView peopleDetailsIconPhone, @NonNull TextView peopleDetailsJobDescription,
      @NonNull RelativeLayout peopleDetailsJobSection,
      @NonNull RelativeLayout peopleDetailsLocationSection, @NonNull TextView peopleDetailsName,
      @NonNull View peopleDetailsOverlay, @NonNull RelativeLayout peopleDetailsPhoneSection,
      @NonNull ImageView peopleDetailsShareButton, @NonNull TextView peopleDetailsTextEmail,
      @NonNull TextView peopleDetailsTextJobDepartment, @NonNull TextView peopleDetailsTextLocation,
      @NonNull TextView peopleDetailsTextPhone, @NonNull TextView peopleDetailsTitle,
      @NonNull UserIndicatorLayoutBinding peopleImageHolder) {
    this.rootView = rootView;
    this.peopleDetailsBackButton = peopleDetailsBackButton;
    this.peopleDetailsEmailSection = peopleDetailsEmailSection;
    this.peopleDetailsHeader = peopleDetailsHeader;
    this.peopleDetailsIconEmail = peopleDetailsIconEmail;
    this.peopleDetailsIconJobDepartment = peopleDetailsIconJobDepartment;
    this.peopleDetailsIconLocation = peopleDetailsIconLocation;
    this.peopleDetailsIconPhone = peopleDetailsIconPhone;
    this.peopleDetailsJobDescription = peopleDetailsJobDescription;
    this.peopleDetailsJobSection = peopleDetailsJobSection;
    this.peopleDetailsLocationSection = peopleDetailsLocationSection;
    this.peopleDetailsName = peopleDetailsName;
    this.peopleDetailsOverlay = peopleDetailsOverlay;
    this.peopleDetailsPhoneSection = peopleDetailsPhoneSection;
    this.peopleDetailsShareButton = peopleDetailsShareButton;
    this.peopleDetailsTextEmail = peopleDetailsTextEmail;
    this.peopleDetailsTextJobDepartment = peopleDetailsTextJobDepartment;
    this.peopleDetailsTextLocation = peopleDetailsTextLocation;
    this.peopleDetailsTextPhone = peopleDetailsTextPhone;
    this.peopleDetailsTitle = peopleDetailsTitle;
    this.peopleImageHolder = peopleImageHolder;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the top of the tree that inflate
   * created or that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and drops
    // the root's layout_ attributes from the XML; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to generate the root's
    // layout params. Attaching is done by hand below, and with attachToParent true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.people_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a lookup fails the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static PeopleDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up and leaves the labelled block on the
    // first null, so after the block id names the view that was missing. The only normal exit from
    // the block is the return inside it.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns its result
      // typed to the variable it is assigned to. Lookups run in field order, so when several views
      // are missing only the first in this order is reported.
      id = R.id.peopleDetailsBackButton;
      ImageView peopleDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.peopleDetailsEmailSection;
      RelativeLayout peopleDetailsEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsEmailSection == null) {
        break missingId;
      }

      id = R.id.peopleDetailsHeader;
      RelativeLayout peopleDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsHeader == null) {
        break missingId;
      }

      id = R.id.peopleDetailsIconEmail;
      ImageView peopleDetailsIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsIconEmail == null) {
        break missingId;
      }

      id = R.id.peopleDetailsIconJobDepartment;
      ImageView peopleDetailsIconJobDepartment = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsIconJobDepartment == null) {
        break missingId;
      }

      id = R.id.peopleDetailsIconLocation;
      ImageView peopleDetailsIconLocation = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsIconLocation == null) {
        break missingId;
      }

      id = R.id.peopleDetailsIconPhone;
      ImageView peopleDetailsIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsIconPhone == null) {
        break missingId;
      }

      id = R.id.peopleDetailsJobDescription;
      TextView peopleDetailsJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsJobDescription == null) {
        break missingId;
      }

      id = R.id.peopleDetailsJobSection;
      RelativeLayout peopleDetailsJobSection = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsJobSection == null) {
        break missingId;
      }

      id = R.id.peopleDetailsLocationSection;
      RelativeLayout peopleDetailsLocationSection = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsLocationSection == null) {
        break missingId;
      }

      id = R.id.peopleDetailsName;
      TextView peopleDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsName == null) {
        break missingId;
      }

      id = R.id.peopleDetailsOverlay;
      View peopleDetailsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsOverlay == null) {
        break missingId;
      }

      id = R.id.peopleDetailsPhoneSection;
      RelativeLayout peopleDetailsPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsPhoneSection == null) {
        break missingId;
      }

      id = R.id.peopleDetailsShareButton;
      ImageView peopleDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.peopleDetailsTextEmail;
      TextView peopleDetailsTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsTextEmail == null) {
        break missingId;
      }

      id = R.id.peopleDetailsTextJobDepartment;
      TextView peopleDetailsTextJobDepartment = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsTextJobDepartment == null) {
        break missingId;
      }

      id = R.id.peopleDetailsTextLocation;
      TextView peopleDetailsTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsTextLocation == null) {
        break missingId;
      }

      id = R.id.peopleDetailsTextPhone;
      TextView peopleDetailsTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsTextPhone == null) {
        break missingId;
      }

      id = R.id.peopleDetailsTitle;
      TextView peopleDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailsTitle == null) {
        break missingId;
      }

      id = R.id.peopleImageHolder;
      View peopleImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (peopleImageHolder == null) {
        break missingId;
      }
      // The holder was found as a plain View and is handed to UserIndicatorLayoutBinding.bind
      // here, so the field keeps that nested binding rather than the view itself.
      UserIndicatorLayoutBinding binding_peopleImageHolder = UserIndicatorLayoutBinding.bind(peopleImageHolder);

      // The cast of rootView happens only after all lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new PeopleDetailsFragmentBinding((RelativeLayout) rootView, peopleDetailsBackButton,
          peopleDetailsEmailSection, peopleDetailsHeader, peopleDetailsIconEmail,
          peopleDetailsIconJobDepartment, peopleDetailsIconLocation, peopleDetailsIconPhone,
          peopleDetailsJobDescription, peopleDetailsJobSection, peopleDetailsLocationSection,
          peopleDetailsName, peopleDetailsOverlay, peopleDetailsPhoneSection, peopleDetailsShareButton,
          peopleDetailsTextEmail, peopleDetailsTextJobDepartment, peopleDetailsTextLocation,
          peopleDetailsTextPhone, peopleDetailsTitle, binding_peopleImageHolder);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/peopleDetailsTitle" when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, so callers get no compile-time prompt to
    // handle a layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
