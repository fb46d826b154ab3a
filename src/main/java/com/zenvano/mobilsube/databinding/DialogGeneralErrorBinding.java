/*
 * Wraps the error dialog layout in one object whose final fields point at its six required child
 * views, under a ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.dialog_general_error and pass it to bind. bind finds each child by id and stops with an
 * exception at the first one it cannot find. bind can also be called on a tree that was inflated
 * elsewhere, as long as that tree has the same ids.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class DialogGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnErrorDialog;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView ivErrorDialogBack;

  @NonNull
  public final TextView tvErrorDialog;

  @NonNull
  public final View view60;

  private DialogGeneralErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnErrorDialog, @NonNull CardView cardView2, @NonNull ImageView imageView28,
      @NonNull ImageView ivErrorDialogBack, @NonNull TextView tvErrorDialog,
      @NonNull View view60) {
    this.rootView = rootView;
    this.btnErrorDialog = btnErrorDialog;
    this.cardView2 = cardView2;
    this.imageView28 = imageView28;
    this.ivErrorDialogBack = ivErrorDialogBack;
    this.tvErrorDialog = tvErrorDialog;
    this.view60 = view60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from any
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done below with addView, so bind gets the layout root rather than the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves behind exactly the id that was not
    // found. The checks run in this order, so if two views are missing, only the first one in the
    // sequence is reported.
    missingId: {
      id = R.id.btn_error_dialog;
      Button btnErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorDialog == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.iv_error_dialog_back;
      ImageView ivErrorDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDialogBack == null) {
        break missingId;
      }

      id = R.id.tv_error_dialog;
      TextView tvErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDialog == null) {
        break missingId;
      }

      id = R.id.view60;
      View view60 = ViewBindings.findChildViewById(rootView, id);
      if (view60 == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGeneralErrorBinding((ConstraintLayout) rootView, btnErrorDialog, cardView2,
          imageView28, ivErrorDialogBack, tvErrorDialog, view60);
    }
    // For example, if btn_error_dialog is found but cardView2 is not, id is R.id.cardView2 here
    // and the message ends with its full name in package:id/cardView2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
