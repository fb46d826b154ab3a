/*
 * Gives typed access to the views of the activity_my_funds layout, whose top-level view is a
 * CoordinatorLayout. bind checks each required child id in a fixed order and wraps the included
 * toolbar in ToolbarWithSpinnerBinding. It builds the instance only if all ids are found; the
 * first missing id ends the search with an exception. The private root field and the public
 * rootView field hold the same object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * A view binding for the activity_my_funds.xml that ease programmatic use of layout file
 */
public final class ActivityMyFundsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * Public handle on the top-level view itself, filled from the view passed to bind rather than
   * from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyFunds;

  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  private ActivityMyFundsBinding(@NonNull CoordinatorLayout root, @NonNull View blueBg,
      @NonNull NestedScrollView bottomSheet, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvMyFunds, @NonNull ToolbarWithSpinnerBinding toolbar,
      @NonNull ConstraintLayout topView) {
    this.root = root;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.rootView = rootView;
    this.rvMyFunds = rvMyFunds;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is not searched for, it is the view passed in. This cast runs before the last
      // three lookups, so a root of another type fails with ClassCastException before rv_my_funds
      // is checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.rv_my_funds;
      RecyclerView rvMyFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFunds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityMyFundsBinding((CoordinatorLayout) rootView, blueBg, bottomSheet,
          rootView1, rvMyFunds, binding_toolbar, topView);
    }
    // Only the first absent id in check order is reported: if blueBg and topView are both missing,
    // the message names blueBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
