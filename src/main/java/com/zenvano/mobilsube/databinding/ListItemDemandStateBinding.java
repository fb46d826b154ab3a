/*
 * Binds the list_item_demand_state layout. inflate creates the views and passes the root to bind,
 * which finds four children by id under that root and keeps them, with the root, in final fields.
 * Lookups run in field order and bind throws on the first child it cannot find, so it never
 * returns a binding with a null field. getRoot gives back the ConstraintLayout root.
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

public final class ListItemDemandStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDemandState;

  @NonNull
  public final TextView tvDemandState;

  @NonNull
  public final View vTvDemandStateFirst;

  @NonNull
  public final View vTvDemandStateSecond;

  private ListItemDemandStateBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemDemandStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemandStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is left to the flag
    // checked next.
    View root = inflater.inflate(R.layout.list_item_demand_state, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDemandStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException here, after all four children were found.
      return new ListItemDemandStateBinding((ConstraintLayout) rootView, ivDemandState, tvDemandState,
          vTvDemandStateFirst, vTvDemandStateSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
