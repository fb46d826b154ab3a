/*
 * Gives typed access to the views of the bottom_sheet_date layout: a ConstraintLayout root holding
 * an inner ConstraintLayout, a separator View, a DatePicker, a label TextView and a close Button.
 * Both inflate overloads end in bind. bind looks up each of the five required children by id and
 * builds an instance only when every one is found. Otherwise it throws a NullPointerException that
 * names the missing id. Callers then use the public final fields and getRoot instead of calling
 * findViewById themselves.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDatePicker;

  @NonNull
  public final View datePickerSeperator;

  @NonNull
  public final DatePicker fragmentDatePickerControl;

  @NonNull
  public final TextView txBottomSheetComboLbl;

  @NonNull
  public final Button txBtsheetDatepickerClose;

  private BottomSheetDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDatePicker, @NonNull View datePickerSeperator,
      @NonNull DatePicker fragmentDatePickerControl, @NonNull TextView txBottomSheetComboLbl,
      @NonNull Button txBtsheetDatepickerClose) {
    this.rootView = rootView;
    this.constraintLayoutDatePicker = constraintLayoutDatePicker;
    this.datePickerSeperator = datePickerSeperator;
    this.fragmentDatePickerControl = fragmentDatePickerControl;
    this.txBottomSheetComboLbl = txBottomSheetComboLbl;
    this.txBtsheetDatepickerClose = txBtsheetDatepickerClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only shapes layout params here, and the
    // returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are absent only the first, here
      // constraintLayout_datePicker, is reported.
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

      id = R.id.fragment_date_picker_control;
      DatePicker fragmentDatePickerControl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerControl == null) {
        break missingId;
      }

      id = R.id.tx_bottomSheetCombo_lbl;
      TextView txBottomSheetComboLbl = ViewBindings.findChildViewById(rootView, id);
      if (txBottomSheetComboLbl == null) {
        break missingId;
      }

      id = R.id.tx_btsheet_datepicker_close;
      Button txBtsheetDatepickerClose = ViewBindings.findChildViewById(rootView, id);
      if (txBtsheetDatepickerClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException, not the missing-view message.
      return new BottomSheetDateBinding((ConstraintLayout) rootView, constraintLayoutDatePicker,
          datePickerSeperator, fragmentDatePickerControl, txBottomSheetComboLbl,
          txBtsheetDatepickerClose);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName yields
    // its package:type/entry name, e.g. the entry tx_btsheet_datepicker_close if the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
