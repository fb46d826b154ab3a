/*
 * Binds the fund_perf_com_chart layout, whose root is a ScrollView, to four typed fields: a
 * FrameLayout container, a line chart, a legend list and a date label. inflate builds the tree and
 * defers to bind. bind finds each child in order and throws, naming the first one that is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentFundPerfComChartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain FrameLayout slot. The binding only finds it; what goes inside it is left to the
   * caller.
   */
  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final LineChart lcFundsPerformance;

  @NonNull
  public final RecyclerView rvLegendFundsPerformance;

  @NonNull
  public final TextView tvFundPerformanceDate;

  private FragmentFundPerfComChartBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout childFragmentContainer, @NonNull LineChart lcFundsPerformance,
      @NonNull RecyclerView rvLegendFundsPerformance, @NonNull TextView tvFundPerformanceDate) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.lcFundsPerformance = lcFundsPerformance;
    this.rvLegendFundsPerformance = rvLegendFundsPerformance;
    this.tvFundPerformanceDate = tvFundPerformanceDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundPerfComChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundPerfComChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind needs.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_perf_com_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundPerfComChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Searched in field order. A miss on, say, lc_funds_performance leaves id at
      // R.id.lc_funds_performance and skips the two remaining lookups.
      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lc_funds_performance;
      LineChart lcFundsPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lcFundsPerformance == null) {
        break missingId;
      }

      id = R.id.rv_legend_funds_performance;
      RecyclerView rvLegendFundsPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rvLegendFundsPerformance == null) {
        break missingId;
      }

      id = R.id.tv_fund_performance_date;
      TextView tvFundPerformanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerformanceDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; another root type throws
      // ClassCastException.
      return new FragmentFundPerfComChartBinding((ScrollView) rootView, childFragmentContainer,
          lcFundsPerformance, rvLegendFundsPerformance, tvFundPerformanceDate);
    }
    // At this point id is the first missing view's id, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
