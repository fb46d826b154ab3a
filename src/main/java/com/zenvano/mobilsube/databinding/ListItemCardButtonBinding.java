/*
 * Binds a payment-status card row, a ConstraintLayout, to an object with one final field for each
 * child. The children are a frame, a Material switch, a body text, a title and a separator. Both
 * inflate methods delegate to bind after optionally adding the view to a parent. bind finds five
 * children by id, reuses the root for listItemTextButtonBaseLayout, and throws naming the first
 * child it cannot find, so every field of a returned binding is set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemCardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framePaymentStatusRoot;

  /**
   * Holds the same object as the private root, exposed under a separate public name.
   */
  @NonNull
  public final ConstraintLayout listItemTextButtonBaseLayout;

  @NonNull
  public final SwitchMaterial swPaymentStatus;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vPaymentsCardSeperator;

  private ListItemCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framePaymentStatusRoot,
      @NonNull ConstraintLayout listItemTextButtonBaseLayout, @NonNull SwitchMaterial swPaymentStatus,
      @NonNull AppCompatTextView txtBody, @NonNull TextView txtTitle,
      @NonNull View vPaymentsCardSeperator) {
    this.rootView = rootView;
    this.framePaymentStatusRoot = framePaymentStatusRoot;
    this.listItemTextButtonBaseLayout = listItemTextButtonBaseLayout;
    this.swPaymentStatus = swPaymentStatus;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
    this.vPaymentsCardSeperator = vPaymentsCardSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the real parent gives the row layout params from
    // that parent while still returning the row, not the parent, to bind.
    View root = inflater.inflate(R.layout.list_item_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_payment_status_root;
      FrameLayout framePaymentStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (framePaymentStatusRoot == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException unless the layout root
      // is a ConstraintLayout.
      ConstraintLayout listItemTextButtonBaseLayout = (ConstraintLayout) rootView;

      id = R.id.sw_payment_status;
      SwitchMaterial swPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (swPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txt_body;
      // This lookup is typed as AppCompatTextView, so the view with id txt_body must be that class
      // or a subclass, or the assignment fails with ClassCastException.
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_payments_card_seperator;
      View vPaymentsCardSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentsCardSeperator == null) {
        break missingId;
      }

      return new ListItemCardButtonBinding((ConstraintLayout) rootView, framePaymentStatusRoot,
          listItemTextButtonBaseLayout, swPaymentStatus, txtBody, txtTitle, vPaymentsCardSeperator);
    }
    // When every earlier lookup succeeded and v_payments_card_seperator is absent, id here names
    // that separator in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
