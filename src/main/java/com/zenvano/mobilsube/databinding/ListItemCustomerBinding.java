/*
 * Binds the list_item_customer layout, whose root is a SwipeLayout, to typed references for its
 * CheckBox, ConstraintLayout, ImageView, LinearLayout and TextView children. inflate builds the
 * layout and passes its root to bind. bind checks each child id in order and throws naming the
 * first one it cannot find; otherwise it constructs the binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.SwipeLayout;

public final class ListItemCustomerBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox cbSavedCustomer;

  @NonNull
  public final ConstraintLayout clCustomerItem;

  @NonNull
  public final ImageView ivSavedCustomer;

  @NonNull
  public final LinearLayout llDeleteCustomer;

  /**
   * The same object as rootView. bind assigns both from casts of the one root view, so the two
   * fields always refer to a single SwipeLayout.
   */
  @NonNull
  public final SwipeLayout slCustomer;

  @NonNull
  public final TextView tvSavedCustomer;

  private ListItemCustomerBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox cbSavedCustomer,
      @NonNull ConstraintLayout clCustomerItem, @NonNull ImageView ivSavedCustomer,
      @NonNull LinearLayout llDeleteCustomer, @NonNull SwipeLayout slCustomer,
      @NonNull TextView tvSavedCustomer) {
    this.rootView = rootView;
    this.cbSavedCustomer = cbSavedCustomer;
    this.clCustomerItem = clCustomerItem;
    this.ivSavedCustomer = ivSavedCustomer;
    this.llDeleteCustomer = llDeleteCustomer;
    this.slCustomer = slCustomer;
    this.tvSavedCustomer = tvSavedCustomer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_customer, parent, false);
    // attachToParent true needs a non-null parent. Inflating with attach set to false keeps root
    // as the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_saved_customer;
      CheckBox cbSavedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cbSavedCustomer == null) {
        break missingId;
      }

      id = R.id.cl_customer_item;
      ConstraintLayout clCustomerItem = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerItem == null) {
        break missingId;
      }

      id = R.id.iv_saved_customer;
      ImageView ivSavedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedCustomer == null) {
        break missingId;
      }

      id = R.id.ll_delete_customer;
      LinearLayout llDeleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCustomer == null) {
        break missingId;
      }

      // The root itself is the SwipeLayout, so it is taken by a cast instead of a lookup, since
      // findChildViewById searches only below rootView. id is not changed here, so a later break
      // still reports tv_saved_customer correctly.
      SwipeLayout slCustomer = (SwipeLayout) rootView;

      id = R.id.tv_saved_customer;
      TextView tvSavedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCustomer == null) {
        break missingId;
      }

      return new ListItemCustomerBinding((SwipeLayout) rootView, cbSavedCustomer, clCustomerItem,
          ivSavedCustomer, llDeleteCustomer, slCustomer, tvSavedCustomer);
    }
    // Reached only through a break, so id holds the first failed lookup, for example
    // cb_saved_customer when the checkbox is absent, reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
