/*
 * Binds an IBAN card item whose root is a ShadowView rather than a ConstraintLayout. It exposes a
 * Guideline, two ImageViews, two AppCompatTextViews and vSelectedCreditCard. The inflate overloads
 * pass the new view to bind. bind checks five children by ID in order and throws a
 * NullPointerException naming the first one absent. vSelectedCreditCard is never looked up,
 * because it is the root itself. So it cannot be the missing view, and it is the same object that
 * getRoot returns.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemIbanCardBinding implements ViewBinding {
    @NonNull
    private final ShadowView rootView;

    @NonNull
    public final Guideline glCreditCardProfileOrder;

    @NonNull
    public final ImageView ivCreditCardProfileOrder;

    @NonNull
    public final ImageView ivDeleteIcon;

    @NonNull
    public final AppCompatTextView tvCreditCardNumberProfileOrder;

    @NonNull
    public final AppCompatTextView tvCreditCardOrder;

    /**
     * Holds the same object as rootView, so setting state through this field or through getRoot
     * affects one view.
     */
    @NonNull
    public final ShadowView vSelectedCreditCard;

    private ListItemIbanCardBinding(@NonNull ShadowView rootView,
            @NonNull Guideline glCreditCardProfileOrder,
            @NonNull ImageView ivCreditCardProfileOrder, @NonNull ImageView ivDeleteIcon,
            @NonNull AppCompatTextView tvCreditCardNumberProfileOrder,
            @NonNull AppCompatTextView tvCreditCardOrder, @NonNull ShadowView vSelectedCreditCard) {
        this.rootView = rootView;
        this.glCreditCardProfileOrder = glCreditCardProfileOrder;
        this.ivCreditCardProfileOrder = ivCreditCardProfileOrder;
        this.ivDeleteIcon = ivDeleteIcon;
        this.tvCreditCardNumberProfileOrder = tvCreditCardNumberProfileOrder;
        this.tvCreditCardOrder = tvCreditCardOrder;
        this.vSelectedCreditCard = vSelectedCreditCard;
    }

    @Override
    @NonNull
    public ShadowView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemIbanCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemIbanCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params. attachToRoot is false so that the
        // inflater returns the card rather than the parent, and attaching is done separately just
        // below.
        View root = inflater.inflate(R.layout.list_item_iban_card, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemIbanCardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // A Guideline is a View, so it is found by the same child search. If it is absent, the
            // error names it and the two images and two texts are never checked.
            id = R.id.gl_credit_card_profile_order;
            Guideline glCreditCardProfileOrder = ViewBindings.findChildViewById(rootView, id);
            if (glCreditCardProfileOrder == null) {
                break missingId;
            }

            id = R.id.iv_credit_card_profile_order;
            ImageView ivCreditCardProfileOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditCardProfileOrder == null) {
                break missingId;
            }

            id = R.id.iv_delete_icon;
            ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }

            id = R.id.tv_credit_card_number_profile_order;
            AppCompatTextView tvCreditCardNumberProfileOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardNumberProfileOrder == null) {
                break missingId;
            }

            id = R.id.tv_credit_card_order;
            AppCompatTextView tvCreditCardOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardOrder == null) {
                break missingId;
            }

            // The root is used as is because findChildViewById looks only among the root's
            // descendants, never at the root itself. The unchecked cast throws ClassCastException
            // if the layout's root is not a ShadowView.
            ShadowView vSelectedCreditCard = (ShadowView) rootView;

            // The root is passed twice: once as rootView for getRoot and once as
            // vSelectedCreditCard.
            return new ListItemIbanCardBinding((ShadowView) rootView, glCreditCardProfileOrder,
                    ivCreditCardProfileOrder, ivDeleteIcon, tvCreditCardNumberProfileOrder,
                    tvCreditCardOrder, vSelectedCreditCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
