/*
 * Wraps the views of the activity_special_customer_management layout in one immutable object: the
 * ConstraintLayout root, a RecyclerView, a TextView and a nested main-toolbar binding. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the list, then
 * the toolbar, then the text, and constructs the instance only when all are present.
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

/**
 * Holds typed references to the views of activity_special_customer_management. Every field is non-
 * null once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivitySpecialCustomerManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * A nested binding made from the toolbar view by ToolbarMainBinding.bind.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvYtdMessage;

  private ActivitySpecialCustomerManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvYtdMessage) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvYtdMessage = tvYtdMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCustomerManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A true attachToParent is honored below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_customer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCustomerManagementBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Errors inside the nested bind propagate uncaught, before tv_ytd_message is looked up.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_ytd_message;
      TextView tvYtdMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvYtdMessage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySpecialCustomerManagementBinding((ConstraintLayout) rootView, rvInfo,
          binding_toolbar, tvYtdMessage);
    }
    // id holds whichever lookup broke out, for example tv_ytd_message when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
