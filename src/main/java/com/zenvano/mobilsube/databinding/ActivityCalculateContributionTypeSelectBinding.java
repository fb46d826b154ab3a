/*
 * Wraps the views of the activity_calculate_contribution_type_select layout in one immutable
 * object: the ConstraintLayout root, a RecyclerView and a nested toolbar binding. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up the list and then the
 * toolbar, wraps the toolbar in its own binding, and only then builds the instance.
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

/**
 * Holds typed references to the views of activity_calculate_contribution_type_select. Every field
 * is non-null once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityCalculateContributionTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCalculateContributionType;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityCalculateContributionTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCalculateContributionType, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvCalculateContributionType = rvCalculateContributionType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateContributionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateContributionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes layout params, and attaching
    // below on request needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_calculate_contribution_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateContributionTypeSelectBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_calculate_contribution_type;
      // A view with this id but of another class throws ClassCastException here rather than
      // yielding null.
      RecyclerView rvCalculateContributionType = ViewBindings.findChildViewById(rootView, id);
      if (rvCalculateContributionType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityCalculateContributionTypeSelectBinding((ConstraintLayout) rootView,
          rvCalculateContributionType, binding_toolbar);
    }
    // Only a break reaches here, with id naming the lookup that failed. getResourceName gives its
    // package:type/name form, so a failed toolbar lookup yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
