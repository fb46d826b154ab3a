/*
 * Binds the list_item_profile_contact layout, a ConstraintLayout root with nine required children:
 * two ConstraintLayouts named for confirm and edit, two arrow images, four TextViews and a
 * v_contact_box container. inflate creates the view tree and delegates to bind. bind looks up each
 * child by id in alphabetical order and throws naming the first absent one, so a built binding has
 * no null field.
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

public final class ListItemProfileContactBinding implements ViewBinding {
    /**
     * Private root exposed by getRoot; the fields below are separate views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clContactConfirm and clContactEdit are containers of their own, distinct from the root and
     * from vContactBox.
     */
    @NonNull
    public final ConstraintLayout clContactConfirm;

    @NonNull
    public final ConstraintLayout clContactEdit;

    @NonNull
    public final ImageView ivContactConfirmArrow;

    @NonNull
    public final ImageView ivContactEditArrow;

    @NonNull
    public final TextView tvContactConfirm;

    @NonNull
    public final TextView tvContactDetail;

    @NonNull
    public final TextView tvContactEdit;

    @NonNull
    public final TextView tvContactLabel;

    @NonNull
    public final ConstraintLayout vContactBox;

    /**
     * Parameter order follows bind's lookup order, so the call in bind lines up argument by
     * argument.
     */
    private ListItemProfileContactBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clContactConfirm,
                                          @NonNull ConstraintLayout clContactEdit,
                                          @NonNull ImageView ivContactConfirmArrow,
                                          @NonNull ImageView ivContactEditArrow,
                                          @NonNull TextView tvContactConfirm,
                                          @NonNull TextView tvContactDetail,
                                          @NonNull TextView tvContactEdit,
                                          @NonNull TextView tvContactLabel,
                                          @NonNull ConstraintLayout vContactBox) {
        this.rootView = rootView;
        this.clContactConfirm = clContactConfirm;
        this.clContactEdit = clContactEdit;
        this.ivContactConfirmArrow = ivContactConfirmArrow;
        this.ivContactEditArrow = ivContactEditArrow;
        this.tvContactConfirm = tvContactConfirm;
        this.tvContactDetail = tvContactDetail;
        this.tvContactEdit = tvContactEdit;
        this.tvContactLabel = tvContactLabel;
        this.vContactBox = vContactBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so adding the root is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileContactBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent serves only to produce layout params
        // for the root.
        View root = inflater.inflate(R.layout.list_item_profile_contact, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // Binding happens after the attach, so a failed lookup leaves an already attached root and
        // no binding returned.
        return bind(root);
    }

    @NonNull
    public static ListItemProfileContactBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // Confirm is checked before edit: if cl_contact_confirm and cl_contact_edit are both
            // missing, the error names cl_contact_confirm only.
            id = R.id.cl_contact_confirm;
            ConstraintLayout clContactConfirm = ViewBindings.findChildViewById(rootView, id);
            if (clContactConfirm == null) {
                break missingId;
            }

            id = R.id.cl_contact_edit;
            ConstraintLayout clContactEdit = ViewBindings.findChildViewById(rootView, id);
            if (clContactEdit == null) {
                break missingId;
            }

            id = R.id.iv_contact_confirm_arrow;
            ImageView ivContactConfirmArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivContactConfirmArrow == null) {
                break missingId;
            }

            id = R.id.iv_contact_edit_arrow;
            ImageView ivContactEditArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivContactEditArrow == null) {
                break missingId;
            }

            id = R.id.tv_contact_confirm;
            TextView tvContactConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvContactConfirm == null) {
                break missingId;
            }

            id = R.id.tv_contact_detail;
            TextView tvContactDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvContactDetail == null) {
                break missingId;
            }

            id = R.id.tv_contact_edit;
            TextView tvContactEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvContactEdit == null) {
                break missingId;
            }

            id = R.id.tv_contact_label;
            TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContactLabel == null) {
                break missingId;
            }

            id = R.id.v_contact_box;
            ConstraintLayout vContactBox = ViewBindings.findChildViewById(rootView, id);
            if (vContactBox == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all nine lookups, so a wrong root type with
            // all children present throws ClassCastException instead.
            return new ListItemProfileContactBinding((ConstraintLayout) rootView, clContactConfirm,
                    clContactEdit, ivContactConfirmArrow, ivContactEditArrow, tvContactConfirm,
                    tvContactDetail, tvContactEdit, tvContactLabel, vContactBox);
        }
        // Converts the numeric id left by the failed lookup into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
