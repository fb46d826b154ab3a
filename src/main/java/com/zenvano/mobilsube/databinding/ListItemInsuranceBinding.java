/*
 * Binds an insurance list item rooted at a ConstraintLayout and exposes eleven descendants,
 * including a Barrier, two LinearLayouts, six TextViews and a plain View. Callers either inflate
 * the layout or pass an existing tree to bind. Both routes end in one lookup pass that fills all
 * eleven references or fails. bind walks the IDs in declaration order, keeps the current ID in a
 * local, and on the first null leaves the labeled block. The shared tail then turns that ID into a
 * name for the NullPointerException. Every field is final and non-null once construction succeeds,
 * so later code can use the references without checks.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemInsuranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper view. It must still exist in the tree, because bind
     * fails when it is absent, just as it does for visible children.
     */
    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final TextView tvItemInsuranceCovarage;

    @NonNull
    public final TextView tvItemInsuranceCovarageTitle;

    @NonNull
    public final TextView tvItemInsuranceName;

    @NonNull
    public final TextView tvItemInsuranceNo;

    @NonNull
    public final TextView tvItemInsuranceSaving;

    @NonNull
    public final TextView tvItemInsuranceSavingTitle;

    /**
     * Typed as plain View, so whatever class the layout uses for this ID is accepted without a
     * cast error.
     */
    @NonNull
    public final View view20;

    /**
     * Receives the eleven lookups in bind's order; the argument order must match the parameter
     * list, because several neighbours share the TextView type and would not be caught if swapped.
     */
    private ListItemInsuranceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier3, @NonNull ImageView imageView15,
            @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout5,
            @NonNull TextView tvItemInsuranceCovarage,
            @NonNull TextView tvItemInsuranceCovarageTitle,
            @NonNull TextView tvItemInsuranceName, @NonNull TextView tvItemInsuranceNo,
            @NonNull TextView tvItemInsuranceSaving,
            @NonNull TextView tvItemInsuranceSavingTitle, @NonNull View view20) {
        this.rootView = rootView;
        this.barrier3 = barrier3;
        this.imageView15 = imageView15;
        this.linearLayout13 = linearLayout13;
        this.linearLayout5 = linearLayout5;
        this.tvItemInsuranceCovarage = tvItemInsuranceCovarage;
        this.tvItemInsuranceCovarageTitle = tvItemInsuranceCovarageTitle;
        this.tvItemInsuranceName = tvItemInsuranceName;
        this.tvItemInsuranceNo = tvItemInsuranceNo;
        this.tvItemInsuranceSaving = tvItemInsuranceSaving;
        this.tvItemInsuranceSavingTitle = tvItemInsuranceSavingTitle;
        this.view20 = view20;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the item is inflated detached and without parent-derived layout
        // params. This suits callers that measure or attach it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even on the attaching path, because a true value would make
        // the inflater return the parent and bind would then search the wrong root.
        View root = inflater.inflate(R.layout.list_item_insurance, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, since
            // the call is made unguarded.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInsuranceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // The order sets which ID is reported. For example, if linearLayout5 is absent,
            // barrier3, imageView15 and linearLayout13 have already been found, id holds the
            // linearLayout5 ID at the break, and the seven later lookups are skipped.
            id = R.id.barrier3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_covarage;
            // Each typed lookup casts to its variable's type. A view with this ID that is not a
            // TextView raises ClassCastException here instead of the missing-view error.
            TextView tvItemInsuranceCovarage = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceCovarage == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_covarage_title;
            TextView tvItemInsuranceCovarageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceCovarageTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_name;
            TextView tvItemInsuranceName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceName == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_no;
            TextView tvItemInsuranceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceNo == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_saving;
            TextView tvItemInsuranceSaving = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceSaving == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_saving_title;
            TextView tvItemInsuranceSavingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceSavingTitle == null) {
                break missingId;
            }

            id = R.id.view20;
            View view20 = ViewBindings.findChildViewById(rootView, id);
            if (view20 == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a ConstraintLayout; any other root
            // throws ClassCastException at this point.
            return new ListItemInsuranceBinding((ConstraintLayout) rootView, barrier3, imageView15,
                    linearLayout13, linearLayout5, tvItemInsuranceCovarage,
                    tvItemInsuranceCovarageTitle, tvItemInsuranceName, tvItemInsuranceNo,
                    tvItemInsuranceSaving, tvItemInsuranceSavingTitle, view20);
        }
        // getResourceName yields the "package:type/name" form, for example
        // "com.zenvano.mobilsube:id/view20" when view20 is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
