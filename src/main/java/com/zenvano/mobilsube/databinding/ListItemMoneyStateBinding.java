/*
 * Wraps the list_item_money_state layout, whose LinearLayout root holds two TextViews and three
 * plain Views. inflate creates the tree and hands its root to bind. bind then resolves the five
 * children in a fixed order and either builds the binding or throws, naming the first one it could
 * not find. Instances are immutable; the same view references last as long as the binding does.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemMoneyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a View, so callers can use View methods on it without a cast.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyState;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private ListItemMoneyStateBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyState, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.colorView = colorView;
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
  public static ListItemMoneyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoneyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root and not the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_money_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoneyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so each lookup is cast to the declared local type. If a view
      // with this id exists but has an unrelated class, the assignment throws ClassCastException
      // rather than breaking out.
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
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

      // The root must be a LinearLayout or this cast throws.
      return new ListItemMoneyStateBinding((LinearLayout) rootView, colorView, tvMoney,
          tvMoneyState, view3, view4);
    }
    // id is the first id whose lookup returned null. For example, with tv_money present but
    // tv_money_state absent, the message names tv_money_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
