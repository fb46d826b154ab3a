/*
 * Binds the bottom_sheet_email_phone_add layout, a ConstraintLayout root with two CustomEditText
 * fields and a save Button. inflate creates the view tree and hands its root to bind. bind looks
 * up the three children by id and returns a binding only when all are present. Otherwise it throws
 * a NullPointerException with the name of the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

public final class BottomSheetEmailPhoneAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's CustomEditText type, so the layout must use that class for this id;
   * the cast is implicit in the generic lookup.
   */
  @NonNull
  public final CustomEditText bottomSheetEmail;

  @NonNull
  public final CustomEditText bottomSheetPhone;

  @NonNull
  public final Button bottomSheetSaveBtn;

  private BottomSheetEmailPhoneAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText bottomSheetEmail, @NonNull CustomEditText bottomSheetPhone,
      @NonNull Button bottomSheetSaveBtn) {
    this.rootView = rootView;
    this.bottomSheetEmail = bottomSheetEmail;
    this.bottomSheetPhone = bottomSheetPhone;
    this.bottomSheetSaveBtn = bottomSheetSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEmailPhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmailPhoneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.bottom_sheet_email_phone_add, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmailPhoneAddBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Email is checked before phone and the save button, which sets which id is reported when
      // several are absent.
      id = R.id.bottom_sheet_email;
      CustomEditText bottomSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEmail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_phone;
      CustomEditText bottomSheetPhone = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPhone == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_saveBtn;
      Button bottomSheetSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSaveBtn == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a different root type raises ClassCastException here.
      return new BottomSheetEmailPhoneAddBinding((ConstraintLayout) rootView, bottomSheetEmail,
          bottomSheetPhone, bottomSheetSaveBtn);
    }
    // After a break, id names the missing view, e.g. bottom_sheet_phone if only the phone field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
