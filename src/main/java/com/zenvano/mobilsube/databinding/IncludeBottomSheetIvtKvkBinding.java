/*
 * Binds the include_bottom_sheet_ivt_kvk layout, a ConstraintLayout holding a contact button, two
 * check boxes, two guidelines, two linear layouts and two text views. inflate creates the view
 * tree and bind looks up all nine children by id, in declaration order, before the private
 * constructor stores them. Callers reach the sheet's controls through the public final fields and
 * the root through getRoot. A missing child stops bind with a NullPointerException, so a partly
 * bound instance never exists.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class IncludeBottomSheetIvtKvkBinding implements ViewBinding {
    /**
     * Set once from the cast in bind. getRoot returns it, which is the view a caller adds to a
     * bottom sheet or other container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContactMe;

    @NonNull
    public final CheckBox cbContact;

    @NonNull
    public final CheckBox cbProductKvk;

    /**
     * Guidelines are invisible ConstraintLayout positioning helpers, yet bind still requires both.
     * Removing either from the XML makes every bind of this layout throw.
     */
    @NonNull
    public final Guideline guideline47;

    @NonNull
    public final Guideline guideline48;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llProductKvk;

    @NonNull
    public final TextView tvProductKvk;

    @NonNull
    public final TextView txtQuestion;

    private IncludeBottomSheetIvtKvkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContactMe,
            @NonNull CheckBox cbContact, @NonNull CheckBox cbProductKvk, @NonNull Guideline guideline47,
            @NonNull Guideline guideline48, @NonNull LinearLayout llContact, @NonNull LinearLayout llProductKvk,
            @NonNull TextView tvProductKvk, @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.btnContactMe = btnContactMe;
        this.cbContact = cbContact;
        this.cbProductKvk = cbProductKvk;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.llContact = llContact;
        this.llProductKvk = llProductKvk;
        this.tvProductKvk = tvProductKvk;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBottomSheetIvtKvkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no LayoutParams
        // from its XML until a container gives it some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBottomSheetIvtKvkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while leaving attachToRoot false lets the inflater build matching
        // LayoutParams but still return this layout's root. Attaching happens in the next step
        // only on request, and a null parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.include_bottom_sheet_ivt_kvk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBottomSheetIvtKvkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Nine lookups run in the order of the fields, and each failure jumps past the return to
        // the throw. For example, if btn_contact_me and both check boxes are found but guideline47
        // is not, id holds guideline47 when the block ends, and the remaining five ids are never
        // tried.
        missingId: {
            id = R.id.btn_contact_me;
            Button btnContactMe = ViewBindings.findChildViewById(rootView, id);
            if (btnContactMe == null) {
                break missingId;
            }

            id = R.id.cb_contact;
            CheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
            if (cbContact == null) {
                break missingId;
            }

            id = R.id.cb_product_kvk;
            CheckBox cbProductKvk = ViewBindings.findChildViewById(rootView, id);
            if (cbProductKvk == null) {
                break missingId;
            }

            id = R.id.guideline47;
            Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
            if (guideline47 == null) {
                break missingId;
            }

            id = R.id.guideline48;
            Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
            if (guideline48 == null) {
                break missingId;
            }

            id = R.id.ll_contact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_product_kvk;
            LinearLayout llProductKvk = ViewBindings.findChildViewById(rootView, id);
            if (llProductKvk == null) {
                break missingId;
            }

            id = R.id.tv_product_kvk;
            TextView tvProductKvk = ViewBindings.findChildViewById(rootView, id);
            if (tvProductKvk == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            return new IncludeBottomSheetIvtKvkBinding((ConstraintLayout) rootView, btnContactMe, cbContact,
                    cbProductKvk, guideline47, guideline48, llContact, llProductKvk, tvProductKvk, txtQuestion);
        }
        // Reached only by a break, so id is always the view that was absent. The resource name,
        // such as package:id/cb_contact, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
