/*
 * Binds the bottom_sheet_dialog layout, a LinearLayout root with a MaxHeightRecyclerView and a
 * label TextView, to typed fields. inflate builds the view tree and passes it to bind. bind
 * returns a binding once both children are found, or throws a NullPointerException naming the
 * first one it could not find.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.MaxHeightRecyclerView;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvBottomSheetCombo;

  @NonNull
  public final TextView txBottomSheetComboLbl;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvBottomSheetCombo, @NonNull TextView txBottomSheetComboLbl) {
    this.rootView = rootView;
    this.rvBottomSheetCombo = rvBottomSheetCombo;
    this.txBottomSheetComboLbl = txBottomSheetComboLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does it, keeping the inflated root
    // as bind's argument.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The list is looked up before the label, so if both are absent the error names
      // rv_bottomSheetCombo.
      id = R.id.rv_bottomSheetCombo;
      MaxHeightRecyclerView rvBottomSheetCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetCombo == null) {
        break missingId;
      }

      id = R.id.tx_bottomSheetCombo_lbl;
      TextView txBottomSheetComboLbl = ViewBindings.findChildViewById(rootView, id);
      if (txBottomSheetComboLbl == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, since getRoot is typed to return one.
      return new BottomSheetDialogBinding((LinearLayout) rootView, rvBottomSheetCombo,
          txBottomSheetComboLbl);
    }
    // id keeps the value of the lookup that broke out, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
