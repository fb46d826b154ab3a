/*
 * Wraps the inflated fragment_return_analysis_weighted layout and holds a typed reference to its
 * single bar chart. Callers get an instance in one of two ways: inflate builds the layout and
 * hands its root to bind, or they call bind directly on a root they already have. bind looks for
 * the chart among the root's descendants and throws if it is absent, so an instance always carries
 * a non-null chart.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentReturnAnalysisWeightedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart bcMoneyWeighted;

  private FragmentReturnAnalysisWeightedBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart bcMoneyWeighted) {
    this.rootView = rootView;
    this.bcMoneyWeighted = bcMoneyWeighted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAnalysisWeightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAnalysisWeightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout parameters.
    // Attaching is done by hand on the next lines, and a null parent combined with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.fragment_return_analysis_weighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAnalysisWeightedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bc_money_weighted;
      BarChart bcMoneyWeighted = ViewBindings.findChildViewById(rootView, id);
      if (bcMoneyWeighted == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReturnAnalysisWeightedBinding((FrameLayout) rootView, bcMoneyWeighted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
