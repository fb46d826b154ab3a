/*
 * Binds the views of the activity_pension_egp_detail layout to typed final fields, including a pie
 * chart, two RecyclerViews and a nested toolbar binding. The one-argument inflate delegates to the
 * three-argument form, which inflates detached, optionally attaches, and then calls bind. bind
 * resolves every required ID under the root in sequence and stops at the first one absent. It then
 * throws instead of returning a partly filled binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityPensionEgpDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, because bind passes the
   * cast root in both positions.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView infoButton;

  /**
   * Chart view from the MPAndroidChart library, resolved under the root by ID like the other
   * children.
   */
  @NonNull
  public final PieChart pieChartEgpPensionDetail;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvEgpPensionDetailLegend;

  @NonNull
  public final RecyclerView rvEgpPensionDetailMain;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView75;

  /**
   * A binding for the included toolbar layout, so callers reach the toolbar's inner views through
   * it rather than through a raw View.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvEgpPensionDetailTotalValue;

  @NonNull
  public final TextView tvEgpSalary;

  /**
   * Private, so the only way to obtain an instance is through bind after all fifteen arguments
   * have been resolved.
   */
  private ActivityPensionEgpDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet, @NonNull ImageView imageView13,
      @NonNull ImageView infoButton, @NonNull PieChart pieChartEgpPensionDetail,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvEgpPensionDetailLegend,
      @NonNull RecyclerView rvEgpPensionDetailMain, @NonNull TextView textView72,
      @NonNull TextView textView75, @NonNull ToolbarWithSpinnerBinding toolbar,
      @NonNull ConstraintLayout topView, @NonNull TextView tvEgpPensionDetailTotalValue,
      @NonNull TextView tvEgpSalary) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.imageView13 = imageView13;
    this.infoButton = infoButton;
    this.pieChartEgpPensionDetail = pieChartEgpPensionDetail;
    this.rootView = rootView;
    this.rvEgpPensionDetailLegend = rvEgpPensionDetailLegend;
    this.rvEgpPensionDetailMain = rvEgpPensionDetailMain;
    this.textView72 = textView72;
    this.textView75 = textView75;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvEgpPensionDetailTotalValue = tvEgpPensionDetailTotalValue;
    this.tvEgpSalary = tvEgpSalary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPensionEgpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Without a parent, no parent layout params apply, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionEgpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, which bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_pension_egp_detail, parent, false);
    // Only attaches when asked. If attachToParent is true and parent is null, the call on parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionEgpDetailBinding bind(@NonNull View rootView) {
    // The id variable records the ID being looked up. The exception path after the labeled block
    // relies on it to name the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, so control reaches the exception only when a
    // required view is missing.
    missingId: {
      id = R.id.blueBg;
      // The search runs below rootView. A null result ends binding at this step, and no later
      // lookups run.
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.pieChart_egp_pension_detail;
      PieChart pieChartEgpPensionDetail = ViewBindings.findChildViewById(rootView, id);
      if (pieChartEgpPensionDetail == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a CoordinatorLayout. A different root type
      // throws ClassCastException, not the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_egp_pension_detail_legend;
      RecyclerView rvEgpPensionDetailLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvEgpPensionDetailLegend == null) {
        break missingId;
      }

      id = R.id.rv_egp_pension_detail_main;
      RecyclerView rvEgpPensionDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (rvEgpPensionDetailMain == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is passed to the toolbar binding's own bind, which resolves its
      // inner views.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_egp_pension_detail_total_value;
      TextView tvEgpPensionDetailTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEgpPensionDetailTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_egp_salary;
      TextView tvEgpSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvEgpSalary == null) {
        break missingId;
      }

      // The root is cast once more for the private root slot, while rootLayout fills the public
      // rootView field. Both are the same view.
      return new ActivityPensionEgpDetailBinding((CoordinatorLayout) rootView, blueBg, bottomSheet,
          imageView13, infoButton, pieChartEgpPensionDetail, rootLayout, rvEgpPensionDetailLegend,
          rvEgpPensionDetailMain, textView72, textView75, binding_toolbar, topView,
          tvEgpPensionDetailTotalValue, tvEgpSalary);
    }
    // The resource name comes from the numeric id left by the last lookup. For example, a missing
    // textView75 is reported after textView72 was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the missing view's resource name in
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
