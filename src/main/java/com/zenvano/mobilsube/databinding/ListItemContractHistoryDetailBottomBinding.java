/*
 * Gives typed access to the seven child views of the list_item_contract_history_detail_bottom
 * layout. inflate builds the tree from that resource, optionally adds it to a parent, and always
 * hands it to bind. bind finds each id in turn beneath the root and creates the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first id
 * missing, in lookup order. The root must be a ConstraintLayout, because bind casts it to one.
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

public final class ListItemContractHistoryDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chDetailBottomList1;

  @NonNull
  public final ConstraintLayout chDetailBottomList2;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final ImageView ivChDetailFund;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvChDetailFunTableSep;

  @NonNull
  public final TextView txChDetailFund;

  @NonNull
  public final TextView txChDetailPercent;

  private ListItemContractHistoryDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chDetailBottomList1, @NonNull ConstraintLayout chDetailBottomList2,
      @NonNull View horizontalSeparator, @NonNull ImageView ivChDetailFund,
      @NonNull View tvChDetailFunTableSep, @NonNull TextView txChDetailFund,
      @NonNull TextView txChDetailPercent) {
    this.rootView = rootView;
    this.chDetailBottomList1 = chDetailBottomList1;
    this.chDetailBottomList2 = chDetailBottomList2;
    this.horizontalSeparator = horizontalSeparator;
    this.ivChDetailFund = ivChDetailFund;
    this.tvChDetailFunTableSep = tvChDetailFunTableSep;
    this.txChDetailFund = txChDetailFund;
    this.txChDetailPercent = txChDetailPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ListItemContractHistoryDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemContractHistoryDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.list_item_contract_history_detail_bottom, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractHistoryDetailBottomBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after an early exit it names the view that failed.
    int id;
    // Any null lookup breaks out here and skips the constructor. Later ids are not checked, so
    // only the first missing one (of seven) is reported.
    missingId: {
      id = R.id.ch_detail_bottom_list1;
      ConstraintLayout chDetailBottomList1 = ViewBindings.findChildViewById(rootView, id);
      if (chDetailBottomList1 == null) {
        break missingId;
      }

      id = R.id.ch_detail_bottom_list2;
      ConstraintLayout chDetailBottomList2 = ViewBindings.findChildViewById(rootView, id);
      if (chDetailBottomList2 == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.iv_ch_detail_fund;
      ImageView ivChDetailFund = ViewBindings.findChildViewById(rootView, id);
      if (ivChDetailFund == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_fun_table_sep;
      View tvChDetailFunTableSep = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailFunTableSep == null) {
        break missingId;
      }

      id = R.id.tx_ch_detail_fund;
      TextView txChDetailFund = ViewBindings.findChildViewById(rootView, id);
      if (txChDetailFund == null) {
        break missingId;
      }

      id = R.id.tx_ch_detail_percent;
      TextView txChDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (txChDetailPercent == null) {
        break missingId;
      }

      // Runs only when all seven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemContractHistoryDetailBottomBinding((ConstraintLayout) rootView,
          chDetailBottomList1, chDetailBottomList2, horizontalSeparator, ivChDetailFund,
          tvChDetailFunTableSep, txChDetailFund, txChDetailPercent);
    }
    // getResourceName converts the int id into a readable package:type/name string, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
