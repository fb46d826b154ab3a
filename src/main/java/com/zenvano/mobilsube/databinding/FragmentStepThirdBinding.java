/*
 * Wraps the fragment_step_third layout and holds its ConstraintLayout root, two progress bars,
 * three text views and a frame container in final fields. Both inflate overloads inflate the
 * layout and pass the result to bind. bind resolves all six children before it builds the binding.
 * Because the fields are final and set only in the private constructor, a binding never changes
 * its views after creation.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentStepThirdBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the view a fragment returns as its
     * content. It comes from the cast in bind, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pb22;

    @NonNull
    public final ProgressBar pb31;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final FrameLayout thirdContainer;

    @NonNull
    public final TextView tvThird;

    private FragmentStepThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb22,
            @NonNull ProgressBar pb31, @NonNull TextView textView10, @NonNull TextView textView19,
            @NonNull FrameLayout thirdContainer, @NonNull TextView tvThird) {
        this.rootView = rootView;
        this.pb22 = pb22;
        this.pb31 = pb31;
        this.textView10 = textView10;
        this.textView19 = textView19;
        this.thirdContainer = thirdContainer;
        this.tvThird = tvThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate. Because there is no parent, the root's XML layout
        // parameters are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself. The
        // optional addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_step_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepThirdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup overwrites id before searching, so after a break, id is the first child that
        // is absent. For example, with pb22 and pb31 present and textView10 absent, the exception
        // reports textView10, and textView19, thirdContainer and tvThird are skipped.
        missingId: {
            id = R.id.pb22;
            ProgressBar pb22 = ViewBindings.findChildViewById(rootView, id);
            if (pb22 == null) {
                break missingId;
            }

            id = R.id.pb31;
            ProgressBar pb31 = ViewBindings.findChildViewById(rootView, id);
            if (pb31 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.thirdContainer;
            FrameLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.tvThird;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            return new FragmentStepThirdBinding((ConstraintLayout) rootView, pb22, pb31, textView10, textView19,
                    thirdContainer, tvThird);
        }
        // getResourceName turns the int id into text of the form package:id/name, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
