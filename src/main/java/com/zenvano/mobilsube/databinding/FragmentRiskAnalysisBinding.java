/*
 * Binds the fragment_risk_analysis layout, whose root is a NestedScrollView, to typed references
 * for its pie charts, images, linear layouts, recycler view, text views and other listed children.
 * inflate builds the layout and calls bind, which looks up the nineteen children by id in
 * declaration order. All nineteen are passed to the private constructor, so an instance exists
 * only when every required view was found. The first missing id ends the search and is reported by
 * resource name in a NullPointerException; ids after it are never looked up.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentRiskAnalysisBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the concrete NestedScrollView, so callers can add it
   * to a hierarchy or scroll it without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDiversificationInfo;

  @NonNull
  public final ImageView ivFundsRiskInfo;

  @NonNull
  public final ImageView ivPointerRisk;

  @NonNull
  public final ImageView ivPointerRisk2;

  @NonNull
  public final ImageView ivRiskBucketInfo;

  @NonNull
  public final LinearLayout llFundBucketChart;

  @NonNull
  public final LinearLayout llFundBucketDiversification;

  @NonNull
  public final PieChart pcRisk;

  @NonNull
  public final PieChart pcRisk2;

  @NonNull
  public final RecyclerView rvRiskOverview;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvFundRiskChracter;

  @NonNull
  public final TextView tvFundRiskDiversification;

  @NonNull
  public final TextView tvFundRiskDiversificationPoint;

  @NonNull
  public final TextView tvFundRiskPoint;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View view46;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null before calling here.
   */
  private FragmentRiskAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline45, @NonNull ImageView imageView10, @NonNull ImageView imageView2,
      @NonNull ImageView ivDiversificationInfo, @NonNull ImageView ivFundsRiskInfo,
      @NonNull ImageView ivPointerRisk, @NonNull ImageView ivPointerRisk2,
      @NonNull ImageView ivRiskBucketInfo, @NonNull LinearLayout llFundBucketChart,
      @NonNull LinearLayout llFundBucketDiversification, @NonNull PieChart pcRisk,
      @NonNull PieChart pcRisk2, @NonNull RecyclerView rvRiskOverview, @NonNull TextView textView25,
      @NonNull TextView tvFundRiskChracter, @NonNull TextView tvFundRiskDiversification,
      @NonNull TextView tvFundRiskDiversificationPoint, @NonNull TextView tvFundRiskPoint,
      @NonNull View view46) {
    this.rootView = rootView;
    this.guideline45 = guideline45;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.ivDiversificationInfo = ivDiversificationInfo;
    this.ivFundsRiskInfo = ivFundsRiskInfo;
    this.ivPointerRisk = ivPointerRisk;
    this.ivPointerRisk2 = ivPointerRisk2;
    this.ivRiskBucketInfo = ivRiskBucketInfo;
    this.llFundBucketChart = llFundBucketChart;
    this.llFundBucketDiversification = llFundBucketDiversification;
    this.pcRisk = pcRisk;
    this.pcRisk2 = pcRisk2;
    this.rvRiskOverview = rvRiskOverview;
    this.textView25 = textView25;
    this.tvFundRiskChracter = tvFundRiskChracter;
    this.tvFundRiskDiversification = tvFundRiskDiversification;
    this.tvFundRiskDiversificationPoint = tvFundRiskDiversificationPoint;
    this.tvFundRiskPoint = tvFundRiskPoint;
    this.view46 = view46;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot itself.
   */
  @NonNull
  public static FragmentRiskAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching
    // happens by hand below, and attachToParent true with a null parent throws at that step.
    View root = inflater.inflate(R.layout.fragment_risk_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null the break leaves
    // exactly that id for the error message after the block.
    missingId: {
      id = R.id.guideline45;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Because the result is assigned to the declared type, a view of another class under this id
      // throws ClassCastException instead of returning null.
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_diversification_info;
      ImageView ivDiversificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiversificationInfo == null) {
        break missingId;
      }

      id = R.id.iv_funds_risk_info;
      ImageView ivFundsRiskInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFundsRiskInfo == null) {
        break missingId;
      }

      id = R.id.iv_pointer_risk;
      ImageView ivPointerRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerRisk == null) {
        break missingId;
      }

      // For example, if iv_pointer_risk2 is absent, the six earlier views have been found and are
      // discarded. id holds R.id.iv_pointer_risk2 at the break, so the message ends with
      // <package>:id/iv_pointer_risk2.
      id = R.id.iv_pointer_risk2;
      ImageView ivPointerRisk2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerRisk2 == null) {
        break missingId;
      }

      id = R.id.iv_risk_bucket_info;
      ImageView ivRiskBucketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskBucketInfo == null) {
        break missingId;
      }

      id = R.id.ll_fund_bucket_chart;
      LinearLayout llFundBucketChart = ViewBindings.findChildViewById(rootView, id);
      if (llFundBucketChart == null) {
        break missingId;
      }

      id = R.id.ll_fund_bucket_diversification;
      LinearLayout llFundBucketDiversification = ViewBindings.findChildViewById(rootView, id);
      if (llFundBucketDiversification == null) {
        break missingId;
      }

      id = R.id.pc_risk;
      // pc_risk and pc_risk2 are separate ids, so a layout containing only one of the two charts
      // still fails.
      PieChart pcRisk = ViewBindings.findChildViewById(rootView, id);
      if (pcRisk == null) {
        break missingId;
      }

      id = R.id.pc_risk2;
      PieChart pcRisk2 = ViewBindings.findChildViewById(rootView, id);
      if (pcRisk2 == null) {
        break missingId;
      }

      id = R.id.rv_risk_overview;
      RecyclerView rvRiskOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskOverview == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk_chracter;
      TextView tvFundRiskChracter = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRiskChracter == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk_diversification;
      TextView tvFundRiskDiversification = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRiskDiversification == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk_diversification_point;
      TextView tvFundRiskDiversificationPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRiskDiversificationPoint == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk_point;
      TextView tvFundRiskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRiskPoint == null) {
        break missingId;
      }

      id = R.id.view46;
      View view46 = ViewBindings.findChildViewById(rootView, id);
      if (view46 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root class throws
      // ClassCastException here.
      return new FragmentRiskAnalysisBinding((NestedScrollView) rootView, guideline45, imageView10,
          imageView2, ivDiversificationInfo, ivFundsRiskInfo, ivPointerRisk, ivPointerRisk2,
          ivRiskBucketInfo, llFundBucketChart, llFundBucketDiversification, pcRisk, pcRisk2,
          rvRiskOverview, textView25, tvFundRiskChracter, tvFundRiskDiversification,
          tvFundRiskDiversificationPoint, tvFundRiskPoint, view46);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // text, so the message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
