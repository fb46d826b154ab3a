/*
 * Binds the list_item_demand_title layout, whose root is a LinearLayout, to three typed child
 * fields. inflate builds the tree and delegates to bind, which looks up ivDemandTitle,
 * tvItemPensionTitle and view21 in that order. The first one that is absent stops the search and
 * is named in the exception. getRoot returns the LinearLayout root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemDemandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDemandTitle;

  @NonNull
  public final TextView tvItemPensionTitle;

  @NonNull
  public final View view21;

  private ListItemDemandTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDemandTitle, @NonNull TextView tvItemPensionTitle,
      @NonNull View view21) {
    this.rootView = rootView;
    this.ivDemandTitle = ivDemandTitle;
    this.tvItemPensionTitle = tvItemPensionTitle;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDemandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done explicitly below when requested.
    View root = inflater.inflate(R.layout.list_item_demand_title, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDemandTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_demand_title;
      ImageView ivDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_title;
      TextView tvItemPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTitle == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Unlike most bindings here, this one casts the root to LinearLayout; a layout with another
      // root type throws ClassCastException.
      return new ListItemDemandTitleBinding((LinearLayout) rootView, ivDemandTitle,
          tvItemPensionTitle, view21);
    }
    // Example: if only view21 is absent, id still holds R.id.view21 at the break and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
