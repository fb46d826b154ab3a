/*
 * Binds the activity_fund_performance_comparison layout, where every child reference is optional.
 * bind stores whatever each lookup returns and never throws for an absent child, so callers must
 * null-check each public field before use. The toolbar binding is created only when a view with id
 * toolbar exists. Only the root, through getRoot, is guaranteed non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFundPerformanceComparisonBinding implements ViewBinding {
  /**
   * The one reference that is never null, since bind passes the root itself rather than a lookup
   * result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView btnFundPerShare;

  @Nullable
  public final TabLayout fundPerComTab;

  @Nullable
  public final ViewPager2 fundPerComViewPager;

  @Nullable
  public final ConstraintLayout fundPerfChartParent;

  @Nullable
  public final LineChart lcFundsPerformance;

  @Nullable
  public final LinearLayout llFundPerOrientation;

  @Nullable
  public final RecyclerView rvLegendFundsPerformance;

  @Nullable
  public final TextView textView100;

  /**
   * Null whenever the layout has no toolbar view; otherwise a binding over that view.
   */
  @Nullable
  public final ToolbarWithTitleCardBinding toolbar;

  @Nullable
  public final TextView tvFundComTitle;

  @Nullable
  public final TextView tvFundPerformanceDate;

  /**
   * Accepts null for every child, matching bind, which forwards lookup results unchecked.
   */
  private ActivityFundPerformanceComparisonBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView btnFundPerShare, @Nullable TabLayout fundPerComTab,
      @Nullable ViewPager2 fundPerComViewPager, @Nullable ConstraintLayout fundPerfChartParent,
      @Nullable LineChart lcFundsPerformance, @Nullable LinearLayout llFundPerOrientation,
      @Nullable RecyclerView rvLegendFundsPerformance, @Nullable TextView textView100,
      @Nullable ToolbarWithTitleCardBinding toolbar, @Nullable TextView tvFundComTitle,
      @Nullable TextView tvFundPerformanceDate) {
    this.rootView = rootView;
    this.btnFundPerShare = btnFundPerShare;
    this.fundPerComTab = fundPerComTab;
    this.fundPerComViewPager = fundPerComViewPager;
    this.fundPerfChartParent = fundPerfChartParent;
    this.lcFundsPerformance = lcFundsPerformance;
    this.llFundPerOrientation = llFundPerOrientation;
    this.rvLegendFundsPerformance = rvLegendFundsPerformance;
    this.textView100 = textView100;
    this.toolbar = toolbar;
    this.tvFundComTitle = tvFundComTitle;
    this.tvFundPerformanceDate = tvFundPerformanceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundPerformanceComparisonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundPerformanceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the view is inflated
    // unattached and added by hand.
    View root = inflater.inflate(R.layout.activity_fund_performance_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are independent of one another, so their order does not affect the result; a
   * layout lacking lc_funds_performance, say, still yields a binding in which only
   * lcFundsPerformance is null.
   */
  @NonNull
  public static ActivityFundPerformanceComparisonBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones are left null.
    ImageView btnFundPerShare = ViewBindings.findChildViewById(rootView, R.id.btn_fund_per_share);
    TabLayout fundPerComTab = ViewBindings.findChildViewById(rootView, R.id.fund_per_com_tab);
    ViewPager2 fundPerComViewPager = ViewBindings.findChildViewById(rootView,
        R.id.fund_per_com_viewPager);
    ConstraintLayout fundPerfChartParent = ViewBindings.findChildViewById(rootView,
        R.id.fund_perf_chart_parent);
    LineChart lcFundsPerformance = ViewBindings.findChildViewById(rootView,
        R.id.lc_funds_performance);
    LinearLayout llFundPerOrientation = ViewBindings.findChildViewById(rootView,
        R.id.ll_fund_per_orientation);
    RecyclerView rvLegendFundsPerformance = ViewBindings.findChildViewById(rootView,
        R.id.rv_legend_funds_performance);
    TextView textView100 = ViewBindings.findChildViewById(rootView, R.id.textView100);
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // The null check guards the nested bind, so a missing toolbar leaves binding_toolbar null
    // instead of handing null to ToolbarWithTitleCardBinding.bind.
    ToolbarWithTitleCardBinding binding_toolbar = toolbar != null
        ? ToolbarWithTitleCardBinding.bind(toolbar) : null;
    TextView tvFundComTitle = ViewBindings.findChildViewById(rootView, R.id.tv_fund_com_title);
    TextView tvFundPerformanceDate = ViewBindings.findChildViewById(rootView,
        R.id.tv_fund_performance_date);

    // The cast still requires a ConstraintLayout root even though every child may be missing; a
    // ConstraintLayout with none of these ids yields a binding whose eleven child fields are all
    // null.
    return new ActivityFundPerformanceComparisonBinding((ConstraintLayout) rootView,
        btnFundPerShare, fundPerComTab, fundPerComViewPager, fundPerfChartParent,
        lcFundsPerformance, llFundPerOrientation, rvLegendFundsPerformance, textView100,
        binding_toolbar, tvFundComTitle, tvFundPerformanceDate);
  }
}
