/*
 * Binds the views of the email-result bottom sheet: an OK button, a Lottie animation view, a
 * result text and one further view, all held under a NestedScrollView root. Both inflate overloads
 * go through bind. bind searches for each child by id, stops at the first one that is absent and
 * throws with its resource name. Only a complete set of views produces a binding, whose final
 * fields callers then read directly.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetSendEmailAnimBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSheetMailOk;

  @NonNull
  public final LottieAnimationView lottieAnimationViewMail;

  @NonNull
  public final TextView tvSheetMailResult;

  @NonNull
  public final View view9;

  private BottomSheetSendEmailAnimBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSheetMailOk, @NonNull LottieAnimationView lottieAnimationViewMail,
      @NonNull TextView tvSheetMailResult, @NonNull View view9) {
    this.rootView = rootView;
    this.btnSheetMailOk = btnSheetMailOk;
    this.lottieAnimationViewMail = lottieAnimationViewMail;
    this.tvSheetMailResult = tvSheetMailResult;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendEmailAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendEmailAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's root instead of the parent.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_send_email_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendEmailAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing button ends the search right away, so the Lottie view and the later views are not
    // looked up in that case.
    missingId: {
      id = R.id.btn_sheet_mail_ok;
      Button btnSheetMailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetMailOk == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewMail;
      LottieAnimationView lottieAnimationViewMail = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewMail == null) {
        break missingId;
      }

      id = R.id.tv_sheet_mail_result;
      TextView tvSheetMailResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetMailResult == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException even though
      // every child was found.
      return new BottomSheetSendEmailAnimBinding((NestedScrollView) rootView, btnSheetMailOk,
          lottieAnimationViewMail, tvSheetMailResult, view9);
    }
    // Only the id of the first absent view reaches the message, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
