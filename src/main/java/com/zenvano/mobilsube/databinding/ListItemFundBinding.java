/*
 * Binds a fund row in a ConstraintLayout: name, percentage and value labels, a color view and an
 * info image. inflate produces the row and passes it to bind. bind fetches the five children by id
 * in declaration order and stops with a NullPointerException naming the first absent one;
 * otherwise it returns a holder with all of them set.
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

public final class ListItemFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txFundName;

  @NonNull
  public final TextView txFundPercentage;

  @NonNull
  public final TextView txFundValue;

  /**
   * Declared as a plain View, so any view type found under this id is accepted.
   */
  @NonNull
  public final View vwFundColor;

  /**
   * Typed as ImageView; a view of another type under this id throws ClassCastException during
   * bind.
   */
  @NonNull
  public final ImageView vwFundInfo;

  private ListItemFundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txFundName,
      @NonNull TextView txFundPercentage, @NonNull TextView txFundValue,
      @NonNull View vwFundColor, @NonNull ImageView vwFundInfo) {
    this.rootView = rootView;
    this.txFundName = txFundName;
    this.txFundPercentage = txFundPercentage;
    this.txFundValue = txFundValue;
    this.vwFundColor = vwFundColor;
    this.vwFundInfo = vwFundInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundBinding bind(@NonNull View rootView) {
    // Records the id being searched so the failure path after the block reports the right view.
    int id;
    missingId: {
      id = R.id.tx_fundName;
      TextView txFundName = ViewBindings.findChildViewById(rootView, id);
      if (txFundName == null) {
        break missingId;
      }

      id = R.id.tx_fundPercentage;
      TextView txFundPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txFundPercentage == null) {
        break missingId;
      }

      id = R.id.tx_fundValue;
      TextView txFundValue = ViewBindings.findChildViewById(rootView, id);
      if (txFundValue == null) {
        break missingId;
      }

      id = R.id.vw_fundColor;
      View vwFundColor = ViewBindings.findChildViewById(rootView, id);
      if (vwFundColor == null) {
        break missingId;
      }

      id = R.id.vw_fundInfo;
      ImageView vwFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (vwFundInfo == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ListItemFundBinding((ConstraintLayout) rootView, txFundName, txFundPercentage,
          txFundValue, vwFundColor, vwFundInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
