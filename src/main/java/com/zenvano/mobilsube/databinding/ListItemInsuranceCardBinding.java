/*
 * Binds an insurance card item rooted at a ConstraintLayout and exposes two ImageViews, three
 * TextViews and a plain View as final public fields. The one-argument inflate delegates to the
 * three-argument form. That form inflates the layout and passes the new root to bind. bind is also
 * the entry point for a tree inflated elsewhere. It finds each child by ID in declaration order
 * and builds the binding only if all six are present; otherwise a NullPointerException names the
 * first missing ID. Because only bind calls the private constructor, every instance has all six
 * references set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemInsuranceCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInsuranceCardInfo;

    @NonNull
    public final ImageView ivItemInsuranceIcon;

    @NonNull
    public final TextView tvItemInsuranceNote;

    @NonNull
    public final TextView tvItemInsuranceSubtitle;

    @NonNull
    public final TextView tvItemInsuranceTitle;

    /**
     * Declared as View, so the lookup for this ID accepts any view class without a cast failure.
     */
    @NonNull
    public final View view2;

    private ListItemInsuranceCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInsuranceCardInfo, @NonNull ImageView ivItemInsuranceIcon,
            @NonNull TextView tvItemInsuranceNote, @NonNull TextView tvItemInsuranceSubtitle,
            @NonNull TextView tvItemInsuranceTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.ivInsuranceCardInfo = ivInsuranceCardInfo;
        this.ivItemInsuranceIcon = ivItemInsuranceIcon;
        this.tvItemInsuranceNote = tvItemInsuranceNote;
        this.tvItemInsuranceSubtitle = tvItemInsuranceSubtitle;
        this.tvItemInsuranceTitle = tvItemInsuranceTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and no attach, so the item comes back standalone and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the card's own root; with attachToRoot
        // true it would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.list_item_insurance_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // invoked on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInsuranceCardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Because lookups run in order and stop at the first miss, an absent info icon is
            // reported even if later views are also missing. Only one ID appears in each error.
            id = R.id.iv_insurance_card_info;
            // The result is cast to ImageView on assignment. A view of another class under this ID
            // throws ClassCastException here.
            ImageView ivInsuranceCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInsuranceCardInfo == null) {
                break missingId;
            }

            id = R.id.iv_item_insurance_icon;
            ImageView ivItemInsuranceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemInsuranceIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_note;
            TextView tvItemInsuranceNote = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceNote == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_subtitle;
            TextView tvItemInsuranceSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_item_insurance_title;
            TextView tvItemInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInsuranceTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast without a check; a layout rooted in anything other than a
            // ConstraintLayout fails here with ClassCastException.
            return new ListItemInsuranceCardBinding((ConstraintLayout) rootView,
                    ivInsuranceCardInfo, ivItemInsuranceIcon, tvItemInsuranceNote,
                    tvItemInsuranceSubtitle, tvItemInsuranceTitle, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
