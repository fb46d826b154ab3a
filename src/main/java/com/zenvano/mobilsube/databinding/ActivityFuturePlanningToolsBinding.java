/*
 * Binds the activity_future_planning_tools layout: a ConstraintLayout root holding a RecyclerView
 * and a toolbar. inflate builds the tree and passes it to bind. bind finds the RecyclerView, then
 * the toolbar view, and wraps the toolbar in a ToolbarMainBinding. Only then does it construct the
 * object, so both fields are set together or not at all.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityFuturePlanningToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFuturePlanningTools;

  /**
   * A nested binding over the toolbar child, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityFuturePlanningToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFuturePlanningTools, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvFuturePlanningTools = rvFuturePlanningTools;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturePlanningToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturePlanningToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root rather than the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_future_planning_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturePlanningToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_future_planning_tools;
      RecyclerView rvFuturePlanningTools = ViewBindings.findChildViewById(rootView, id);
      if (rvFuturePlanningTools == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new ActivityFuturePlanningToolsBinding((ConstraintLayout) rootView,
          rvFuturePlanningTools, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
