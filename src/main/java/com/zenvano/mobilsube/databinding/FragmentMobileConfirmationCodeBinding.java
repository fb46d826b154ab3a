/*
 * Binds the fragment_mobile_confirmation_code layout: a FrameLayout root with two buttons, a
 * CustomEditText, an image, a LinearLayout, a ProgressBar, three text views and a plain View. The
 * inflate overloads create the tree and pass its root to bind. bind fetches the ten children in a
 * fixed order and builds the binding only when all are present. Callers then reach these views
 * through the public final fields and the root through getRoot.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

public final class FragmentMobileConfirmationCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnLoginCancel;

    @NonNull
    public final Button btnLoginOtp;

    /**
     * Typed as the project's CustomEditText, so the view under et_otp_code must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomEditText etOtpCode;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final LinearLayout llOtpTimeout;

    @NonNull
    public final ProgressBar pbOtp;

    @NonNull
    public final TextView textView110;

    @NonNull
    public final TextView tvOtpCode;

    @NonNull
    public final TextView tvOtpHeader;

    /**
     * Declared as a plain View, so any view class under view58 is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View view58;

    /**
     * Takes the views in the order bind finds them and only stores them, relying on bind for the
     * null checks.
     */
    private FragmentMobileConfirmationCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnLoginCancel,
            @NonNull Button btnLoginOtp, @NonNull CustomEditText etOtpCode, @NonNull ImageView imageView27,
            @NonNull LinearLayout llOtpTimeout, @NonNull ProgressBar pbOtp, @NonNull TextView textView110,
            @NonNull TextView tvOtpCode, @NonNull TextView tvOtpHeader, @NonNull View view58) {
        this.rootView = rootView;
        this.btnLoginCancel = btnLoginCancel;
        this.btnLoginOtp = btnLoginOtp;
        this.etOtpCode = etOtpCode;
        this.imageView27 = imageView27;
        this.llOtpTimeout = llOtpTimeout;
        this.pbOtp = pbOtp;
        this.textView110 = textView110;
        this.tvOtpCode = tvOtpCode;
        this.tvOtpHeader = tvOtpHeader;
        this.view58 = view58;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobileConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its layout_ attributes at inflate
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobileConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the inflater returns the
        // FrameLayout root; with true it would return parent, and bind would receive the parent.
        View root = inflater.inflate(R.layout.fragment_mobile_confirmation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMobileConfirmationCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break from anywhere in the block skips the constructor call and lands on the message
        // code, with id set to the lookup that failed.
        missingId: {
            id = R.id.btn_login_cancel;
            Button btnLoginCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCancel == null) {
                break missingId;
            }

            id = R.id.btn_login_otp;
            Button btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOtp == null) {
                break missingId;
            }

            id = R.id.et_otp_code;
            CustomEditText etOtpCode = ViewBindings.findChildViewById(rootView, id);
            if (etOtpCode == null) {
                break missingId;
            }

            id = R.id.imageView27;
            ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
            if (imageView27 == null) {
                break missingId;
            }

            id = R.id.ll_otp_timeout;
            LinearLayout llOtpTimeout = ViewBindings.findChildViewById(rootView, id);
            if (llOtpTimeout == null) {
                break missingId;
            }

            id = R.id.pb_otp;
            ProgressBar pbOtp = ViewBindings.findChildViewById(rootView, id);
            if (pbOtp == null) {
                break missingId;
            }

            // A failure here means the buttons, edit text, image, timeout layout and progress bar
            // were all found; id is R.id.textView110, and its resource name goes into the message.
            id = R.id.textView110;
            TextView textView110 = ViewBindings.findChildViewById(rootView, id);
            if (textView110 == null) {
                break missingId;
            }

            id = R.id.tv_otp_code;
            TextView tvOtpCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpCode == null) {
                break missingId;
            }

            id = R.id.tv_otp_header;
            TextView tvOtpHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpHeader == null) {
                break missingId;
            }

            id = R.id.view58;
            View view58 = ViewBindings.findChildViewById(rootView, id);
            if (view58 == null) {
                break missingId;
            }

            // The cast requires bind to be given a FrameLayout; any other root type throws
            // ClassCastException, but only after all ten children were found.
            return new FragmentMobileConfirmationCodeBinding((FrameLayout) rootView, btnLoginCancel, btnLoginOtp,
                    etOtpCode, imageView27, llOtpTimeout, pbOtp, textView110, tvOtpCode, tvOtpHeader, view58);
        }
        // If the id is not in these resources, getResourceName throws Resources.NotFoundException
        // here instead, and that surfaces in place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
