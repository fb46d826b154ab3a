/*
 * Gives typed access to the views of the activity_pension_detail layout, so callers do not look
 * each one up by ID. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each required ID under the root in a fixed order and
 * wraps the included toolbar in its own binding. It builds the instance only when every lookup
 * succeeds; otherwise it throws an exception that names the first missing ID. Every field is
 * final, so a binding keeps pointing at the view tree it was built from.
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

public final class ActivityPensionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root here and to the public rootView field, so
   * both refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ConstraintLayout clTextImage;

  @NonNull
  public final ImageView ivTotalSavingInfo;

  /**
   * A pie chart view from the MPAndroidChart library, looked up like any other child view.
   */
  @NonNull
  public final PieChart pieChartPensionDetail;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPensionDetailLegend;

  @NonNull
  public final RecyclerView rvPensionDetailMain;

  @NonNull
  public final TextView textView3;

  /**
   * This is a nested binding for the included toolbar layout, not a plain View. It is built from
   * the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvMyPensionDetailTemlikContinueText;

  @NonNull
  public final TextView tvMyPensionDetailTemlikText;

  @NonNull
  public final TextView tvPensionDetailTotalValue;

  /**
   * The constructor is private, so instances come only from bind, which passes a view found in the
   * same tree for every argument.
   */
  private ActivityPensionDetailBinding(@NonNull CoordinatorLayout rootView_, @NonNull View blueBg,
      @NonNull NestedScrollView bottomSheet, @NonNull ConstraintLayout clTextImage,
      @NonNull ImageView ivTotalSavingInfo, @NonNull PieChart pieChartPensionDetail,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvPensionDetailLegend,
      @NonNull RecyclerView rvPensionDetailMain, @NonNull TextView textView3,
      @NonNull ToolbarWithSpinnerBinding toolbar, @NonNull ConstraintLayout topView,
      @NonNull TextView tvMyPensionDetailTemlikContinueText,
      @NonNull TextView tvMyPensionDetailTemlikText, @NonNull TextView tvPensionDetailTotalValue) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.clTextImage = clTextImage;
    this.ivTotalSavingInfo = ivTotalSavingInfo;
    this.pieChartPensionDetail = pieChartPensionDetail;
    this.rootView = rootView;
    this.rvPensionDetailLegend = rvPensionDetailLegend;
    this.rvPensionDetailMain = rvPensionDetailMain;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvMyPensionDetailTemlikContinueText = tvMyPensionDetailTemlikContinueText;
    this.tvMyPensionDetailTemlikText = tvMyPensionDetailTemlikText;
    this.tvPensionDetailTotalValue = tvPensionDetailTotalValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPensionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout's own root rather than
    // the parent, and bind needs that root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pension_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break out of the labeled block id still holds the ID
    // that failed.
    int id;
    // A break leaves this block and skips the return, falling through to the exception below. If
    // the block runs to its end, it always returns.
    missingId: {
      id = R.id.blueBg;
      // findChildViewById searches the views beneath rootView for this ID. A null result means the
      // inflated layout has no such view.
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_text_image;
      ConstraintLayout clTextImage = ViewBindings.findChildViewById(rootView, id);
      if (clTextImage == null) {
        break missingId;
      }

      id = R.id.iv_total_saving_info;
      ImageView ivTotalSavingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalSavingInfo == null) {
        break missingId;
      }

      id = R.id.pieChart_pension_detail;
      PieChart pieChartPensionDetail = ViewBindings.findChildViewById(rootView, id);
      if (pieChartPensionDetail == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout. Any other root type throws ClassCastException
      // here, after the first five lookups and before the rest.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_pension_detail_legend;
      RecyclerView rvPensionDetailLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvPensionDetailLegend == null) {
        break missingId;
      }

      id = R.id.rv_pension_detail_main;
      RecyclerView rvPensionDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (rvPensionDetailMain == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of the toolbar's own binding, which resolves
      // the views inside it.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_my_pension_detail_temlik_continue_text;
      TextView tvMyPensionDetailTemlikContinueText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPensionDetailTemlikContinueText == null) {
        break missingId;
      }

      id = R.id.tv_my_pension_detail_temlik_text;
      TextView tvMyPensionDetailTemlikText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPensionDetailTemlikText == null) {
        break missingId;
      }

      id = R.id.tv_pension_detail_total_value;
      TextView tvPensionDetailTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPensionDetailTotalValue == null) {
        break missingId;
      }

      // The same root object is passed twice: first as the private root behind getRoot, then as
      // rootLayout for the public rootView field.
      return new ActivityPensionDetailBinding((CoordinatorLayout) rootView, blueBg, bottomSheet,
          clTextImage, ivTotalSavingInfo, pieChartPensionDetail, rootLayout, rvPensionDetailLegend,
          rvPensionDetailMain, textView3, binding_toolbar, topView, tvMyPensionDetailTemlikContinueText,
          tvMyPensionDetailTemlikText, tvPensionDetailTotalValue);
    }
    // This line is reached only after a break. Because lookups run in a fixed order, only the
    // first missing ID is reported. For example, if bottomSheet and topView are both absent, the
    // message names bottomSheet.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the full resource
    // name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
