/*
 * Binds an IBAN list item rooted at a ConstraintLayout: a bank-name TextView, an
 * AppCompatTextView, a CheckBox and a ShadowView are exposed as final public fields. Inflation
 * goes through inflate, which creates the view tree and hands it to bind. bind resolves the four
 * children in declaration order and constructs the binding only when none is null. Otherwise it
 * reports the first absent ID in a NullPointerException. Because the fields are final and set
 * once, holders can keep the binding and reuse the same views.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemIbanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView listItemBankName;

    @NonNull
    public final AppCompatTextView listItemBankNumber;

    @NonNull
    public final CheckBox listItemCheck;

    @NonNull
    public final ShadowView listItemShadow;

    private ListItemIbanBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView listItemBankName, @NonNull AppCompatTextView listItemBankNumber,
            @NonNull CheckBox listItemCheck, @NonNull ShadowView listItemShadow) {
        this.rootView = rootView;
        this.listItemBankName = listItemBankName;
        this.listItemBankNumber = listItemBankNumber;
        this.listItemCheck = listItemCheck;
        this.listItemShadow = listItemShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemIbanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemIbanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as the item
        // itself while still building its layout params from that parent.
        View root = inflater.inflate(R.layout.list_item_iban, parent, false);
        // A null parent with attachToParent set to true fails here, because addView is called
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemIbanBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.list_item_bank_name;
            TextView listItemBankName = ViewBindings.findChildViewById(rootView, id);
            if (listItemBankName == null) {
                break missingId;
            }

            id = R.id.list_item_bank_number;
            // The generic lookup takes its type from this variable. So a view with this ID that is
            // not an AppCompatTextView throws ClassCastException on this line instead of producing
            // the missing-view message.
            AppCompatTextView listItemBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (listItemBankNumber == null) {
                break missingId;
            }

            id = R.id.list_item_check;
            CheckBox listItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (listItemCheck == null) {
                break missingId;
            }

            id = R.id.list_item_shadow;
            ShadowView listItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (listItemShadow == null) {
                break missingId;
            }

            return new ListItemIbanBinding((ConstraintLayout) rootView, listItemBankName,
                    listItemBankNumber, listItemCheck, listItemShadow);
        }
        // If id cannot be resolved to a name, getResourceName throws Resources.NotFoundException
        // before the NullPointerException below is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
