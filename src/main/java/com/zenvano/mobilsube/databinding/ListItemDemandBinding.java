/*
 * Binds the list_item_demand layout, a ConstraintLayout, to typed references for a Barrier, an
 * ImageView, five TextViews and a plain View. inflate builds the layout and passes its root to
 * bind, or a caller calls bind on an existing root. bind checks the eight ids in a fixed order,
 * throws naming the first one it cannot find, and otherwise constructs the binding through the
 * private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view. bind still requires it to be present like any
   * other child, so the layout has to keep the barrier5 id.
   */
  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView tvDemandName;

  @NonNull
  public final TextView tvDemandProductName;

  @NonNull
  public final TextView tvDemandProductNo;

  @NonNull
  public final TextView tvDemandStartDate;

  @NonNull
  public final TextView tvDemandState;

  /**
   * Held as a plain View, so bind accepts any view class under the view63 id.
   */
  @NonNull
  public final View view63;

  private ListItemDemandBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier5,
      @NonNull ImageView imageView31, @NonNull TextView tvDemandName,
      @NonNull TextView tvDemandProductName, @NonNull TextView tvDemandProductNo,
      @NonNull TextView tvDemandStartDate, @NonNull TextView tvDemandState, @NonNull View view63) {
    this.rootView = rootView;
    this.barrier5 = barrier5;
    this.imageView31 = imageView31;
    this.tvDemandName = tvDemandName;
    this.tvDemandProductName = tvDemandProductName;
    this.tvDemandProductNo = tvDemandProductNo;
    this.tvDemandStartDate = tvDemandStartDate;
    this.tvDemandState = tvDemandState;
    this.view63 = view63;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout root. The later addView
    // attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDemandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first and breaks on null, so the first absent view in this order decides
    // the message. With both tv_demand_state and view63 missing, tv_demand_state is reported.
    missingId: {
      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.tv_demand_name;
      TextView tvDemandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandName == null) {
        break missingId;
      }

      id = R.id.tv_demand_product_name;
      TextView tvDemandProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandProductName == null) {
        break missingId;
      }

      id = R.id.tv_demand_product_no;
      TextView tvDemandProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandProductNo == null) {
        break missingId;
      }

      id = R.id.tv_demand_start_date;
      TextView tvDemandStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandStartDate == null) {
        break missingId;
      }

      id = R.id.tv_demand_state;
      TextView tvDemandState = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandState == null) {
        break missingId;
      }

      id = R.id.view63;
      View view63 = ViewBindings.findChildViewById(rootView, id);
      if (view63 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemDemandBinding((ConstraintLayout) rootView, barrier5, imageView31,
          tvDemandName, tvDemandProductName, tvDemandProductNo, tvDemandStartDate, tvDemandState,
          view63);
    }
    // Reached only through a break. The message names the id in package:type/entry form, for
    // example "com.zenvano.mobilsube:id/view63".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
