/*
 * Binds the bottom_sheet_dialog_yedek layout, a NestedScrollView root with a RecyclerView and a
 * label TextView, to typed fields. It uses the same two child ids as BottomSheetDialogBinding but
 * types the list as a plain RecyclerView. inflate delegates to bind, which either returns a
 * binding with both views or throws a NullPointerException naming the absent id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetDialogYedekBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as RecyclerView, so no MaxHeightRecyclerView methods are reachable through this field.
   */
  @NonNull
  public final RecyclerView rvBottomSheetCombo;

  @NonNull
  public final TextView txBottomSheetComboLbl;

  private BottomSheetDialogYedekBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvBottomSheetCombo, @NonNull TextView txBottomSheetComboLbl) {
    this.rootView = rootView;
    this.rvBottomSheetCombo = rvBottomSheetCombo;
    this.txBottomSheetComboLbl = txBottomSheetComboLbl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogYedekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogYedekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the optional attach below, so bind always gets the NestedScrollView
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_yedek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogYedekBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The list is checked first, so with both children absent the error names
      // rv_bottomSheetCombo.
      id = R.id.rv_bottomSheetCombo;
      RecyclerView rvBottomSheetCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetCombo == null) {
        break missingId;
      }

      id = R.id.tx_bottomSheetCombo_lbl;
      TextView txBottomSheetComboLbl = ViewBindings.findChildViewById(rootView, id);
      if (txBottomSheetComboLbl == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; the cast fails with ClassCastException on any other
      // type.
      return new BottomSheetDialogYedekBinding((NestedScrollView) rootView, rvBottomSheetCombo,
          txBottomSheetComboLbl);
    }
    // id holds the failed lookup, whose resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
