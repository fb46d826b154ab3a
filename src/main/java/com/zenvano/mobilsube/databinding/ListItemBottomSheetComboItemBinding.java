/*
 * Binds list_item_bottom_sheet_combo_item, a ConstraintLayout root that holds the label TextView
 * txBtSheetItemLabel. Callers go through inflate, which passes the new tree to bind. bind returns
 * a binding only when the label is found and otherwise throws a NullPointerException that names
 * it.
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

public final class ListItemBottomSheetComboItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txBtSheetItemLabel;

  private ListItemBottomSheetComboItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txBtSheetItemLabel) {
    this.rootView = rootView;
    this.txBtSheetItemLabel = txBtSheetItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_bottom_sheet_combo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetComboItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tx_bt_sheet_item_label is absent, id keeps that value and the break goes
    // straight to the throw with its resource name.
    missingId: {
      id = R.id.tx_bt_sheet_item_label;
      TextView txBtSheetItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txBtSheetItemLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ListItemBottomSheetComboItemBinding((ConstraintLayout) rootView,
          txBtSheetItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
