/*
 * Gives typed access to the list_item_payments_card_info layout: an ImageView, a nested
 * ConstraintLayout, a LinearLayout and three TextViews, all under a ConstraintLayout root. The
 * pay-all icon, container and text are bound alongside a label and a value text, and the label
 * sits beside a LinearLayout. inflate creates the view tree from the layout resource, optionally
 * adds it to a parent, and then calls bind. bind performs six lookups in a fixed order and builds
 * the binding only once every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPaymentsCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentsCardPayAll;

  @NonNull
  public final ConstraintLayout layoutPaymentsCardPayAll;

  @NonNull
  public final LinearLayout llPaymentsCardLabelInfo;

  @NonNull
  public final TextView txPaymentsCardLabelInfo;

  @NonNull
  public final TextView txPaymentsCardPayAll;

  @NonNull
  public final TextView txPaymentsCardValueInfo;

  private ListItemPaymentsCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentsCardPayAll,
      @NonNull ConstraintLayout layoutPaymentsCardPayAll,
      @NonNull LinearLayout llPaymentsCardLabelInfo, @NonNull TextView txPaymentsCardLabelInfo,
      @NonNull TextView txPaymentsCardPayAll, @NonNull TextView txPaymentsCardValueInfo) {
    this.rootView = rootView;
    this.ivPaymentsCardPayAll = ivPaymentsCardPayAll;
    this.layoutPaymentsCardPayAll = layoutPaymentsCardPayAll;
    this.llPaymentsCardLabelInfo = llPaymentsCardLabelInfo;
    this.txPaymentsCardLabelInfo = txPaymentsCardLabelInfo;
    this.txPaymentsCardPayAll = txPaymentsCardPayAll;
    this.txPaymentsCardValueInfo = txPaymentsCardValueInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; any layout parameters the row needs come later, when the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, never for attaching.
    // Attaching happens in the next step, and only when attachToParent is true; in that case a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_payments_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentsCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: assign id, search the root's descendants, and break
    // on null. The error therefore always names the view that was being searched for when the
    // search failed. Because the checks run in field order, the pay-all image is checked first and
    // the value text last.
    missingId: {
      id = R.id.iv_payments_card_pay_all;
      ImageView ivPaymentsCardPayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentsCardPayAll == null) {
        break missingId;
      }

      id = R.id.layout_payments_card_pay_all;
      ConstraintLayout layoutPaymentsCardPayAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentsCardPayAll == null) {
        break missingId;
      }

      id = R.id.ll_payments_card_label_info;
      LinearLayout llPaymentsCardLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentsCardLabelInfo == null) {
        break missingId;
      }

      id = R.id.tx_payments_card_label_info;
      TextView txPaymentsCardLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentsCardLabelInfo == null) {
        break missingId;
      }

      id = R.id.tx_payments_card_pay_all;
      TextView txPaymentsCardPayAll = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentsCardPayAll == null) {
        break missingId;
      }

      id = R.id.tx_payments_card_value_info;
      TextView txPaymentsCardValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentsCardValueInfo == null) {
        break missingId;
      }

      // All six children have been found by this point; the only remaining failure is the cast,
      // which throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPaymentsCardInfoBinding((ConstraintLayout) rootView, ivPaymentsCardPayAll,
          layoutPaymentsCardPayAll, llPaymentsCardLabelInfo, txPaymentsCardLabelInfo,
          txPaymentsCardPayAll, txPaymentsCardValueInfo);
    }
    // The message names the missing view, for example
    // "com.zenvano.mobilsube:id/tx_payments_card_pay_all".
    String missingId = rootView.getResources().getResourceName(id);
    // Because binding stops at the first absent view, a layout missing several ids reports only
    // one of them per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
