/*
 * Binds the views of the list_item_pension_spinner layout to typed fields, so callers reach them
 * without their own lookups. A binding comes either from inflate, which builds the layout and
 * hands the new root to bind, or from passing an already inflated root straight to bind. bind
 * resolves each required child in a fixed order and fails fast with an exception naming the first
 * id it cannot find. A constructed binding therefore holds non-null references only.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPensionSpinnerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores this same object in headerSpinner as well.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not found by a child lookup: bind fills it by casting the root itself, so it and getRoot
     * refer to one view.
     */
    @NonNull
    public final CardView headerSpinner;

    @NonNull
    public final ImageView ivSpinnerItemArrow;

    @NonNull
    public final ImageView ivSpinnerItemCheck;

    @NonNull
    public final ConstraintLayout pensionSpinnerItemRoot;

    @NonNull
    public final TextView tvSpinnerItemName;

    @NonNull
    public final TextView tvSpinnerItemNo;

    /**
     * Private, so instances only come from bind, which has already checked every child for null.
     */
    private ListItemPensionSpinnerBinding(@NonNull CardView rootView,
                                          @NonNull CardView headerSpinner,
                                          @NonNull ImageView ivSpinnerItemArrow,
                                          @NonNull ImageView ivSpinnerItemCheck,
                                          @NonNull ConstraintLayout pensionSpinnerItemRoot,
                                          @NonNull TextView tvSpinnerItemName,
                                          @NonNull TextView tvSpinnerItemNo) {
        this.rootView = rootView;
        this.headerSpinner = headerSpinner;
        this.ivSpinnerItemArrow = ivSpinnerItemArrow;
        this.ivSpinnerItemCheck = ivSpinnerItemCheck;
        this.pensionSpinnerItemRoot = pensionSpinnerItemRoot;
        this.tvSpinnerItemName = tvSpinnerItemName;
        this.tvSpinnerItemNo = tvSpinnerItemNo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the layout params declared on the item's XML root have no
     * parent to be built against and the root stays detached.
     */
    @NonNull
    public static ListItemPensionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPensionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params, and adding is left
        // to the check below. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.list_item_pension_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root was
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ListItemPensionSpinnerBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // This cast runs before any lookup and throws ClassCastException if the root is not a
            // CardView.
            CardView headerSpinner = (CardView) rootView;

            // Lookups run in this order: arrow, check, item root, name, number. If several are
            // missing, only the first is reported; with check and number both absent, the message
            // names iv_spinner_item_check.
            id = R.id.iv_spinner_item_arrow;
            ImageView ivSpinnerItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinnerItemArrow == null) {
                break missingId;
            }

            id = R.id.iv_spinner_item_check;
            ImageView ivSpinnerItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinnerItemCheck == null) {
                break missingId;
            }

            id = R.id.pension_spinner_item_root;
            ConstraintLayout pensionSpinnerItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (pensionSpinnerItemRoot == null) {
                break missingId;
            }

            id = R.id.tv_spinner_item_name;
            TextView tvSpinnerItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerItemName == null) {
                break missingId;
            }

            id = R.id.tv_spinner_item_no;
            TextView tvSpinnerItemNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerItemNo == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast again for the private
            // rootView field.
            return new ListItemPensionSpinnerBinding((CardView) rootView, headerSpinner,
                    ivSpinnerItemArrow, ivSpinnerItemCheck, pensionSpinnerItemRoot,
                    tvSpinnerItemName, tvSpinnerItemNo);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
