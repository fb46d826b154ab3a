/*
 * Binds the activity_rps layout, which combines a CarouselViewPager, a ConstraintLayout, a
 * CardView, a PieChart, a RecyclerView, a ProgressBar, two buttons, four text views, two images, a
 * plain View and a toolbar. Both inflate overloads build the tree and pass its root to bind, which
 * finds sixteen children, including the toolbar, in a fixed order. bind wraps the toolbar in
 * ToolbarMainBinding and calls the private constructor only when all are present; the first
 * missing id stops it with a NullPointerException naming that id. The binding holds no state
 * besides these final references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CarouselViewPager;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityRpsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so bind accepts any view class under R.id.blueBg; callers get no
     * widget-specific methods from this field.
     */
    @NonNull
    public final View blueBg;

    @NonNull
    public final Button btnRpaResult;

    @NonNull
    public final Button btnRpsBack;

    @NonNull
    public final ConstraintLayout clRpsQuesitons;

    @NonNull
    public final CardView cvRpsResult;

    @NonNull
    public final ImageView ivPointer;

    @NonNull
    public final ImageView ivPointerBottom;

    @NonNull
    public final ProgressBar pbRps;

    @NonNull
    public final PieChart pieChartRisk;

    @NonNull
    public final RecyclerView rvRpsResult;

    /**
     * Named after its id, textView30; like the other fields, bind requires it and throws if the
     * layout drops it.
     */
    @NonNull
    public final TextView textView30;

    /**
     * A ToolbarMainBinding over the toolbar child, built in bind right after the toolbar is found,
     * so the raw toolbar View is not kept.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final TextView tvRpsResulDescription;

    @NonNull
    public final TextView tvRpsRiskName;

    @NonNull
    public final TextView tvRpsRiskPoint;

    @NonNull
    public final CarouselViewPager vpRps;

    /**
     * Only bind calls this; several parameters share a type (four TextView, two Button, two
     * ImageView, two ConstraintLayout), so the argument order must track the parameter list or
     * fields would be swapped without a compile error.
     */
    private ActivityRpsBinding(@NonNull ConstraintLayout rootView, @NonNull View blueBg,
            @NonNull Button btnRpaResult, @NonNull Button btnRpsBack,
            @NonNull ConstraintLayout clRpsQuesitons, @NonNull CardView cvRpsResult,
            @NonNull ImageView ivPointer, @NonNull ImageView ivPointerBottom,
            @NonNull ProgressBar pbRps, @NonNull PieChart pieChartRisk,
            @NonNull RecyclerView rvRpsResult, @NonNull TextView textView30,
            @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvRpsResulDescription,
            @NonNull TextView tvRpsRiskName, @NonNull TextView tvRpsRiskPoint,
            @NonNull CarouselViewPager vpRps) {
        this.rootView = rootView;
        this.blueBg = blueBg;
        this.btnRpaResult = btnRpaResult;
        this.btnRpsBack = btnRpsBack;
        this.clRpsQuesitons = clRpsQuesitons;
        this.cvRpsResult = cvRpsResult;
        this.ivPointer = ivPointer;
        this.ivPointerBottom = ivPointerBottom;
        this.pbRps = pbRps;
        this.pieChartRisk = pieChartRisk;
        this.rvRpsResult = rvRpsResult;
        this.textView30 = textView30;
        this.toolbar = toolbar;
        this.tvRpsResulDescription = tvRpsResulDescription;
        this.tvRpsRiskName = tvRpsRiskName;
        this.tvRpsRiskPoint = tvRpsRiskPoint;
        this.vpRps = vpRps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the explicit addView runs only when attachToParent
        // is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_rps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRpsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so the throw below can report it. For example, if
        // pieChartRisk and vp_rps are both missing, the eight lookups from blueBg to pb_rps pass,
        // id becomes R.id.pieChartRisk, the break fires, and only pieChartRisk is reported; vp_rps
        // is never reached.
        missingId: {
            id = R.id.blueBg;
            View blueBg = ViewBindings.findChildViewById(rootView, id);
            if (blueBg == null) {
                break missingId;
            }

            id = R.id.btn_rpa_result;
            Button btnRpaResult = ViewBindings.findChildViewById(rootView, id);
            if (btnRpaResult == null) {
                break missingId;
            }

            id = R.id.btn_rps_back;
            Button btnRpsBack = ViewBindings.findChildViewById(rootView, id);
            if (btnRpsBack == null) {
                break missingId;
            }

            id = R.id.cl_rps_quesitons;
            ConstraintLayout clRpsQuesitons = ViewBindings.findChildViewById(rootView, id);
            if (clRpsQuesitons == null) {
                break missingId;
            }

            id = R.id.cv_rps_result;
            CardView cvRpsResult = ViewBindings.findChildViewById(rootView, id);
            if (cvRpsResult == null) {
                break missingId;
            }

            id = R.id.iv_pointer;
            ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
            if (ivPointer == null) {
                break missingId;
            }

            id = R.id.iv_pointer_bottom;
            ImageView ivPointerBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivPointerBottom == null) {
                break missingId;
            }

            id = R.id.pb_rps;
            ProgressBar pbRps = ViewBindings.findChildViewById(rootView, id);
            if (pbRps == null) {
                break missingId;
            }

            id = R.id.pieChartRisk;
            PieChart pieChartRisk = ViewBindings.findChildViewById(rootView, id);
            if (pieChartRisk == null) {
                break missingId;
            }

            id = R.id.rv_rps_result;
            RecyclerView rvRpsResult = ViewBindings.findChildViewById(rootView, id);
            if (rvRpsResult == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any failure inside ToolbarMainBinding.bind happens before the three tv_rps_ ids
            // below are checked.
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            id = R.id.tv_rps_resul_description;
            TextView tvRpsResulDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRpsResulDescription == null) {
                break missingId;
            }

            id = R.id.tv_rps_risk_name;
            TextView tvRpsRiskName = ViewBindings.findChildViewById(rootView, id);
            if (tvRpsRiskName == null) {
                break missingId;
            }

            id = R.id.tv_rps_risk_point;
            TextView tvRpsRiskPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRpsRiskPoint == null) {
                break missingId;
            }

            id = R.id.vp_rps;
            // Last lookup; a view of a class other than CarouselViewPager under vp_rps fails with
            // a ClassCastException at this assignment.
            CarouselViewPager vpRps = ViewBindings.findChildViewById(rootView, id);
            if (vpRps == null) {
                break missingId;
            }

            // Reached only once all sixteen checks pass; the root cast requires activity_rps to
            // have a ConstraintLayout root.
            return new ActivityRpsBinding((ConstraintLayout) rootView, blueBg, btnRpaResult,
                    btnRpsBack, clRpsQuesitons, cvRpsResult, ivPointer, ivPointerBottom, pbRps,
                    pieChartRisk, rvRpsResult, textView30, binding_toolbar, tvRpsResulDescription,
                    tvRpsRiskName, tvRpsRiskPoint, vpRps);
        }
        // For example, a missing pie chart yields "com.zenvano.mobilsube:id/pieChartRisk" in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches this throw, since the labelled block ends in a return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
