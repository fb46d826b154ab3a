/*
 * Binds the activity_assets_analysis layout, exposing a FrameLayout and the included toolbar
 * through ToolbarRoboBinding. Both inflate overloads pass the new root to bind. bind checks
 * fl_overview and then toolbar, and throws a NullPointerException naming the first one absent, so
 * a returned binding holds both.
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

public final class ActivityAssetsAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOverview;

  /**
   * A nested binding for the toolbar include, built from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarRoboBinding toolbar;

  private ActivityAssetsAnalysisBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAssetsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView
    // instead, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_assets_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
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
      ToolbarRoboBinding binding_toolbar = ToolbarRoboBinding.bind(toolbar);

      // Casting requires a ConstraintLayout root.
      return new ActivityAssetsAnalysisBinding((ConstraintLayout) rootView, flOverview,
          binding_toolbar);
    }
    // Example: with fl_overview missing, id is still R.id.fl_overview, and the toolbar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
