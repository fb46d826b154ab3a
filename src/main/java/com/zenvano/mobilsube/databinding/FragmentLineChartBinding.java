/*
 * Binds the fragment_line_chart layout, whose root is a StatefulLayout wrapping a LineChart, a
 * TabLayout and a block of marker text views. bind resolves the six child views by id and reuses
 * the root itself for slLineChart, so that field and getRoot() return the same object. The inflate
 * overloads only produce the root and pass it to bind.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLineChartBinding implements ViewBinding {
    @NonNull
    private final StatefulLayout rootView;

    @NonNull
    public final LineChart lineChartMain;

    @NonNull
    public final LinearLayout markerTexts;

    @NonNull
    public final TabLayout segmentedControl;

    /**
     * Same object as rootView: bind assigns it from the root cast, not from a lookup.
     */
    @NonNull
    public final StatefulLayout slLineChart;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvMarkerDate;

    @NonNull
    public final TextView tvMarkerValue;

    private FragmentLineChartBinding(@NonNull StatefulLayout rootView, @NonNull LineChart lineChartMain,
            @NonNull LinearLayout markerTexts, @NonNull TabLayout segmentedControl,
            @NonNull StatefulLayout slLineChart, @NonNull TextView textView16, @NonNull TextView tvMarkerDate,
            @NonNull TextView tvMarkerValue) {
        this.rootView = rootView;
        this.lineChartMain = lineChartMain;
        this.markerTexts = markerTexts;
        this.segmentedControl = segmentedControl;
        this.slLineChart = slLineChart;
        this.textView16 = textView16;
        this.tvMarkerDate = tvMarkerDate;
        this.tvMarkerValue = tvMarkerValue;
    }

    @Override
    @NonNull
    public StatefulLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the StatefulLayout root, not parent, reaches bind and
        // its cast.
        View root = inflater.inflate(R.layout.fragment_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLineChartBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run top to bottom; the first null ends the block with id still naming that
            // view.
            id = R.id.lineChartMain;
            LineChart lineChartMain = ViewBindings.findChildViewById(rootView, id);
            if (lineChartMain == null) {
                break missingId;
            }

            id = R.id.marker_texts;
            LinearLayout markerTexts = ViewBindings.findChildViewById(rootView, id);
            if (markerTexts == null) {
                break missingId;
            }

            id = R.id.segmentedControl;
            TabLayout segmentedControl = ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById skips the root itself. The cast
            // also means a root that is not a StatefulLayout throws ClassCastException before
            // textView16 and the marker views are checked.
            StatefulLayout slLineChart = (StatefulLayout) rootView;

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            // tvMarkerDate and tvMarkerValue are searched from the root like every other view, not
            // from markerTexts, so the binding does not require them to sit inside it.
            id = R.id.tv_marker_date;
            TextView tvMarkerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerDate == null) {
                break missingId;
            }

            id = R.id.tv_marker_value;
            TextView tvMarkerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerValue == null) {
                break missingId;
            }

            // rootView is cast a second time here, giving the private root field the same
            // reference as slLineChart.
            return new FragmentLineChartBinding((StatefulLayout) rootView, lineChartMain, markerTexts, segmentedControl,
                    slLineChart, textView16, tvMarkerDate, tvMarkerValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
