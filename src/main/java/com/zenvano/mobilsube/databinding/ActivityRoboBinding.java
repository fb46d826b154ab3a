/*
 * Binds the activity_robo layout, which must hold a toolbar with id mainToolbar and a
 * ViewPagerStepper. bind looks them up in that order, wraps the toolbar in a ToolbarBlueBinding,
 * and passes both with the root to the private constructor; a missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerStepper;
import com.zenvano.mobilsube.R;

public final class ActivityRoboBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBlueBinding mainToolbar;

    /**
     * Because findChildViewById is generic, the cast to ViewPagerStepper happens at the assignment
     * in bind, so a different view type under this id throws a ClassCastException there rather
     * than a NullPointerException.
     */
    @NonNull
    public final ViewPagerStepper viewPagerStepper;

    private ActivityRoboBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBlueBinding mainToolbar, @NonNull ViewPagerStepper viewPagerStepper) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.viewPagerStepper = viewPagerStepper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added to parent here only when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_robo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoboBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.mainToolbar;
            View mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }
            // Built only after the null check above, so ToolbarBlueBinding.bind always receives a
            // found view, and any failure from it surfaces before viewPagerStepper is looked up.
            ToolbarBlueBinding binding_mainToolbar = ToolbarBlueBinding.bind(mainToolbar);

            id = R.id.viewPagerStepper;
            ViewPagerStepper viewPagerStepper = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerStepper == null) {
                break missingId;
            }

            return new ActivityRoboBinding((ConstraintLayout) rootView, binding_mainToolbar,
                    viewPagerStepper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
