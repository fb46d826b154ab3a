/*
 * Gives typed access to the bottom_sheet_rate layout, whose root is a NestedScrollView. It holds a
 * send button, an EditText, two ImageViews, a RecyclerView, three TextViews and a plain View.
 * inflate builds the tree and hands its root to bind, which finds the nine required views in a
 * fixed order. bind either returns a binding holding them or throws, naming the first id it could
 * not find. Only bind calls the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetRateBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnSendRate;

    @NonNull
    public final EditText etRate;

    @NonNull
    public final ImageView ivRateDialogClose;

    @NonNull
    public final ImageView ivRatePp;

    @NonNull
    public final RecyclerView rvStar;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateName;

    @NonNull
    public final View view65;

    private BottomSheetRateBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSendRate,
            @NonNull EditText etRate, @NonNull ImageView ivRateDialogClose, @NonNull ImageView ivRatePp,
            @NonNull RecyclerView rvStar, @NonNull TextView textView58, @NonNull TextView tvRate,
            @NonNull TextView tvRateName, @NonNull View view65) {
        this.rootView = rootView;
        this.btnSendRate = btnSendRate;
        this.etRate = etRate;
        this.ivRateDialogClose = ivRateDialogClose;
        this.ivRatePp = ivRatePp;
        this.rvStar = rvStar;
        this.textView58 = textView58;
        this.tvRate = tvRate;
        this.tvRateName = tvRateName;
        this.view65 = view65;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. addView attaches the
        // view on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each miss breaks out to the error path. With et_rate absent, only btn_send_rate has been
        // found and the seven later lookups never run.
        missingId: {
            id = R.id.btn_send_rate;
            Button btnSendRate = ViewBindings.findChildViewById(rootView, id);
            if (btnSendRate == null) {
                break missingId;
            }

            id = R.id.et_rate;
            // findChildViewById searches only below the root, so these ids must belong to
            // descendants, not to the NestedScrollView itself.
            EditText etRate = ViewBindings.findChildViewById(rootView, id);
            if (etRate == null) {
                break missingId;
            }

            id = R.id.iv_rate_dialog_close;
            ImageView ivRateDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivRateDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_rate_pp;
            ImageView ivRatePp = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePp == null) {
                break missingId;
            }

            id = R.id.rv_star;
            // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
            RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
            if (rvStar == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = ViewBindings.findChildViewById(rootView, id);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_rate_name;
            TextView tvRateName = ViewBindings.findChildViewById(rootView, id);
            if (tvRateName == null) {
                break missingId;
            }

            id = R.id.view65;
            // view65 is typed only as View, so any widget with that id satisfies the lookup.
            View view65 = ViewBindings.findChildViewById(rootView, id);
            if (view65 == null) {
                break missingId;
            }

            // The NestedScrollView cast runs after all nine lookups, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new BottomSheetRateBinding((NestedScrollView) rootView, btnSendRate, etRate, ivRateDialogClose,
                    ivRatePp, rvStar, textView58, tvRate, tvRateName, view65);
        }
        // id holds the failed lookup. getResourceName gives its package:type/entry name, so the
        // message points at the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
