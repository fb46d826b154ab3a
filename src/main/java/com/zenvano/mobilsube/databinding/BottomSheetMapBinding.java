/*
 * Gives typed access to the views of the bottom_sheet_map layout, whose root is a
 * ConstraintLayout. It holds two LinearLayouts named as call and direction buttons, a Guideline, a
 * title and a description TextView, and a plain View. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the six required views in a fixed order and either returns
 * a binding holding them or throws on the first one absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnBsMapCall;

    @NonNull
    public final LinearLayout btnBsMapDirection;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView tvBsMapDescription;

    @NonNull
    public final TextView tvBsMapTitle;

    @NonNull
    public final View view59;

    private BottomSheetMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBsMapCall,
            @NonNull LinearLayout btnBsMapDirection, @NonNull Guideline guideline3,
            @NonNull TextView tvBsMapDescription, @NonNull TextView tvBsMapTitle, @NonNull View view59) {
        this.rootView = rootView;
        this.btnBsMapCall = btnBsMapCall;
        this.btnBsMapDirection = btnBsMapDirection;
        this.guideline3 = guideline3;
        this.tvBsMapDescription = tvBsMapDescription;
        this.tvBsMapTitle = tvBsMapTitle;
        this.view59 = view59;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while still
        // returning the layout's root. addView below attaches it only on request and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labelled block gives every null check a single exit. With guideline3 absent, the
        // lookups for the three views after it never run and the message names guideline3.
        missingId: {
            id = R.id.btn_bs_map_call;
            LinearLayout btnBsMapCall = ViewBindings.findChildViewById(rootView, id);
            if (btnBsMapCall == null) {
                break missingId;
            }

            id = R.id.btn_bs_map_direction;
            LinearLayout btnBsMapDirection = ViewBindings.findChildViewById(rootView, id);
            if (btnBsMapDirection == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.tv_bs_map_description;
            TextView tvBsMapDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBsMapDescription == null) {
                break missingId;
            }

            id = R.id.tv_bs_map_title;
            TextView tvBsMapTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBsMapTitle == null) {
                break missingId;
            }

            id = R.id.view59;
            // view59 is typed only as View, so any widget carrying that id satisfies the lookup.
            View view59 = ViewBindings.findChildViewById(rootView, id);
            if (view59 == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last step, so a root of another type throws
            // ClassCastException only after all six views were found.
            return new BottomSheetMapBinding((ConstraintLayout) rootView, btnBsMapCall, btnBsMapDirection, guideline3,
                    tvBsMapDescription, tvBsMapTitle, view59);
        }
        // Reached only by a break; id still holds the failed lookup, which getResourceName turns
        // into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
