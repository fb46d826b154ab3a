/*
 * Binds marker_view, a ConstraintLayout with four TextViews whose fields are named for
 * contribution, subsidy, the two combined, and a total. bind checks them in that order and reports
 * the first one it cannot find by resource name in a NullPointerException. Both inflate forms end
 * in bind, so callers only ever receive a binding with all four views present.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class MarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMarkerContribution;

  @NonNull
  public final TextView tvMarkerSubsidy;

  @NonNull
  public final TextView tvMarkerSubsidyAndContribution;

  @NonNull
  public final TextView tvMarkerTotal;

  private MarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMarkerContribution, @NonNull TextView tvMarkerSubsidy,
      @NonNull TextView tvMarkerSubsidyAndContribution, @NonNull TextView tvMarkerTotal) {
    this.rootView = rootView;
    this.tvMarkerContribution = tvMarkerContribution;
    this.tvMarkerSubsidy = tvMarkerSubsidy;
    this.tvMarkerSubsidyAndContribution = tvMarkerSubsidyAndContribution;
    this.tvMarkerTotal = tvMarkerTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating, so the view returned here and
    // passed to bind is always this layout's root, not the parent.
    View root = inflater.inflate(R.layout.marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_marker_contribution;
      TextView tvMarkerContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerContribution == null) {
        break missingId;
      }

      id = R.id.tv_marker_subsidy;
      TextView tvMarkerSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerSubsidy == null) {
        break missingId;
      }

      // The combined view has its own ID and is found independently of the other two. bind only
      // finds views and sets no text, so all four start with whatever the layout defines.
      id = R.id.tv_marker_subsidy_and_contribution;
      TextView tvMarkerSubsidyAndContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerSubsidyAndContribution == null) {
        break missingId;
      }

      id = R.id.tv_marker_total;
      TextView tvMarkerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTotal == null) {
        break missingId;
      }

      return new MarkerViewBinding((ConstraintLayout) rootView, tvMarkerContribution,
          tvMarkerSubsidy, tvMarkerSubsidyAndContribution, tvMarkerTotal);
    }
    // For example, if only tv_marker_total is absent, the first three lookups succeed, id ends as
    // R.id.tv_marker_total, and the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
