/*
 * Binds the activity_risk_analysis layout, matching the return-analysis binding in shape: an
 * fl_overview FrameLayout plus a toolbar wrapped in ToolbarRoboBinding, both required. inflate
 * creates the tree and calls bind; bind either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityRiskAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flOverview;

    @NonNull
    public final ToolbarRoboBinding toolbar;

    private ActivityRiskAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flOverview, @NonNull ToolbarRoboBinding toolbar) {
        this.rootView = rootView;
        this.flOverview = flOverview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRiskAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRiskAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_risk_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRiskAnalysisBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order fl_overview then toolbar, so if both are missing the exception
        // names fl_overview, the first failure.
        missingId: {
            id = R.id.fl_overview;
            FrameLayout flOverview = ViewBindings.findChildViewById(rootView, id);
            if (flOverview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarRoboBinding binding_toolbar = ToolbarRoboBinding.bind(toolbar);

            return new ActivityRiskAnalysisBinding((ConstraintLayout) rootView, flOverview,
                    binding_toolbar);
        }
        // Resolves the id held at the break into its resource name; every assignment to id above
        // uses an R.id constant, so the lookup works on a real resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
