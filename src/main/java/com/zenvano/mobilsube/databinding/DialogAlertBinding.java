/*
 * Binds the dialog_alert layout: a LinearLayout root holding a cancel ImageButton and a TextView.
 * inflate creates the tree and calls bind, which finds the two children by id, reuses the root as
 * rootDialogLoading, and throws a NullPointerException naming the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAlertCancel;

  /**
   * Set to the root view itself in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootDialogLoading;

  @NonNull
  public final TextView tvAlertDialog;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAlertCancel,
      @NonNull LinearLayout rootDialogLoading, @NonNull TextView tvAlertDialog) {
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.rootDialogLoading = rootDialogLoading;
    this.tvAlertDialog = tvAlertDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is looked up first, so it is the one reported if both children are missing.
      id = R.id.btn_alert_cancel;
      ImageButton btnAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      // Taken between the two lookups; the cast cannot cause a break, so it never changes which id
      // gets reported.
      LinearLayout rootDialogLoading = (LinearLayout) rootView;

      id = R.id.tv_alert_dialog;
      TextView tvAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialog == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnAlertCancel, rootDialogLoading,
          tvAlertDialog);
    }
    // Only a null lookup gets here, and id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
