/*
 * Binds the two text views of the list_item_contract_history_detail_top layout to final fields.
 * inflate creates the tree and calls bind. bind finds tv_ch_detail_top_label, then
 * tv_ch_detail_top_text, and throws a NullPointerException naming whichever is missing first. The
 * root is cast to ConstraintLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemContractHistoryDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChDetailTopLabel;

  @NonNull
  public final TextView tvChDetailTopText;

  private ListItemContractHistoryDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChDetailTopLabel, @NonNull TextView tvChDetailTopText) {
    this.rootView = rootView;
    this.tvChDetailTopLabel = tvChDetailTopLabel;
    this.tvChDetailTopText = tvChDetailTopText;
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
  public static ListItemContractHistoryDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemContractHistoryDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when non-null, only shapes the root's layout params
    // before the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contract_history_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractHistoryDetailTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name the view not found.
    int id;
    missingId: {
      id = R.id.tv_ch_detail_top_label;
      TextView tvChDetailTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_top_text;
      TextView tvChDetailTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailTopText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of another type fails the ConstraintLayout
      // cast.
      return new ListItemContractHistoryDetailTopBinding((ConstraintLayout) rootView,
          tvChDetailTopLabel, tvChDetailTopText);
    }
    // Converts the int id to its resource name, so the message reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
