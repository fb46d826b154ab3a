/*
 * Binds the activity_mobile_confirmation_code layout, which holds the et_otp_code field, two
 * buttons, a progress bar, the ll_otp_timeout row, several text views and an included toolbar.
 * Either inflate overload builds the view tree without letting the inflater attach it, adds it to
 * parent only on request, and then calls bind. bind walks thirteen required ids in a fixed order
 * and wraps the toolbar view in a ToolbarMainBinding. It constructs the object only if no id is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

/**
 * Fields are final and set once, so the view references stay fixed for the life of the binding.
 */
public final class ActivityMobileConfirmationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blueBg;

  @NonNull
  public final Button btnLoginOtp;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Typed as the project's CustomEditText, so the view declared under et_otp_code must be that
   * class or a subclass for bind's assignment to succeed.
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

  /**
   * The binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final TextView tvOtpHeader;

  @NonNull
  public final TextView tvOtpInfo;

  @NonNull
  public final View view58;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ActivityMobileConfirmationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueBg, @NonNull Button btnLoginOtp, @NonNull Button btnSendMessage,
      @NonNull CustomEditText etOtpCode, @NonNull ImageView imageView27,
      @NonNull LinearLayout llOtpTimeout, @NonNull ProgressBar pbOtp, @NonNull TextView textView110,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvOtpCode,
      @NonNull TextView tvOtpHeader, @NonNull TextView tvOtpInfo, @NonNull View view58) {
    this.rootView = rootView;
    this.blueBg = blueBg;
    this.btnLoginOtp = btnLoginOtp;
    this.btnSendMessage = btnSendMessage;
    this.etOtpCode = etOtpCode;
    this.imageView27 = imageView27;
    this.llOtpTimeout = llOtpTimeout;
    this.pbOtp = pbOtp;
    this.textView110 = textView110;
    this.toolbar = toolbar;
    this.tvOtpCode = tvOtpCode;
    this.tvOtpHeader = tvOtpHeader;
    this.tvOtpInfo = tvOtpInfo;
    this.view58 = view58;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, and parent still
    // provides layout params for that root when given.
    View root = inflater.inflate(R.layout.activity_mobile_confirmation_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileConfirmationCodeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    // Each step sets id before its lookup. A miss at any point leaves that id for the message; for
    // example, a missing et_otp_code names "com.zenvano.mobilsube:id/et_otp_code" even if later views
    // are also absent.
    missingId: {
      // This is the first lookup, so a layout without blueBg reports blueBg whatever else is
      // absent.
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.btn_login_otp;
      Button btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtp == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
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

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; only its binding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_otp_code is checked, so the toolbar binding is created even when a later
      // lookup aborts bind.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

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

      id = R.id.tv_otp_info;
      TextView tvOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) {
        break missingId;
      }

      id = R.id.view58;
      View view58 = ViewBindings.findChildViewById(rootView, id);
      if (view58 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root is cast to ConstraintLayout, which the layout's
      // top view must be.
      return new ActivityMobileConfirmationCodeBinding((ConstraintLayout) rootView, blueBg,
          btnLoginOtp, btnSendMessage, etOtpCode, imageView27, llOtpTimeout, pbOtp, textView110,
          binding_toolbar, tvOtpCode, tvOtpHeader, tvOtpInfo, view58);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports one id only; after that view is added, a later missing one surfaces on
    // the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
