/*
 * Binds the activity_applyfund_distributionto_other_pensions layout, which holds a button, a pie
 * chart, two RecyclerViews, two titles, two plain views and an included toolbar. The inflate
 * overloads create the tree and pass its root to bind. bind resolves these nine children in a
 * fixed order and wraps the toolbar view with ToolbarWithTitleCardBinding before calling the
 * private constructor. If any lookup returns null, bind throws a NullPointerException carrying
 * that child's resource name instead of returning a partly filled binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityApplyfundDistributiontoOtherPensionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyFunds;

  /**
   * Typed as the charting library's PieChart, so the element under this ID must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart pcApplyFddToOtherPensions;

  @NonNull
  public final RecyclerView rvApplyFddToOtherPensionsFunds;

  @NonNull
  public final RecyclerView rvAvailablePensions;

  /**
   * A nested binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvApplyFddToOtherPensionsFundsTitle;

  @NonNull
  public final TextView tvApplyFddToOtherPensionsPensionsTitle;

  /**
   * view18 and view19 are bound as plain View, so any view class under those IDs passes the
   * lookup.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Private, so only bind creates instances, and only after all nine lookups succeed.
   */
  private ActivityApplyfundDistributiontoOtherPensionsBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btnApplyFunds,
      @NonNull PieChart pcApplyFddToOtherPensions,
      @NonNull RecyclerView rvApplyFddToOtherPensionsFunds,
      @NonNull RecyclerView rvAvailablePensions, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvApplyFddToOtherPensionsFundsTitle,
      @NonNull TextView tvApplyFddToOtherPensionsPensionsTitle, @NonNull View view18,
      @NonNull View view19) {
    this.rootView = rootView;
    this.btnApplyFunds = btnApplyFunds;
    this.pcApplyFddToOtherPensions = pcApplyFddToOtherPensions;
    this.rvApplyFddToOtherPensionsFunds = rvApplyFddToOtherPensionsFunds;
    this.rvAvailablePensions = rvAvailablePensions;
    this.toolbar = toolbar;
    this.tvApplyFddToOtherPensionsFundsTitle = tvApplyFddToOtherPensionsFundsTitle;
    this.tvApplyFddToOtherPensionsPensionsTitle = tvApplyFddToOtherPensionsPensionsTitle;
    this.view18 = view18;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyfundDistributiontoOtherPensionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyfundDistributiontoOtherPensionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_applyfund_distributionto_other_pensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyfundDistributiontoOtherPensionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id tracks the lookup in progress, so whichever check breaks out leaves its own ID for the
    // error message.
    missingId: {
      id = R.id.btn_apply_funds;
      Button btnApplyFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFunds == null) {
        break missingId;
      }

      id = R.id.pc_apply_fdd_to_other_pensions;
      PieChart pcApplyFddToOtherPensions = ViewBindings.findChildViewById(rootView, id);
      if (pcApplyFddToOtherPensions == null) {
        break missingId;
      }

      id = R.id.rv_apply_fdd_to_other_pensions_funds;
      RecyclerView rvApplyFddToOtherPensionsFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyFddToOtherPensionsFunds == null) {
        break missingId;
      }

      id = R.id.rv_available_pensions;
      RecyclerView rvAvailablePensions = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailablePensions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the title and view lookups run, so a missing title still
      // fails after this nested binding is built.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_apply_fdd_to_other_pensions_funds_title;
      TextView tvApplyFddToOtherPensionsFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFddToOtherPensionsFundsTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_fdd_to_other_pensions_pensions_title;
      TextView tvApplyFddToOtherPensionsPensionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFddToOtherPensionsPensionsTitle == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityApplyfundDistributiontoOtherPensionsBinding((ConstraintLayout) rootView,
          btnApplyFunds, pcApplyFddToOtherPensions, rvApplyFddToOtherPensionsFunds,
          rvAvailablePensions, binding_toolbar, tvApplyFddToOtherPensionsFundsTitle,
          tvApplyFddToOtherPensionsPensionsTitle, view18, view19);
    }
    // Example: if only view19 is absent, the eight earlier lookups have succeeded and the message
    // names view19 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
