/*
 * Gives typed access to the bottom_sheet_permissions layout: a LinearLayout root holding a close
 * ImageView, a RecyclerView, a title TextView and a plain View. inflate builds the tree and passes
 * the root to bind, which requires all four children and throws, naming the first one it cannot
 * find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetPermissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView permissionCloseBtn;

    @NonNull
    public final RecyclerView permissionRecycler;

    @NonNull
    public final TextView tvBsFastAccessTitle;

    @NonNull
    public final View view55;

    private BottomSheetPermissionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView permissionCloseBtn,
            @NonNull RecyclerView permissionRecycler, @NonNull TextView tvBsFastAccessTitle, @NonNull View view55) {
        this.rootView = rootView;
        this.permissionCloseBtn = permissionCloseBtn;
        this.permissionRecycler = permissionRecycler;
        this.tvBsFastAccessTitle = tvBsFastAccessTitle;
        this.view55 = view55;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only provides layout parameters. The view is attached
        // by addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPermissionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Checks run in declaration order, and any miss jumps past the return. With
        // permission_recycler absent, tv_bs_fast_access_title and view55 are never looked up.
        missingId: {
            id = R.id.permission_close_btn;
            ImageView permissionCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (permissionCloseBtn == null) {
                break missingId;
            }

            id = R.id.permission_recycler;
            // bind only locates the RecyclerView; no adapter or layout manager is set here, so
            // callers must supply them before it shows any rows.
            RecyclerView permissionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (permissionRecycler == null) {
                break missingId;
            }

            id = R.id.tv_bs_fast_access_title;
            TextView tvBsFastAccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBsFastAccessTitle == null) {
                break missingId;
            }

            id = R.id.view55;
            View view55 = ViewBindings.findChildViewById(rootView, id);
            if (view55 == null) {
                break missingId;
            }

            // The LinearLayout cast runs after every lookup, so a wrong root type surfaces as
            // ClassCastException rather than as a missing-view error.
            return new BottomSheetPermissionsBinding((LinearLayout) rootView, permissionCloseBtn, permissionRecycler,
                    tvBsFastAccessTitle, view55);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
