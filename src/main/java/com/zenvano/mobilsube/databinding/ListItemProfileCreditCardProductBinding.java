/*
 * Holds typed references into the list_item_profile_credit_card_product layout: a ConstraintLayout
 * root, two TextViews and the plain view20. inflate creates the layout and delegates to bind. bind
 * finds the three children in order and throws naming the first missing id rather than returning a
 * binding with null fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemProfileCreditCardProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemProfileCcProduct;

    @NonNull
    public final TextView tvItemProfileCcProductType;

    @NonNull
    public final View view20;

    /**
     * Reached only from bind, once all three children were found.
     */
    private ListItemProfileCreditCardProductBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull TextView tvItemProfileCcProduct,
                                                    @NonNull TextView tvItemProfileCcProductType,
                                                    @NonNull View view20) {
        this.rootView = rootView;
        this.tvItemProfileCcProduct = tvItemProfileCcProduct;
        this.tvItemProfileCcProductType = tvItemProfileCcProductType;
        this.view20 = view20;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileCreditCardProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root stays detached and unparented.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileCreditCardProductBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params, and attaching is done below.
        // Attaching requires parent to be non-null when requested.
        View root = inflater.inflate(R.layout.list_item_profile_credit_card_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProfileCreditCardProductBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // The product text is checked before its type text and view20; with several missing,
            // the first in this order is the one reported.
            id = R.id.tv_item_profile_cc_product;
            TextView tvItemProfileCcProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvItemProfileCcProduct == null) {
                break missingId;
            }

            id = R.id.tv_item_profile_cc_product_type;
            TextView tvItemProfileCcProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemProfileCcProductType == null) {
                break missingId;
            }

            id = R.id.view20;
            View view20 = ViewBindings.findChildViewById(rootView, id);
            if (view20 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed; another root
            // type throws ClassCastException here.
            return new ListItemProfileCreditCardProductBinding((ConstraintLayout) rootView,
                    tvItemProfileCcProduct, tvItemProfileCcProductType, view20);
        }
        // getResourceName gives the id's full name, so the exception reads the fixed prefix
        // followed by it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
