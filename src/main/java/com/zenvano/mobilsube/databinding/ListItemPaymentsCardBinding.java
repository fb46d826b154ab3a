/*
 * Binds the list_item_payments_card layout: a ConstraintLayout root with a RecyclerView, a label
 * TextView, a nested ConstraintLayout, vChSecond, and a separator View. inflate builds the tree
 * and passes it to bind, and bind can be called on an already inflated view. bind returns only
 * when all four children are found; otherwise it throws with the name of the first absent id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPaymentsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentsCardDetail;

  @NonNull
  public final TextView txPaymentsCardLabel;

  @NonNull
  public final ConstraintLayout vChSecond;

  @NonNull
  public final View vPaymentsCardSeperator;

  private ListItemPaymentsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaymentsCardDetail, @NonNull TextView txPaymentsCardLabel,
      @NonNull ConstraintLayout vChSecond, @NonNull View vPaymentsCardSeperator) {
    this.rootView = rootView;
    this.rvPaymentsCardDetail = rvPaymentsCardDetail;
    this.txPaymentsCardLabel = txPaymentsCardLabel;
    this.vChSecond = vChSecond;
    this.vPaymentsCardSeperator = vPaymentsCardSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so it returns the card root itself; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_payments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentsCardBinding bind(@NonNull View rootView) {
    int id;
    // The four searches run in field order: detail list, label, nested layout, separator. A break
    // carries the id of the failed search out of the block.
    missingId: {
      id = R.id.rv_payments_card_detail;
      RecyclerView rvPaymentsCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsCardDetail == null) {
        break missingId;
      }

      id = R.id.tx_payments_card_label;
      TextView txPaymentsCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentsCardLabel == null) {
        break missingId;
      }

      id = R.id.v_ch_second;
      // The nested layout is found by id among the root's descendants. Rows later placed inside
      // rvPaymentsCardDetail are not part of this binding.
      ConstraintLayout vChSecond = ViewBindings.findChildViewById(rootView, id);
      if (vChSecond == null) {
        break missingId;
      }

      id = R.id.v_payments_card_seperator;
      View vPaymentsCardSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentsCardSeperator == null) {
        break missingId;
      }

      // Only the root is cast here; the children already have their declared types from the
      // generic lookup.
      return new ListItemPaymentsCardBinding((ConstraintLayout) rootView, rvPaymentsCardDetail,
          txPaymentsCardLabel, vChSecond, vPaymentsCardSeperator);
    }
    // The message names the missing view, for example "com.zenvano.mobilsube:id/v_ch_second".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout without one of these ids cannot produce a binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
