/*
 * Binds the company screen layout, whose root is a RelativeLayout, to typed fields, including a
 * nested binding for an included workspaces section. inflate leads to bind, which looks up eight
 * required children by ID in order, wraps the workspaces view in CreatingWorkspacesBinding, and
 * throws naming the first missing ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontButton;
import com.lormenix.views.controllers.FontEditText;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnContinue;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is again a LottieAnimationView, and its container below is a FrameLayout rather than the
   * RelativeLayout used on the check-in screen, so code shared between the two screens cannot rely
   * on one concrete container type.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final FontEditText tidCompany;

  @NonNull
  public final FontTextView tvNotYetPalm;

  @NonNull
  public final FontTextView tvSuffix;

  /**
   * Unlike the other fields, this holds a binding, not a view. bind finds the view with ID
   * workspacesLayout and passes it to CreatingWorkspacesBinding.bind, whose result is stored here;
   * the views inside that section are reached through this object.
   */
  @NonNull
  public final CreatingWorkspacesBinding workspacesLayout;

  private FragmentCompanyBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnContinue,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull FontEditText tidCompany,
      @NonNull FontTextView tvNotYetPalm, @NonNull FontTextView tvSuffix,
      @NonNull CreatingWorkspacesBinding workspacesLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.tidCompany = tidCompany;
    this.tvNotYetPalm = tvNotYetPalm;
    this.tvSuffix = tvSuffix;
    this.workspacesLayout = workspacesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the result is always the
    // layout's own root rather than parent. bind then casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      FontButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.tidCompany;
      FontEditText tidCompany = ViewBindings.findChildViewById(rootView, id);
      if (tidCompany == null) {
        break missingId;
      }

      id = R.id.tvNotYetPalm;
      FontTextView tvNotYetPalm = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetPalm == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      FontTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.workspacesLayout;
      // Looked up as a plain View because only the nested binding needs its children. The null
      // check still applies, so a missing section reports workspacesLayout before any inner lookup
      // runs.
      View workspacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspacesLayout == null) {
        break missingId;
      }
      // Runs a second bind on the included view. Anything thrown there propagates straight out of
      // this method, not through the missingId block.
      CreatingWorkspacesBinding binding_workspacesLayout = CreatingWorkspacesBinding.bind(workspacesLayout);

      return new FragmentCompanyBinding((RelativeLayout) rootView, btnContinue, ivClose,
          progressBar, progressBarContainer, tidCompany, tvNotYetPalm, tvSuffix,
          binding_workspacesLayout);
    }
    // The name is in package:type/entry form, for example "com.lormenix:id/tidCompany" when that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, with id still holding the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
