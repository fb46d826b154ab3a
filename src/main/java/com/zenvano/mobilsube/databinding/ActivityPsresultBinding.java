/*
 * Binds the activity_psresult layout: inflate builds the tree and passes its root to bind, which
 * requires a RecyclerView, a toolbar and a title TextView beneath it. bind wraps the toolbar in a
 * ToolbarMainBinding and returns a binding whose fields are all set; a missing child stops bind
 * with a NullPointerException naming that id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityPsresultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPsresult;

    /**
     * Wraps the toolbar view in its own binding so its children are reached through this field
     * instead of by id.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final TextView txPsresultTitle;

    private ActivityPsresultBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPsresult, @NonNull ToolbarMainBinding toolbar,
            @NonNull TextView txPsresultTitle) {
        this.rootView = rootView;
        this.rvPsresult = rvPsresult;
        this.toolbar = toolbar;
        this.txPsresultTitle = txPsresultTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPsresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPsresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so the root is added to parent only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_psresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPsresultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup; for example, if rv_psresult is found but toolbar is
        // not, id equals R.id.toolbar when the break leaves this block, and the message below
        // names it.
        missingId: {
            id = R.id.rv_psresult;
            RecyclerView rvPsresult = ViewBindings.findChildViewById(rootView, id);
            if (rvPsresult == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            id = R.id.tx_psresult_title;
            TextView txPsresultTitle = ViewBindings.findChildViewById(rootView, id);
            if (txPsresultTitle == null) {
                break missingId;
            }

            return new ActivityPsresultBinding((ConstraintLayout) rootView, rvPsresult,
                    binding_toolbar, txPsresultTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
