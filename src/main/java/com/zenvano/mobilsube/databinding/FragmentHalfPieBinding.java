/*
 * Binds the half_pie layout, a ConstraintLayout root holding a required pie chart and a
 * RecyclerView. Callers inflate or bind once and then reach both views through public final
 * fields. bind throws with a resource name if either view is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentHalfPieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pieChartMain;

  @NonNull
  public final RecyclerView rvHalfPieHome;

  /**
   * Private: bind is the only caller, and it passes in views it has already checked for null.
   */
  private FragmentHalfPieBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pieChartMain, @NonNull RecyclerView rvHalfPieHome) {
    this.rootView = rootView;
    this.pieChartMain = pieChartMain;
    this.rvHalfPieHome = rvHalfPieHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root rather than the parent. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_half_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfPieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The chart is checked first, so when both ids are missing the exception names pieChartMain.
      id = R.id.pieChartMain;
      PieChart pieChartMain = ViewBindings.findChildViewById(rootView, id);
      if (pieChartMain == null) {
        break missingId;
      }

      id = R.id.rv_half_pie_home;
      RecyclerView rvHalfPieHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHalfPieHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentHalfPieBinding((ConstraintLayout) rootView, pieChartMain, rvHalfPieHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
