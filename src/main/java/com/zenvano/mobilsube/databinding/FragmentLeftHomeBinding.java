/*
 * Binds the fragment_left_home layout, whose root is a NestedScrollView holding two text views and
 * a RecyclerView. inflate builds the view tree and passes its root to bind, which resolves the
 * three children by id and casts the root before creating the binding, so a returned instance has
 * every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeftHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete NestedScrollView type, so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView flavorBaseTxt;

    @NonNull
    public final TextView leftHelperBranchNotes;

    @NonNull
    public final RecyclerView rvEndPoint;

    private FragmentLeftHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView flavorBaseTxt,
            @NonNull TextView leftHelperBranchNotes, @NonNull RecyclerView rvEndPoint) {
        this.rootView = rootView;
        this.flavorBaseTxt = flavorBaseTxt;
        this.leftHelperBranchNotes = leftHelperBranchNotes;
        this.rvEndPoint = rvEndPoint;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_left_home, parent, false);
        // Attaching by hand keeps bind working on the inflated root rather than on parent; a null
        // parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeftHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // First of three lookups; whichever fails first leaves its id in id for the message
            // below.
            id = R.id.flavor_base_txt;
            TextView flavorBaseTxt = ViewBindings.findChildViewById(rootView, id);
            if (flavorBaseTxt == null) {
                break missingId;
            }

            id = R.id.left_helper_branch_notes;
            TextView leftHelperBranchNotes = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperBranchNotes == null) {
                break missingId;
            }

            id = R.id.rv_end_point;
            RecyclerView rvEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (rvEndPoint == null) {
                break missingId;
            }

            // The root cast comes last, so a layout with the right ids but a different root class
            // throws ClassCastException instead of the missing-view message.
            return new FragmentLeftHomeBinding((NestedScrollView) rootView, flavorBaseTxt, leftHelperBranchNotes,
                    rvEndPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
