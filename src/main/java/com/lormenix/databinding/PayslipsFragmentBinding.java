/*
 * Binds the payslips_fragment layout, the largest of these bindings. Below a RelativeLayout root
 * it holds fourteen children: three AppCompatImageViews, three nested RelativeLayouts, an
 * ImageView, text views, a RecyclerView, a ViewPager2, a MaterialButton and an included progress
 * loader. bind resolves them in field order and stops at the first missing one, throwing an
 * exception that names its ID. The loader is wrapped in a ProgressLoaderBinding rather than kept
 * as a raw view. No visibility, adapter or listener is set here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class PayslipsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backPayslipAppCompatImageView;

  @NonNull
  public final ImageView emptyCompensation;

  @NonNull
  public final TextView emptyCompensationSubtitle;

  @NonNull
  public final TextView emptyCompensationTitle;

  @NonNull
  public final AppCompatImageView nextPayslip;

  /**
   * The two container RelativeLayouts are held as separate references, each found by its own ID
   * below the root.
   */
  @NonNull
  public final RelativeLayout payslipEmptyContainer;

  @NonNull
  public final RelativeLayout payslipPagerContainer;

  @NonNull
  public final AppCompatImageView payslipsBackButton;

  @NonNull
  public final RelativeLayout payslipsHeader;

  @NonNull
  public final RecyclerView payslipsRecyclerView;

  @NonNull
  public final MaterialTextView payslipsTitle;

  /**
   * Stored without an adapter; this binding does nothing to the ViewPager2 beyond keeping the
   * reference.
   */
  @NonNull
  public final ViewPager2 payslipsViewPager;

  /**
   * A nested binding built by ProgressLoaderBinding.bind rather than a View, so the loader's views
   * are reached through this field.
   */
  @NonNull
  public final ProgressLoaderBinding progressGlobal;

  @NonNull
  public final MaterialButton viewPayslipButton;

  private PayslipsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backPayslipAppCompatImageView,
      @NonNull ImageView emptyCompensation, @NonNull TextView emptyCompensationSubtitle,
      @NonNull TextView emptyCompensationTitle, @NonNull AppCompatImageView nextPayslip,
      @NonNull RelativeLayout payslipEmptyContainer,
      @NonNull RelativeLayout payslipPagerContainer,
      @NonNull AppCompatImageView payslipsBackButton, @NonNull RelativeLayout payslipsHeader,
      @NonNull RecyclerView payslipsRecyclerView, @NonNull MaterialTextView payslipsTitle,
      @NonNull ViewPager2 payslipsViewPager, @NonNull ProgressLoaderBinding progressGlobal,
      @NonNull MaterialButton viewPayslipButton) {
    this.rootView = rootView;
    this.backPayslipAppCompatImageView = backPayslipAppCompatImageView;
    this.emptyCompensation = emptyCompensation;
    this.emptyCompensationSubtitle = emptyCompensationSubtitle;
    this.emptyCompensationTitle = emptyCompensationTitle;
    this.nextPayslip = nextPayslip;
    this.payslipEmptyContainer = payslipEmptyContainer;
    this.payslipPagerContainer = payslipPagerContainer;
    this.payslipsBackButton = payslipsBackButton;
    this.payslipsHeader = payslipsHeader;
    this.payslipsRecyclerView = payslipsRecyclerView;
    this.payslipsTitle = payslipsTitle;
    this.payslipsViewPager = payslipsViewPager;
    this.progressGlobal = progressGlobal;
    this.viewPayslipButton = viewPayslipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayslipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayslipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payslips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayslipsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Fourteen lookups run in field order. For example, a layout lacking both nextPayslip and
    // viewPayslipButton reports only nextPayslip, because it is checked earlier and the block is
    // left at that point.
    missingId: {
      id = R.id.backPayslip_appCompatImageView;
      AppCompatImageView backPayslipAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backPayslipAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.emptyCompensation;
      ImageView emptyCompensation = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompensation == null) {
        break missingId;
      }

      id = R.id.emptyCompensationSubtitle;
      TextView emptyCompensationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompensationSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyCompensationTitle;
      TextView emptyCompensationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompensationTitle == null) {
        break missingId;
      }

      id = R.id.nextPayslip;
      AppCompatImageView nextPayslip = ViewBindings.findChildViewById(rootView, id);
      if (nextPayslip == null) {
        break missingId;
      }

      id = R.id.payslipEmptyContainer;
      RelativeLayout payslipEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (payslipEmptyContainer == null) {
        break missingId;
      }

      id = R.id.payslipPagerContainer;
      RelativeLayout payslipPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (payslipPagerContainer == null) {
        break missingId;
      }

      id = R.id.payslipsBackButton;
      AppCompatImageView payslipsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (payslipsBackButton == null) {
        break missingId;
      }

      id = R.id.payslipsHeader;
      RelativeLayout payslipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (payslipsHeader == null) {
        break missingId;
      }

      id = R.id.payslipsRecyclerView;
      RecyclerView payslipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payslipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payslipsTitle;
      MaterialTextView payslipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payslipsTitle == null) {
        break missingId;
      }

      id = R.id.payslipsViewPager;
      ViewPager2 payslipsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (payslipsViewPager == null) {
        break missingId;
      }

      id = R.id.progress_global;
      // Looked up as a plain View because the loader's own binding is built from it next. A null
      // here reports progress_global before the nested bind runs.
      View progressGlobal = ViewBindings.findChildViewById(rootView, id);
      if (progressGlobal == null) {
        break missingId;
      }
      // Runs only after the included root is confirmed non-null. Any exception thrown by
      // ProgressLoaderBinding.bind propagates straight out of this method, bypassing the missingId
      // error path.
      ProgressLoaderBinding binding_progressGlobal = ProgressLoaderBinding.bind(progressGlobal);

      // Checked after the nested bind, so the loader binding is already built even when this last
      // lookup then fails.
      id = R.id.viewPayslipButton;
      MaterialButton viewPayslipButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPayslipButton == null) {
        break missingId;
      }

      // Reached only when all fourteen children are found; the root must be a RelativeLayout for
      // the cast to succeed.
      return new PayslipsFragmentBinding((RelativeLayout) rootView,
          backPayslipAppCompatImageView, emptyCompensation, emptyCompensationSubtitle,
          emptyCompensationTitle, nextPayslip, payslipEmptyContainer, payslipPagerContainer,
          payslipsBackButton, payslipsHeader, payslipsRecyclerView, payslipsTitle, payslipsViewPager,
          binding_progressGlobal, viewPayslipButton);
    }
    // Uses the resource name of the first failed ID, in "package:id/entry" form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
