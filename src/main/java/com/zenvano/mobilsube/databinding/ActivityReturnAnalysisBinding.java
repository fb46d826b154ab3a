/*
 * Binds the activity_return_analysis layout, whose root must be a ConstraintLayout holding an
 * fl_overview FrameLayout and a toolbar. bind finds both, wraps the toolbar in a
 * ToolbarRoboBinding and builds the binding; if either is absent it throws a NullPointerException
 * with the missing id's resource name instead of returning.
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

public final class ActivityReturnAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The generic lookup result is cast to FrameLayout at its assignment in bind, so a view of
     * another class under this id fails there with a ClassCastException rather than a
     * NullPointerException.
     */
    @NonNull
    public final FrameLayout flOverview;

    @NonNull
    public final ToolbarRoboBinding toolbar;

    private ActivityReturnAnalysisBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityReturnAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards means parent only supplies layout params
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_return_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReturnAnalysisBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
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
            // The toolbar is wrapped in a ToolbarRoboBinding, not the ToolbarMainBinding used by
            // the profile and psresult bindings, so this field exposes ToolbarRoboBinding's
            // members.
            ToolbarRoboBinding binding_toolbar = ToolbarRoboBinding.bind(toolbar);

            return new ActivityReturnAnalysisBinding((ConstraintLayout) rootView, flOverview,
                    binding_toolbar);
        }
        // For example, a missing frame yields "com.zenvano.mobilsube:id/fl_overview" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
