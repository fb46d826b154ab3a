/*
 * Binds the include_bottom_sheet_top_bar layout, whose ConstraintLayout root holds two guidelines,
 * a close-button image and a plain view. inflate builds the tree and hands it to bind, which looks
 * up all four children and constructs the binding. bind throws instead of returning if any of them
 * is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class IncludeBottomSheetTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline47;

    @NonNull
    public final Guideline guideline48;

    @NonNull
    public final ImageView imgCloseButton;

    /**
     * Declared as plain View, so any view class with the view73 id satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View view73;

    private IncludeBottomSheetTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline47,
            @NonNull Guideline guideline48, @NonNull ImageView imgCloseButton, @NonNull View view73) {
        this.rootView = rootView;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.imgCloseButton = imgCloseButton;
        this.view73 = view73;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflate: with no parent, the root gets no LayoutParams from its XML until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. The optional
        // addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.include_bottom_sheet_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBottomSheetTopBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The four ids are checked in field order. For example, if both guidelines exist but
        // img_close_button is missing, the exception names img_close_button and view73 is not
        // checked.
        missingId: {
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

            id = R.id.img_close_button;
            ImageView imgCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseButton == null) {
                break missingId;
            }

            id = R.id.view73;
            View view73 = ViewBindings.findChildViewById(rootView, id);
            if (view73 == null) {
                break missingId;
            }

            return new IncludeBottomSheetTopBarBinding((ConstraintLayout) rootView, guideline47, guideline48,
                    imgCloseButton, view73);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
