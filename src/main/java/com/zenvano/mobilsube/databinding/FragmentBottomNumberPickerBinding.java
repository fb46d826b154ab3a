/*
 * Binds the fragment_bottom_number_picker layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a separator View, a NumberPicker, a TextView label and a close Button. inflate
 * creates the root from the layout and hands it to bind, which resolves the five children by id in
 * a fixed order and passes them to the private constructor. The first id that cannot be found
 * stops the lookup, and its resource name is reported in a NullPointerException, so a returned
 * binding never holds a null view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentBottomNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDatePicker;

  @NonNull
  public final View datePickerSeperator;

  @NonNull
  public final NumberPicker npBottomSheet;

  @NonNull
  public final TextView txBottomSheetComboLbl;

  @NonNull
  public final Button txBtsheetDatepickerClose;

  private FragmentBottomNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDatePicker, @NonNull View datePickerSeperator,
      @NonNull NumberPicker npBottomSheet, @NonNull TextView txBottomSheetComboLbl,
      @NonNull Button txBtsheetDatepickerClose) {
    this.rootView = rootView;
    this.constraintLayoutDatePicker = constraintLayoutDatePicker;
    this.datePickerSeperator = datePickerSeperator;
    this.npBottomSheet = npBottomSheet;
    this.txBottomSheetComboLbl = txBottomSheetComboLbl;
    this.txBtsheetDatepickerClose = txBtsheetDatepickerClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_number_picker, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false, so that bind receives the
    // inflated root and not the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The reported id depends on this order: if both the separator and the NumberPicker are
      // absent, the message names constraintLayout_datePicker only if that one is absent too,
      // otherwise datePickerSeperator.
      id = R.id.constraintLayout_datePicker;
      ConstraintLayout constraintLayoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDatePicker == null) {
        break missingId;
      }

      id = R.id.datePickerSeperator;
      View datePickerSeperator = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSeperator == null) {
        break missingId;
      }

      id = R.id.np_bottom_sheet;
      NumberPicker npBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (npBottomSheet == null) {
        break missingId;
      }

      id = R.id.tx_bottomSheetCombo_lbl;
      TextView txBottomSheetComboLbl = ViewBindings.findChildViewById(rootView, id);
      if (txBottomSheetComboLbl == null) {
        break missingId;
      }

      id = R.id.tx_btsheet_datepicker_close;
      // The view with this id must be a Button or a subclass; findChildViewById returns it as the
      // declared type, so a view of another type fails with ClassCastException rather than
      // reaching the missing-id path.
      Button txBtsheetDatepickerClose = ViewBindings.findChildViewById(rootView, id);
      if (txBtsheetDatepickerClose == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root itself is cast to
      // ConstraintLayout without a check.
      return new FragmentBottomNumberPickerBinding((ConstraintLayout) rootView,
          constraintLayoutDatePicker, datePickerSeperator, npBottomSheet, txBottomSheetComboLbl,
          txBtsheetDatepickerClose);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
