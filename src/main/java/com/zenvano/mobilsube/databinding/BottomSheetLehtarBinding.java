/*
 * Gives typed access to the views of the bottom_sheet_lehtar layout: one button, five
 * CustomEditText fields, a CustomTextView and two TextViews. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind finds every required view under the
 * root and either builds the object or throws, naming the first view it could not find. All fields
 * are final and set once in the private constructor, so a binding never holds a null view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class BottomSheetLehtarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button lehtarContinueBtn;

    @NonNull
    public final CustomEditText lehtarEdxBornPlace;

    @NonNull
    public final CustomEditText lehtarEdxFamilyDegree;

    @NonNull
    public final CustomEditText lehtarEdxName;

    @NonNull
    public final CustomEditText lehtarEdxSurname;

    @NonNull
    public final CustomEditText lehtarEdxTc;

    @NonNull
    public final CustomTextView lehtarTxtDate;

    @NonNull
    public final TextView textView92;

    @NonNull
    public final TextView tvOsBesChildBirthPlace;

    private BottomSheetLehtarBinding(@NonNull LinearLayout rootView, @NonNull Button lehtarContinueBtn,
            @NonNull CustomEditText lehtarEdxBornPlace, @NonNull CustomEditText lehtarEdxFamilyDegree,
            @NonNull CustomEditText lehtarEdxName, @NonNull CustomEditText lehtarEdxSurname,
            @NonNull CustomEditText lehtarEdxTc, @NonNull CustomTextView lehtarTxtDate, @NonNull TextView textView92,
            @NonNull TextView tvOsBesChildBirthPlace) {
        this.rootView = rootView;
        this.lehtarContinueBtn = lehtarContinueBtn;
        this.lehtarEdxBornPlace = lehtarEdxBornPlace;
        this.lehtarEdxFamilyDegree = lehtarEdxFamilyDegree;
        this.lehtarEdxName = lehtarEdxName;
        this.lehtarEdxSurname = lehtarEdxSurname;
        this.lehtarEdxTc = lehtarEdxTc;
        this.lehtarTxtDate = lehtarTxtDate;
        this.textView92 = textView92;
        this.tvOsBesChildBirthPlace = tvOsBesChildBirthPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLehtarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root parameters are not resolved against any container
        // and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLehtarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout
        // parameters and returns the layout's own root; attaching is done by hand below. A true
        // attachToParent therefore needs a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.bottom_sheet_lehtar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLehtarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each null check breaks out of this labelled block to the error path, so reaching the
        // return means all nine views exist. Lookups stop at the first miss: with both
        // lehtar_edx_name and lehtar_edx_surname absent, id still holds R.id.lehtar_edx_name and
        // only that name is reported.
        missingId: {
            id = R.id.lehtar_continue_btn;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, so the root's own id cannot satisfy any lookup.
            Button lehtarContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (lehtarContinueBtn == null) {
                break missingId;
            }

            id = R.id.lehtar_edx_born_place;
            CustomEditText lehtarEdxBornPlace = ViewBindings.findChildViewById(rootView, id);
            if (lehtarEdxBornPlace == null) {
                break missingId;
            }

            id = R.id.lehtar_edx_family_degree;
            CustomEditText lehtarEdxFamilyDegree = ViewBindings.findChildViewById(rootView, id);
            if (lehtarEdxFamilyDegree == null) {
                break missingId;
            }

            id = R.id.lehtar_edx_name;
            CustomEditText lehtarEdxName = ViewBindings.findChildViewById(rootView, id);
            if (lehtarEdxName == null) {
                break missingId;
            }

            id = R.id.lehtar_edx_surname;
            CustomEditText lehtarEdxSurname = ViewBindings.findChildViewById(rootView, id);
            if (lehtarEdxSurname == null) {
                break missingId;
            }

            id = R.id.lehtar_edx_tc;
            CustomEditText lehtarEdxTc = ViewBindings.findChildViewById(rootView, id);
            if (lehtarEdxTc == null) {
                break missingId;
            }

            id = R.id.lehtar_txt_date;
            CustomTextView lehtarTxtDate = ViewBindings.findChildViewById(rootView, id);
            if (lehtarTxtDate == null) {
                break missingId;
            }

            id = R.id.textView92;
            TextView textView92 = ViewBindings.findChildViewById(rootView, id);
            if (textView92 == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_child_birth_place;
            TextView tvOsBesChildBirthPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesChildBirthPlace == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // LinearLayout fails here with ClassCastException instead of the missing-view error.
            return new BottomSheetLehtarBinding((LinearLayout) rootView, lehtarContinueBtn, lehtarEdxBornPlace,
                    lehtarEdxFamilyDegree, lehtarEdxName, lehtarEdxSurname, lehtarEdxTc, lehtarTxtDate, textView92,
                    tvOsBesChildBirthPlace);
        }
        // id holds the lookup that failed; getResourceName turns it into the package:type/entry
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
