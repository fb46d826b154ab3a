/*
 * Binds the list_item_special_customer_info layout, a ConstraintLayout root with an image, a
 * nested ConstraintLayout, key and value text views and a plain view. inflate builds the tree and
 * calls bind, which looks up all five children in order. bind builds the binding only when every
 * one is found. The root is kept privately and returned by getRoot.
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

public final class ListItemSpecialCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView235;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view29;

  private ListItemSpecialCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView235, @NonNull ConstraintLayout llMain, @NonNull TextView tvKey,
      @NonNull TextView tvValue, @NonNull View view29) {
    this.rootView = rootView;
    this.imageView235 = imageView235;
    this.llMain = llMain;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does that when attachToParent is true, so a null
    // parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.list_item_special_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialCustomerInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is refreshed before every lookup. If tv_key and view29 are both missing, the break
      // happens at tv_key, and only that id is named.
      id = R.id.imageView235;
      ImageView imageView235 = ViewBindings.findChildViewById(rootView, id);
      if (imageView235 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // llMain is looked up under the root like the other children rather than taken from the root
      // itself, so its absence triggers the missing-view error.
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root.
      return new ListItemSpecialCustomerInfoBinding((ConstraintLayout) rootView, imageView235,
          llMain, tvKey, tvValue, view29);
    }
    // getResourceName maps the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
