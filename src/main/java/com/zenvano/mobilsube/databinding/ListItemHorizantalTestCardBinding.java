/*
 * Wraps a list-item layout whose root is a ConstraintLayout and exposes five of its child views as
 * final public fields. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds the object only when all five are found. If any child is absent, it
 * throws a NullPointerException that names the first missing ID. The constructor is private and
 * only bind calls it, so every instance holds views that were checked to be non-null.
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

public final class ListItemHorizantalTestCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHorCard;

    @NonNull
    public final TextView tvHorCardSubtitle;

    @NonNull
    public final TextView tvHorCardTitle;

    @NonNull
    public final View vHorCardArrow;

    @NonNull
    public final ImageView vHorCardDivider;

    private ListItemHorizantalTestCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHorCard, @NonNull TextView tvHorCardSubtitle,
            @NonNull TextView tvHorCardTitle, @NonNull View vHorCardArrow,
            @NonNull ImageView vHorCardDivider) {
        this.rootView = rootView;
        this.ivHorCard = ivHorCard;
        this.tvHorCardSubtitle = tvHorCardSubtitle;
        this.tvHorCardTitle = tvHorCardTitle;
        this.vHorCardArrow = vHorCardArrow;
        this.vHorCardDivider = vHorCardDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes have no
     * parent to resolve against; the caller adds it to a container.
     */
    @NonNull
    public static ListItemHorizantalTestCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHorizantalTestCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true the inflater returns the
        // parent instead of the new item, and bind needs the item. Passing the parent still gives
        // the root layout params.
        View root = inflater.inflate(R.layout.list_item_horizantal_test_card, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHorizantalTestCardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Lookups stop at the first miss. For example, if the subtitle is absent, id still
            // holds its ID when the block is left, so the message names it and the title, arrow
            // and divider are never looked up.
            id = R.id.iv_hor_card;
            ImageView ivHorCard = ViewBindings.findChildViewById(rootView, id);
            if (ivHorCard == null) {
                break missingId;
            }

            id = R.id.tv_hor_card_subtitle;
            TextView tvHorCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHorCardSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_hor_card_title;
            TextView tvHorCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHorCardTitle == null) {
                break missingId;
            }

            id = R.id.v_hor_card_arrow;
            View vHorCardArrow = ViewBindings.findChildViewById(rootView, id);
            if (vHorCardArrow == null) {
                break missingId;
            }

            id = R.id.v_hor_card_divider;
            ImageView vHorCardDivider = ViewBindings.findChildViewById(rootView, id);
            if (vHorCardDivider == null) {
                break missingId;
            }

            return new ListItemHorizantalTestCardBinding((ConstraintLayout) rootView, ivHorCard,
                    tvHorCardSubtitle, tvHorCardTitle, vHorCardArrow, vHorCardDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
