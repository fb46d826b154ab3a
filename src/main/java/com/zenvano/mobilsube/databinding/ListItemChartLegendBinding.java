/*
 * Binds a chart legend row, a LinearLayout, to an object that exposes its text view and two plain
 * views as final fields. inflate produces the row, and bind resolves each child by id in order,
 * throwing a NullPointerException that names the first absent one. Callers therefore get either a
 * complete binding or an exception.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemChartLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChartLegend;

  @NonNull
  public final View vChartLegend;

  @NonNull
  public final View vChartLegendDivider;

  private ListItemChartLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartLegend, @NonNull View vChartLegend,
      @NonNull View vChartLegendDivider) {
    this.rootView = rootView;
    this.tvChartLegend = tvChartLegend;
    this.vChartLegend = vChartLegend;
    this.vChartLegendDivider = vChartLegendDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; a true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.list_item_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChartLegendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_chart_legend;
      TextView tvChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvChartLegend == null) {
        break missingId;
      }

      id = R.id.v_chart_legend;
      // vChartLegend and vChartLegendDivider are plain Views, so their lookups check only that the
      // ids exist, not the widget type.
      View vChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (vChartLegend == null) {
        break missingId;
      }

      id = R.id.v_chart_legend_divider;
      View vChartLegendDivider = ViewBindings.findChildViewById(rootView, id);
      if (vChartLegendDivider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if list_item_chart_legend does not have a
      // LinearLayout at its root.
      return new ListItemChartLegendBinding((LinearLayout) rootView, tvChartLegend, vChartLegend,
          vChartLegendDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
