/*
 * Wraps the views of the activity_select_payment_type layout in one immutable object: the
 * ConstraintLayout root, a Button, a RecyclerView and a nested toolbar binding. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up the button, the list and
 * the toolbar in that order and builds the instance only when all three exist.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_select_payment_type. Every field is non-null once
 * bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivitySelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelectPaymentType;

  @NonNull
  public final RecyclerView rvPaymentType;

  /**
   * A nested binding made by ToolbarMainBinding.bind from the toolbar view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivitySelectPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelectPaymentType, @NonNull RecyclerView rvPaymentType,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonSelectPaymentType = buttonSelectPaymentType;
    this.rvPaymentType = rvPaymentType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentTypeBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      // Order matters for the message: with both the button and the list missing, only
      // button_select_payment_type is reported.
      id = R.id.button_select_payment_type;
      Button buttonSelectPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPaymentType == null) {
        break missingId;
      }

      id = R.id.rv_payment_type;
      RecyclerView rvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass uncaught to the caller.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySelectPaymentTypeBinding((ConstraintLayout) rootView,
          buttonSelectPaymentType, rvPaymentType, binding_toolbar);
    }
    // Only a break reaches here, and id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
