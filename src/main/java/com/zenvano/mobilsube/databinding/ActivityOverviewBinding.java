/*
 * Binds the activity_overview layout, which has only a FrameLayout and a toolbar wrapped in
 * ToolbarRoboBinding. inflate builds the view tree and passes it to bind. bind requires both
 * children, and getRoot returns the outer ConstraintLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOverview;

  @NonNull
  public final ToolbarRoboBinding toolbar;

  private ActivityOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOverview, @NonNull ToolbarRoboBinding toolbar) {
    this.rootView = rootView;
    this.flOverview = flOverview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent. The
    // parent is added to only when requested, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Only two lookups run. A missing fl_overview is reported before the toolbar is even checked.
    missingId: {
      id = R.id.fl_overview;
      FrameLayout flOverview = ViewBindings.findChildViewById(rootView, id);
      if (flOverview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Unlike the other screens here, this toolbar is wrapped in ToolbarRoboBinding. A failure
      // inside that call bypasses the missingId message.
      ToolbarRoboBinding binding_toolbar = ToolbarRoboBinding.bind(toolbar);

      // The root is cast after both lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-ID message.
      return new ActivityOverviewBinding((ConstraintLayout) rootView, flOverview, binding_toolbar);
    }
    // id still holds the failed lookup. getResourceName renders it as package:id/name, so a
    // missing fl_overview reads <package>:id/fl_overview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
