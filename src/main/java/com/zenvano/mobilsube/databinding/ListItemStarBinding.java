/*
 * Binds the list_item_star layout, whose root is a LinearLayout, to three typed fields. The
 * inflate methods inflate the layout detached, add it to the parent only on request, and then call
 * bind. bind finds each child id in turn and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View vwTemp;

  @NonNull
  public final View vwTemp2;

  private ListItemStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar,
      @NonNull View vwTemp, @NonNull View vwTemp2) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.vwTemp = vwTemp;
    this.vwTemp2 = vwTemp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach, so the root's own layout_* attributes get no parent to apply
    // them to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; the parent, if any, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.list_item_star, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStarBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.vw_temp;
      View vwTemp = ViewBindings.findChildViewById(rootView, id);
      if (vwTemp == null) {
        break missingId;
      }

      id = R.id.vw_temp2;
      View vwTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (vwTemp2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, but only
      // after all three lookups have succeeded.
      return new ListItemStarBinding((LinearLayout) rootView, ivStar, vwTemp, vwTemp2);
    }
    // Only the first missing id among iv_star, vw_temp and vw_temp2, in that order, ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
