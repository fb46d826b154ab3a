/*
 * Gives typed access to the title TextView and the view21 child of the list_item_pension_title
 * layout, whose root must be a LinearLayout. inflate builds the layout and passes its root to
 * bind. bind looks up both children by id and either returns a complete binding or throws naming
 * the missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPensionTitleBinding implements ViewBinding {
    /**
     * Private root of type LinearLayout, handed out through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemPensionTitle;

    @NonNull
    public final View view21;

    /**
     * Only bind calls this, after both lookups returned non-null views.
     */
    private ListItemPensionTitleBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvItemPensionTitle, @NonNull View view21) {
        this.rootView = rootView;
        this.tvItemPensionTitle = tvItemPensionTitle;
        this.view21 = view21;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPensionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPensionTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to supply layout params, and attaching is done by hand. So
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_pension_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPensionTitleBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // The title is checked before view21, so when both are missing the message names
            // tv_item_pension_title.
            id = R.id.tv_item_pension_title;
            TextView tvItemPensionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPensionTitle == null) {
                break missingId;
            }

            id = R.id.view21;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) {
                break missingId;
            }

            // The lookups do not check the root's type; a root of another type passes both lookups
            // and then throws ClassCastException here.
            return new ListItemPensionTitleBinding((LinearLayout) rootView, tvItemPensionTitle,
                    view21);
        }
        // The exception text is the fixed prefix followed by the full resource name of the id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
