/*
 * Holds typed references to the activity_fund_distribution layout: a FrameLayout container and a
 * ToolbarRoboBinding built from the view with id toolbar. Both inflate overloads end in bind,
 * which checks fl_overview before toolbar and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityFundDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOverview;

  /**
   * A binding over the toolbar view rather than the view itself; it is created only after that
   * view was found.
   */
  @NonNull
  public final ToolbarRoboBinding toolbar;

  private ActivityFundDistributionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFundDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true and is added by hand
    // afterwards, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_fund_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips construction; id then holds whichever of the two ids was
    // not found.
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

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityFundDistributionBinding((ConstraintLayout) rootView, flOverview,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
