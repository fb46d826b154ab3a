/*
 * Wraps the list_item_money_state_v2 layout, a LinearLayout root with six required children: one
 * ImageView, two TextViews and three plain Views. inflate builds the tree without attaching it to
 * the parent, optionally adds it, and passes the root to bind. bind resolves the children in
 * declaration order and stops at the first absent one, so the constructor only ever receives
 * non-null views.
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

public final class ListItemMoneyStateV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorView;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if iv_total_saving_info is some
   * other kind of view.
   */
  @NonNull
  public final ImageView ivTotalSavingInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyState;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Reachable only from bind, which supplies every argument after checking it.
   */
  private ListItemMoneyStateV2Binding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull ImageView ivTotalSavingInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyState, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.ivTotalSavingInfo = ivTotalSavingInfo;
    this.tvMoney = tvMoney;
    this.tvMoneyState = tvMoneyState;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoneyStateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, which leaves the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoneyStateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs. Adding to parent is
    // a separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_money_state_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoneyStateV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id always matches the failed
      // lookup.
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // Because this lookup runs second, a layout missing both iv_total_saving_info and tv_money
      // reports iv_total_saving_info.
      id = R.id.iv_total_saving_info;
      ImageView ivTotalSavingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalSavingInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_state;
      TextView tvMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyState == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's own type.
      return new ListItemMoneyStateV2Binding((LinearLayout) rootView, colorView, ivTotalSavingInfo,
          tvMoney, tvMoneyState, view3, view4);
    }
    // The full resource name, in the form package:id/entry, is built only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
