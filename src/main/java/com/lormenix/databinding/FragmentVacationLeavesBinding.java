/*
 * Inflates the fragment_vacation_leaves layout and binds fourteen required child views to final
 * fields. Two of these fields are nested bindings for included layouts, ToolbarBasicBinding and
 * PolicyItemBinding. Callers use inflate, which creates the view tree and passes its root to bind.
 * bind resolves each id in turn, wraps the two included views through their own bind methods, and
 * only then calls the private constructor with everything it found. If any lookup returns null,
 * bind fails with a NullPointerException that names the id, so it returns an instance only when
 * every lookup succeeded.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentVacationLeavesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field points at a view found by bind inside rootView's tree; the fields are final,
   * so getting fresh views means calling bind again.
   */
  @NonNull
  public final RecyclerView additionalElementsVacation;

  @NonNull
  public final ImageView backYearVacation;

  @NonNull
  public final TextView balanceVacation;

  @NonNull
  public final LineChart chart1Vacation;

  @NonNull
  public final LinearLayout contentViewVacation;

  @NonNull
  public final TextView currentYearLabelVacation;

  @NonNull
  public final ImageView nextYearVacation;

  @NonNull
  public final LinearLayout noHistoryContainerVacation;

  @NonNull
  public final FrameLayout progressBarContainerVacation;

  @NonNull
  public final LottieAnimationView progressBarVacation;

  /**
   * Typed as a binding of the included toolbar layout, so that layout's own children are reached
   * through this object rather than by id from here.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  /**
   * Follows the same pattern as toolbar: it wraps the included view found under
   * R.id.vacation_dashboard.
   */
  @NonNull
  public final PolicyItemBinding vacationDashboard;

  @NonNull
  public final FontTextView vacationDaysAverage1;

  @NonNull
  public final FontTextView yearBalanceVacation;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * argument order must match the call at the end of bind.
   */
  private FragmentVacationLeavesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalElementsVacation, @NonNull ImageView backYearVacation,
      @NonNull TextView balanceVacation, @NonNull LineChart chart1Vacation,
      @NonNull LinearLayout contentViewVacation, @NonNull TextView currentYearLabelVacation,
      @NonNull ImageView nextYearVacation, @NonNull LinearLayout noHistoryContainerVacation,
      @NonNull FrameLayout progressBarContainerVacation,
      @NonNull LottieAnimationView progressBarVacation, @NonNull ToolbarBasicBinding toolbar,
      @NonNull PolicyItemBinding vacationDashboard, @NonNull FontTextView vacationDaysAverage1,
      @NonNull FontTextView yearBalanceVacation) {
    this.rootView = rootView;
    this.additionalElementsVacation = additionalElementsVacation;
    this.backYearVacation = backYearVacation;
    this.balanceVacation = balanceVacation;
    this.chart1Vacation = chart1Vacation;
    this.contentViewVacation = contentViewVacation;
    this.currentYearLabelVacation = currentYearLabelVacation;
    this.nextYearVacation = nextYearVacation;
    this.noHistoryContainerVacation = noHistoryContainerVacation;
    this.progressBarContainerVacation = progressBarContainerVacation;
    this.progressBarVacation = progressBarVacation;
    this.toolbar = toolbar;
    this.vacationDashboard = vacationDashboard;
    this.vacationDaysAverage1 = vacationDaysAverage1;
    this.yearBalanceVacation = yearBalanceVacation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so parent only supplies layout params; adding the view to parent
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_vacation_leaves, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationLeavesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, and the first null skips all the rest; the id assigned just
      // before each lookup is the one the error message reports.
      id = R.id.additionalElementsVacation;
      RecyclerView additionalElementsVacation = ViewBindings.findChildViewById(rootView, id);
      if (additionalElementsVacation == null) {
        break missingId;
      }

      id = R.id.backYearVacation;
      ImageView backYearVacation = ViewBindings.findChildViewById(rootView, id);
      if (backYearVacation == null) {
        break missingId;
      }

      id = R.id.balanceVacation;
      TextView balanceVacation = ViewBindings.findChildViewById(rootView, id);
      if (balanceVacation == null) {
        break missingId;
      }

      id = R.id.chart1Vacation;
      LineChart chart1Vacation = ViewBindings.findChildViewById(rootView, id);
      if (chart1Vacation == null) {
        break missingId;
      }

      id = R.id.contentViewVacation;
      LinearLayout contentViewVacation = ViewBindings.findChildViewById(rootView, id);
      if (contentViewVacation == null) {
        break missingId;
      }

      id = R.id.currentYearLabelVacation;
      TextView currentYearLabelVacation = ViewBindings.findChildViewById(rootView, id);
      if (currentYearLabelVacation == null) {
        break missingId;
      }

      id = R.id.nextYearVacation;
      ImageView nextYearVacation = ViewBindings.findChildViewById(rootView, id);
      if (nextYearVacation == null) {
        break missingId;
      }

      id = R.id.noHistoryContainerVacation;
      LinearLayout noHistoryContainerVacation = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainerVacation == null) {
        break missingId;
      }

      id = R.id.progressBarContainerVacation;
      FrameLayout progressBarContainerVacation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerVacation == null) {
        break missingId;
      }

      id = R.id.progressBarVacation;
      LottieAnimationView progressBarVacation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVacation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View because only its nested binding needs its concrete
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converted right after its null check, before the next lookup reassigns id. An exception
      // thrown inside ToolbarBasicBinding.bind passes through uncaught and does not become the
      // missing-id error below.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      // Example: if the toolbar is present but vacation_dashboard is missing, id holds
      // R.id.vacation_dashboard at the break, and the two views after it are never searched.
      id = R.id.vacation_dashboard;
      View vacationDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vacationDashboard == null) {
        break missingId;
      }
      // Like the toolbar, the dashboard view is handed to its own binding's bind only after its
      // null check, and any exception from there is not caught here.
      PolicyItemBinding binding_vacationDashboard = PolicyItemBinding.bind(vacationDashboard);

      id = R.id.vacation_daysAverage1;
      FontTextView vacationDaysAverage1 = ViewBindings.findChildViewById(rootView, id);
      if (vacationDaysAverage1 == null) {
        break missingId;
      }

      id = R.id.yearBalanceVacation;
      FontTextView yearBalanceVacation = ViewBindings.findChildViewById(rootView, id);
      if (yearBalanceVacation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; this can happen only
      // after all fourteen lookups have succeeded.
      return new FragmentVacationLeavesBinding((FrameLayout) rootView, additionalElementsVacation,
          backYearVacation, balanceVacation, chart1Vacation, contentViewVacation,
          currentYearLabelVacation, nextYearVacation, noHistoryContainerVacation,
          progressBarContainerVacation, progressBarVacation, binding_toolbar,
          binding_vacationDashboard, vacationDaysAverage1, yearBalanceVacation);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
