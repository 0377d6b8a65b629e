/*
 * Wraps the view tree of the fragment_activity layout in one object whose final fields hold typed
 * references to its views, so callers reach them without repeated lookups. The inflate overloads
 * build the tree from R.layout.fragment_activity and hand its root to bind. Bind finds every
 * required child by ID, passes two included subtrees to their own binding classes, and then calls
 * the private constructor. Bind throws a NullPointerException naming the first ID it cannot find,
 * so a binding object only exists with all fields filled. The layout root must be a DrawerLayout,
 * which is exposed both through getRoot and the drawerLayout field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;
import com.lormenix.views.custom.SliderButton;

/**
 * Instances hold nothing but the references set at construction, and every field is final. A
 * binding therefore stays tied to the one tree it was bound to, and a new tree needs a new call to
 * bind or inflate.
 */
public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as drawerLayout; it is private and reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout activityNotificationContainer;

  @NonNull
  public final FontTextView activityNotificationCount;

  /**
   * Not a view but the object returned by RowQuickItemBinding.bind for the view with ID
   * addNewQuickAccess_layout; the children of that included view are reached through it.
   */
  @NonNull
  public final RowQuickItemBinding addNewQuickAccessLayout;

  @NonNull
  public final LinearLayout billableButtonsContainer;

  @NonNull
  public final ImageView billableHoursAnimation;

  @NonNull
  public final MaterialCardView billableHoursCardView;

  @NonNull
  public final MaterialTextView billableHoursTimer;

  @NonNull
  public final MaterialTextView billableHoursTitle;

  @NonNull
  public final RelativeLayout checkInContainer;

  @NonNull
  public final MaterialCardView checkInOutMaterialCardView;

  @NonNull
  public final SliderButton checkInOutSlideToActView;

  @NonNull
  public final ImageView checkInStatus;

  @NonNull
  public final MaterialButton continueBillableButton;

  /**
   * Not found by ID: bind casts the root itself, so this field and getRoot return the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout durationConstraintLayout;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final LinearLayout logoutLinearLayout;

  @NonNull
  public final MaterialTextView logoutMaterialTextView;

  @NonNull
  public final MaterialButton manageWidgetsMaterialText;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final MaterialButton pauseBillableButton;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialCardView quickAccessMaterialView;

  @NonNull
  public final RecyclerView quickAccessRecyclerView;

  @NonNull
  public final MaterialTextView settingsMaterialTextView;

  @NonNull
  public final MaterialButton startBillableButton;

  @NonNull
  public final MaterialTextView startedMaterialTextView;

  @NonNull
  public final MaterialButton stopBillableButton;

  @NonNull
  public final MaterialTextView timeCounterMaterialTextView;

  @NonNull
  public final RelativeLayout toolbarRelativelayout;

  /**
   * Object returned by UserIndicatorLayoutBinding.bind for the view with ID userIconHolder, stored
   * in place of the view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIconHolder;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final RecyclerView widgetsRecyclerView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. Several
   * neighbouring parameters share a type, such as the runs of MaterialTextView and MaterialButton.
   * An argument swapped in the call at the end of bind would still compile and point a field at
   * the wrong view, so that call must follow this parameter order exactly.
   */
  private FragmentActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout activityNotificationContainer,
      @NonNull FontTextView activityNotificationCount,
      @NonNull RowQuickItemBinding addNewQuickAccessLayout,
      @NonNull LinearLayout billableButtonsContainer, @NonNull ImageView billableHoursAnimation,
      @NonNull MaterialCardView billableHoursCardView,
      @NonNull MaterialTextView billableHoursTimer, @NonNull MaterialTextView billableHoursTitle,
      @NonNull RelativeLayout checkInContainer,
      @NonNull MaterialCardView checkInOutMaterialCardView,
      @NonNull SliderButton checkInOutSlideToActView, @NonNull ImageView checkInStatus,
      @NonNull MaterialButton continueBillableButton, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout durationConstraintLayout, @NonNull ImageView iconStatus,
      @NonNull LinearLayout logoutLinearLayout, @NonNull MaterialTextView logoutMaterialTextView,
      @NonNull MaterialButton manageWidgetsMaterialText,
      @NonNull NavigationView navigationDrawer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout notificationContainer,
      @NonNull MaterialButton pauseBillableButton, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialCardView quickAccessMaterialView,
      @NonNull RecyclerView quickAccessRecyclerView,
      @NonNull MaterialTextView settingsMaterialTextView,
      @NonNull MaterialButton startBillableButton,
      @NonNull MaterialTextView startedMaterialTextView,
      @NonNull MaterialButton stopBillableButton,
      @NonNull MaterialTextView timeCounterMaterialTextView,
      @NonNull RelativeLayout toolbarRelativelayout,
      @NonNull UserIndicatorLayoutBinding userIconHolder, @NonNull FontTextView userName,
      @NonNull RecyclerView widgetsRecyclerView) {
    // Plain assignment with no checks; the non-null contract rests on bind having rejected any
    // missing view before calling.
    this.rootView = rootView;
    this.activityNotificationContainer = activityNotificationContainer;
    this.activityNotificationCount = activityNotificationCount;
    this.addNewQuickAccessLayout = addNewQuickAccessLayout;
    this.billableButtonsContainer = billableButtonsContainer;
    this.billableHoursAnimation = billableHoursAnimation;
    this.billableHoursCardView = billableHoursCardView;
    this.billableHoursTimer = billableHoursTimer;
    this.billableHoursTitle = billableHoursTitle;
    this.checkInContainer = checkInContainer;
    this.checkInOutMaterialCardView = checkInOutMaterialCardView;
    this.checkInOutSlideToActView = checkInOutSlideToActView;
    this.checkInStatus = checkInStatus;
    this.continueBillableButton = continueBillableButton;
    this.drawerLayout = drawerLayout;
    this.durationConstraintLayout = durationConstraintLayout;
    this.iconStatus = iconStatus;
    this.logoutLinearLayout = logoutLinearLayout;
    this.logoutMaterialTextView = logoutMaterialTextView;
    this.manageWidgetsMaterialText = manageWidgetsMaterialText;
    this.navigationDrawer = navigationDrawer;
    this.nestedScrollView = nestedScrollView;
    this.notificationContainer = notificationContainer;
    this.pauseBillableButton = pauseBillableButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.quickAccessMaterialView = quickAccessMaterialView;
    this.quickAccessRecyclerView = quickAccessRecyclerView;
    this.settingsMaterialTextView = settingsMaterialTextView;
    this.startBillableButton = startBillableButton;
    this.startedMaterialTextView = startedMaterialTextView;
    this.stopBillableButton = stopBillableButton;
    this.timeCounterMaterialTextView = timeCounterMaterialTextView;
    this.toolbarRelativelayout = toolbarRelativelayout;
    this.userIconHolder = userIconHolder;
    this.userName = userName;
    this.widgetsRecyclerView = widgetsRecyclerView;
  }

  /**
   * Returns the top of the inflated tree, which is the view to place or hand to the host, while
   * the other fields point inside it.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place it.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent. It still returns the root itself rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    // Attachment is done by hand after inflation, and with attachToParent true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labelled block missingId. The first
   * lookup that returns null breaks out of the block, and the code after the block turns the ID
   * still held in id into an exception. The return inside the block runs only when every lookup
   * succeeds, so control reaches the code below the block only on failure.
   */
  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path can still read the ID of the lookup that
    // broke out.
    int id;
    missingId: {
      id = R.id.activityNotificationContainer;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Its result is
      // assigned to the declared type without a check, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-ID error.
      RelativeLayout activityNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationContainer == null) {
        break missingId;
      }

      id = R.id.activityNotificationCount;
      FontTextView activityNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationCount == null) {
        break missingId;
      }

      id = R.id.addNewQuickAccess_layout;
      // Kept as a plain View because it is only passed to RowQuickItemBinding.bind below, never
      // stored directly.
      View addNewQuickAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewQuickAccessLayout == null) {
        break missingId;
      }
      RowQuickItemBinding binding_addNewQuickAccessLayout = RowQuickItemBinding.bind(addNewQuickAccessLayout);

      id = R.id.billableButtonsContainer;
      LinearLayout billableButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billableButtonsContainer == null) {
        break missingId;
      }

      id = R.id.billableHoursAnimation;
      ImageView billableHoursAnimation = ViewBindings.findChildViewById(rootView, id);
      if (billableHoursAnimation == null) {
        break missingId;
      }

      id = R.id.billableHoursCardView;
      MaterialCardView billableHoursCardView = ViewBindings.findChildViewById(rootView, id);
      if (billableHoursCardView == null) {
        break missingId;
      }

      id = R.id.billableHoursTimer;
      MaterialTextView billableHoursTimer = ViewBindings.findChildViewById(rootView, id);
      if (billableHoursTimer == null) {
        break missingId;
      }

      id = R.id.billableHoursTitle;
      MaterialTextView billableHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (billableHoursTitle == null) {
        break missingId;
      }

      id = R.id.checkInContainer;
      RelativeLayout checkInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInContainer == null) {
        break missingId;
      }

      id = R.id.checkInOut_materialCardView;
      MaterialCardView checkInOutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutMaterialCardView == null) {
        break missingId;
      }

      id = R.id.checkInOut_slideToActView;
      SliderButton checkInOutSlideToActView = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutSlideToActView == null) {
        break missingId;
      }

      id = R.id.checkInStatus;
      ImageView checkInStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkInStatus == null) {
        break missingId;
      }

      id = R.id.continueBillableButton;
      MaterialButton continueBillableButton = ViewBindings.findChildViewById(rootView, id);
      if (continueBillableButton == null) {
        break missingId;
      }

      // The drawer is the root itself, so there is no lookup or null check here. If the root is
      // not a DrawerLayout, this cast throws ClassCastException before any of the later lookups
      // run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.duration_constraintLayout;
      ConstraintLayout durationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.logout_linearLayout;
      LinearLayout logoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.logout_materialTextView;
      MaterialTextView logoutMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutMaterialTextView == null) {
        break missingId;
      }

      id = R.id.manageWidgets_materialText;
      MaterialButton manageWidgetsMaterialText = ViewBindings.findChildViewById(rootView, id);
      if (manageWidgetsMaterialText == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.pauseBillableButton;
      MaterialButton pauseBillableButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseBillableButton == null) {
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

      id = R.id.quickAccess_materialView;
      MaterialCardView quickAccessMaterialView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessMaterialView == null) {
        break missingId;
      }

      id = R.id.quickAccess_recyclerView;
      RecyclerView quickAccessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessRecyclerView == null) {
        break missingId;
      }

      id = R.id.settings_materialTextView;
      MaterialTextView settingsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.startBillableButton;
      MaterialButton startBillableButton = ViewBindings.findChildViewById(rootView, id);
      if (startBillableButton == null) {
        break missingId;
      }

      id = R.id.started_materialTextView;
      MaterialTextView startedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedMaterialTextView == null) {
        break missingId;
      }

      id = R.id.stopBillableButton;
      MaterialButton stopBillableButton = ViewBindings.findChildViewById(rootView, id);
      if (stopBillableButton == null) {
        break missingId;
      }

      id = R.id.timeCounter_materialTextView;
      MaterialTextView timeCounterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCounterMaterialTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_relativelayout;
      RelativeLayout toolbarRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRelativelayout == null) {
        break missingId;
      }

      id = R.id.userIconHolder;
      View userIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (userIconHolder == null) {
        break missingId;
      }
      // Same pattern as addNewQuickAccess_layout: the found view is passed to
      // UserIndicatorLayoutBinding.bind, and only the returned object is kept.
      UserIndicatorLayoutBinding binding_userIconHolder = UserIndicatorLayoutBinding.bind(userIconHolder);

      id = R.id.userName;
      FontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.widgets_recyclerView;
      RecyclerView widgetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView is cast to DrawerLayout again for the
      // private root field, giving the same object as drawerLayout.
      return new FragmentActivityBinding((DrawerLayout) rootView, activityNotificationContainer,
          activityNotificationCount, binding_addNewQuickAccessLayout, billableButtonsContainer,
          billableHoursAnimation, billableHoursCardView, billableHoursTimer, billableHoursTitle,
          checkInContainer, checkInOutMaterialCardView, checkInOutSlideToActView, checkInStatus,
          continueBillableButton, drawerLayout, durationConstraintLayout, iconStatus,
          logoutLinearLayout, logoutMaterialTextView, manageWidgetsMaterialText, navigationDrawer,
          nestedScrollView, notificationContainer, pauseBillableButton, progressBar,
          progressBarContainer, quickAccessMaterialView, quickAccessRecyclerView,
          settingsMaterialTextView, startBillableButton, startedMaterialTextView,
          stopBillableButton, timeCounterMaterialTextView, toolbarRelativelayout,
          binding_userIconHolder, userName, widgetsRecyclerView);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that ID into a string of the form package:id/entry, so a layout lacking checkInStatus gives
    // a message ending in :id/checkInStatus. Only the first missing view is reported, since later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and of both inflate overloads are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
