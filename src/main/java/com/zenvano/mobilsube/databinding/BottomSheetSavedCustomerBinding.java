/*
 * Binds the views of the saved-customer bottom sheet layout to typed, final fields: a close icon,
 * a list, a title and one more view, all under a ConstraintLayout root. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * returns a binding only when all four are found. If any is missing, it throws and names the first
 * one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetSavedCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBsSavedCustomerClose;

  @NonNull
  public final RecyclerView rvSavedCustomerList;

  @NonNull
  public final TextView tvBsSavedCustomerTitle;

  @NonNull
  public final View view55;

  private BottomSheetSavedCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBsSavedCustomerClose, @NonNull RecyclerView rvSavedCustomerList,
      @NonNull TextView tvBsSavedCustomerTitle, @NonNull View view55) {
    this.rootView = rootView;
    this.ivBsSavedCustomerClose = ivBsSavedCustomerClose;
    this.rvSavedCustomerList = rvSavedCustomerList;
    this.tvBsSavedCustomerTitle = tvBsSavedCustomerTitle;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSavedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSavedCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because inflating with attach true
    // would return the parent rather than the layout's own root. The parent only supplies layout
    // params here. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_saved_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSavedCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, so if both the title and view55 were absent the exception
    // would name the title's id and never reach view55.
    missingId: {
      id = R.id.iv_bs_saved_customer_close;
      ImageView ivBsSavedCustomerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBsSavedCustomerClose == null) {
        break missingId;
      }

      id = R.id.rv_saved_customer_list;
      RecyclerView rvSavedCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCustomerList == null) {
        break missingId;
      }

      id = R.id.tv_bs_saved_customer_title;
      TextView tvBsSavedCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsSavedCustomerTitle == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BottomSheetSavedCustomerBinding((ConstraintLayout) rootView,
          ivBsSavedCustomerClose, rvSavedCustomerList, tvBsSavedCustomerTitle, view55);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
