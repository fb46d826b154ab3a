/*
 * Binds the list_item_fund_performance_legend layout, a ConstraintLayout holding a text view and a
 * plain view, to typed fields. Both inflate overloads pass the inflated root to bind. bind finds
 * the two children by ID and constructs the binding only if both exist, so neither field is ever
 * null. Otherwise it throws a NullPointerException with the missing ID's name.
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

public final class ListItemFundPerformanceLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txFundName;

  @NonNull
  public final View vwFundColor;

  private ListItemFundPerformanceLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txFundName, @NonNull View vwFundColor) {
    this.rootView = rootView;
    this.txFundName = txFundName;
    this.vwFundColor = vwFundColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundPerformanceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundPerformanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the legend row and not parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_fund_performance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundPerformanceLegendBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The check order is tx_fundName first, so when both children are absent the message names
    // tx_fundName and vw_fundColor is never looked up.
    missingId: {
      id = R.id.tx_fundName;
      TextView txFundName = ViewBindings.findChildViewById(rootView, id);
      if (txFundName == null) {
        break missingId;
      }

      id = R.id.vw_fundColor;
      View vwFundColor = ViewBindings.findChildViewById(rootView, id);
      if (vwFundColor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ListItemFundPerformanceLegendBinding((ConstraintLayout) rootView, txFundName,
          vwFundColor);
    }
    // Turns the ID into its package:type/entry name for the message. An ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
