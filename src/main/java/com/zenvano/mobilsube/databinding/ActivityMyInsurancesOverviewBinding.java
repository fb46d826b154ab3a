/*
 * Gives typed access to the views of the activity_my_insurances_overview layout: three
 * RecyclerViews, a StatefulLayout, a bottom sheet, background and top views, and an included title
 * toolbar. inflate produces the tree, and bind resolves every required child by id in the order
 * the fields are declared. It stops at the first gap with an exception that names that id. The
 * CoordinatorLayout root is stored twice, as the private root returned by getRoot and as the
 * public rootView field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ActivityMyInsurancesOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootView.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyInsuranceInfoCard;

  @NonNull
  public final RecyclerView rvMyInsurancePaymentMain;

  @NonNull
  public final RecyclerView rvMyInsurancesMain;

  /**
   * Typed as the app's StatefulLayout; bind assigns the found view to this type, so a view of
   * another class under sl_insurance_payment throws ClassCastException.
   */
  @NonNull
  public final StatefulLayout slInsurancePayment;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through it.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  private ActivityMyInsurancesOverviewBinding(@NonNull CoordinatorLayout root,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvMyInsuranceInfoCard,
      @NonNull RecyclerView rvMyInsurancePaymentMain, @NonNull RecyclerView rvMyInsurancesMain,
      @NonNull StatefulLayout slInsurancePayment, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull ConstraintLayout topView) {
    this.root = root;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.rootView = rootView;
    this.rvMyInsuranceInfoCard = rvMyInsuranceInfoCard;
    this.rvMyInsurancePaymentMain = rvMyInsurancePaymentMain;
    this.rvMyInsurancesMain = rvMyInsurancesMain;
    this.slInsurancePayment = slInsurancePayment;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyInsurancesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInsurancesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through LayoutInflater; addView below does it, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_insurances_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInsurancesOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and kept for the rootView field. A root that is not
      // a CoordinatorLayout fails here, before the RecyclerView ids are checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.rv_my_insurance_info_card;
      RecyclerView rvMyInsuranceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInsuranceInfoCard == null) {
        break missingId;
      }

      id = R.id.rv_my_insurance_payment_main;
      RecyclerView rvMyInsurancePaymentMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInsurancePaymentMain == null) {
        break missingId;
      }

      id = R.id.rv_my_insurances_main;
      RecyclerView rvMyInsurancesMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInsurancesMain == null) {
        break missingId;
      }

      id = R.id.sl_insurance_payment;
      StatefulLayout slInsurancePayment = ViewBindings.findChildViewById(rootView, id);
      if (slInsurancePayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleBinding.bind receives only a non-null view, since the null check above
      // comes first.
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The same root object is passed twice, for root and rootView.
      return new ActivityMyInsurancesOverviewBinding((CoordinatorLayout) rootView, blueBg,
          bottomSheet, rootView1, rvMyInsuranceInfoCard, rvMyInsurancePaymentMain,
          rvMyInsurancesMain, slInsurancePayment, binding_toolbar, topView);
    }
    // With rv_my_insurances_main absent, id still holds that value, so the message ends in
    // id/rv_my_insurances_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
