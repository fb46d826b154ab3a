/*
 * Wraps the fragment_step_second layout and exposes its ConstraintLayout root, two progress bars,
 * a frame container and two text views as final fields. Both inflate overloads end in bind, which
 * finds each child by id once, so callers read fields instead of repeating findViewById. An
 * instance exists only when all five children are found; otherwise bind throws before the
 * constructor runs.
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

public final class FragmentStepSecondBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose root
     * is another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pb12;

    @NonNull
    public final ProgressBar pb21;

    @NonNull
    public final FrameLayout secondContainer;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvSecond;

    private FragmentStepSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb12,
            @NonNull ProgressBar pb21, @NonNull FrameLayout secondContainer, @NonNull TextView textView11,
            @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.pb12 = pb12;
        this.pb21 = pb21;
        this.secondContainer = secondContainer;
        this.textView11 = textView11;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies LayoutParams and
        // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_step_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepSecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are checked in a fixed order, and the first missing one breaks out with id
        // still holding its resource id. For example, if pb12 and pb21 exist but secondContainer
        // does not, the message names secondContainer and tvSecond is never searched.
        missingId: {
            id = R.id.pb12;
            ProgressBar pb12 = ViewBindings.findChildViewById(rootView, id);
            if (pb12 == null) {
                break missingId;
            }

            id = R.id.pb21;
            ProgressBar pb21 = ViewBindings.findChildViewById(rootView, id);
            if (pb21 == null) {
                break missingId;
            }

            id = R.id.secondContainer;
            FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            return new FragmentStepSecondBinding((ConstraintLayout) rootView, pb12, pb21, secondContainer,
                    textView11, tvSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
