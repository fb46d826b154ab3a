/*
 * Binds the include_bottom_sheet_thanks_for_reply layout: a ConstraintLayout root, four
 * guidelines, a Lottie animation view and a title text view. Either inflate overload inflates the
 * layout and then calls bind. bind finds the six children in a fixed order and passes them to the
 * private constructor. It throws instead of returning a binding if any child is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class IncludeBottomSheetThanksForReplyBinding implements ViewBinding {
    /**
     * getRoot returns this field. It is filled only through the ConstraintLayout cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline47;

    @NonNull
    public final Guideline guideline48;

    @NonNull
    public final Guideline guideline51;

    @NonNull
    public final Guideline guideline52;

    /**
     * Typed as LottieAnimationView, so the view with this id in the XML must be that class. The
     * generic lookup result is cast when assigned in bind, and a different class fails there with
     * ClassCastException.
     */
    @NonNull
    public final LottieAnimationView imageView42;

    @NonNull
    public final TextView thanksForReplyTitle;

    private IncludeBottomSheetThanksForReplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline47, @NonNull Guideline guideline48, @NonNull Guideline guideline51,
            @NonNull Guideline guideline52, @NonNull LottieAnimationView imageView42,
            @NonNull TextView thanksForReplyTitle) {
        this.rootView = rootView;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.guideline51 = guideline51;
        this.guideline52 = guideline52;
        this.imageView42 = imageView42;
        this.thanksForReplyTitle = thanksForReplyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBottomSheetThanksForReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout parameters from
        // the XML are left unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBottomSheetThanksForReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the LayoutParams because attachToRoot is false. Adding
        // to it is a separate step below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.include_bottom_sheet_thanks_for_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBottomSheetThanksForReplyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first absent child. For example, if guideline47 through guideline51
        // are found but guideline52 is not, id is guideline52 at the throw, and imageView42 and
        // the title are not searched.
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

            id = R.id.guideline51;
            Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
            if (guideline51 == null) {
                break missingId;
            }

            id = R.id.guideline52;
            Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
            if (guideline52 == null) {
                break missingId;
            }

            id = R.id.imageView42;
            LottieAnimationView imageView42 = ViewBindings.findChildViewById(rootView, id);
            if (imageView42 == null) {
                break missingId;
            }

            id = R.id.thanks_for_reply_title;
            TextView thanksForReplyTitle = ViewBindings.findChildViewById(rootView, id);
            if (thanksForReplyTitle == null) {
                break missingId;
            }

            return new IncludeBottomSheetThanksForReplyBinding((ConstraintLayout) rootView, guideline47,
                    guideline48, guideline51, guideline52, imageView42, thanksForReplyTitle);
        }
        // Converts the int id into its package:id/name form for the message. Only the first
        // missing child is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
