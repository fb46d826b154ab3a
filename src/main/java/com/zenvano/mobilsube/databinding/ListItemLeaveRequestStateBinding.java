/*
 * Binds the list_item_leave_request_state layout: an image, a text view and two plain views under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * four ids in order and either returns a binding with all fields set or throws, naming the first
 * id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemLeaveRequestStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDemandState;

  @NonNull
  public final TextView tvDemandState;

  /**
   * vTvDemandStateFirst and vTvDemandStateSecond are typed only as View, so any view type with
   * these ids satisfies bind.
   */
  @NonNull
  public final View vTvDemandStateFirst;

  @NonNull
  public final View vTvDemandStateSecond;

  private ListItemLeaveRequestStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDemandState, @NonNull TextView tvDemandState,
      @NonNull View vTvDemandStateFirst, @NonNull View vTvDemandStateSecond) {
    this.rootView = rootView;
    this.ivDemandState = ivDemandState;
    this.tvDemandState = tvDemandState;
    this.vTvDemandStateFirst = vTvDemandStateFirst;
    this.vTvDemandStateSecond = vTvDemandStateSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaveRequestStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaveRequestStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the layout's own root, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.list_item_leave_request_state, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaveRequestStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // The order is iv_demand_state, tv_demand_state, v_tv_demand_state_first,
    // v_tv_demand_state_second; a break on any of them skips the return.
    missingId: {
      id = R.id.iv_demand_state;
      ImageView ivDemandState = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandState == null) {
        break missingId;
      }

      id = R.id.tv_demand_state;
      TextView tvDemandState = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandState == null) {
        break missingId;
      }

      id = R.id.v_tv_demand_state_first;
      View vTvDemandStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (vTvDemandStateFirst == null) {
        break missingId;
      }

      id = R.id.v_tv_demand_state_second;
      View vTvDemandStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (vTvDemandStateSecond == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ListItemLeaveRequestStateBinding((ConstraintLayout) rootView, ivDemandState,
          tvDemandState, vTvDemandStateFirst, vTvDemandStateSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_demand_state is absent, id still holds that id, because the later lookups
    // never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
