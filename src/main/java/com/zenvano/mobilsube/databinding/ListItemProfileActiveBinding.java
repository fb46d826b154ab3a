/*
 * Wraps the list_item_profile_active layout, whose root is a ConstraintLayout, exposing its
 * card_front frame, character_name text and chracter_name_bg view as final fields. Instances come
 * from inflate, which creates the layout and delegates to bind, or from bind on an existing root.
 * bind checks the three children in order and throws on the first one absent, so no binding exists
 * with a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemProfileActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cardFront;

    @NonNull
    public final TextView characterName;

    @NonNull
    public final View chracterNameBg;

    private ListItemProfileActiveBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout cardFront, @NonNull TextView characterName,
                                         @NonNull View chracterNameBg) {
        this.rootView = rootView;
        this.cardFront = cardFront;
        this.characterName = characterName;
        this.chracterNameBg = chracterNameBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), leaving the returned root detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileActiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; the add happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_profile_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProfileActiveBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // card_front is looked up first, so it is the id reported when it and any later child
            // are both absent.
            id = R.id.card_front;
            FrameLayout cardFront = ViewBindings.findChildViewById(rootView, id);
            if (cardFront == null) {
                break missingId;
            }

            id = R.id.character_name;
            TextView characterName = ViewBindings.findChildViewById(rootView, id);
            if (characterName == null) {
                break missingId;
            }

            id = R.id.chracter_name_bg;
            View chracterNameBg = ViewBindings.findChildViewById(rootView, id);
            if (chracterNameBg == null) {
                break missingId;
            }

            // The root is cast only after all three children were found, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view error.
            return new ListItemProfileActiveBinding((ConstraintLayout) rootView, cardFront,
                    characterName, chracterNameBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
