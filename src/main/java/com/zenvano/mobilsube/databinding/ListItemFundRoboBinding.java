/*
 * Wraps one inflated list_item_fund_robo row and exposes its four required child views as typed
 * fields, so callers can skip repeated id lookups. A caller either inflates the layout through an
 * inflate overload, which ends in bind, or passes an already inflated root straight to bind. bind
 * resolves every child up front, so a binding object exists only when all four were found. If any
 * child is missing, bind throws an exception naming the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFundRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fundColor;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final TextView tvFundname;

  @NonNull
  public final TextView tvFundpercent;

  /**
   * Private so that instances come only from bind, after each child has been checked non-null.
   */
  private ListItemFundRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fundColor, @NonNull Guideline guideline20, @NonNull TextView tvFundname,
      @NonNull TextView tvFundpercent) {
    this.rootView = rootView;
    this.fundColor = fundColor;
    this.guideline20 = guideline20;
    this.tvFundname = tvFundname;
    this.tvFundpercent = tvFundpercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container but
    // leaves attaching to the next step; parent must be non-null when attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.list_item_fund_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundRoboBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id names the lookup that failed.
    // Example: if fundColor and guideline20 are found but tv_fundname is not, id holds
    // R.id.tv_fundname when control reaches the throw.
    missingId: {
      id = R.id.fundColor;
      View fundColor = ViewBindings.findChildViewById(rootView, id);
      if (fundColor == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.tv_fundname;
      TextView tvFundname = ViewBindings.findChildViewById(rootView, id);
      if (tvFundname == null) {
        break missingId;
      }

      id = R.id.tv_fundpercent;
      TextView tvFundpercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFundpercent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemFundRoboBinding((ConstraintLayout) rootView, fundColor, guideline20,
          tvFundname, tvFundpercent);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
