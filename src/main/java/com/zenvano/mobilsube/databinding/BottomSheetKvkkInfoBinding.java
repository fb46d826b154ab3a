/*
 * Binds the bottom_sheet_kvkk_info layout, a LinearLayout root with five required children: an OK
 * button, a checkbox, two texts and a plain view. Callers inflate it through either inflate
 * overload or pass an existing tree to bind. bind looks each child up by id in field order and
 * either constructs the binding or throws naming the first missing id, so a binding never exists
 * with a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetKvkkInfoBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, which sets this field's type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomSheetKvkvInfoBtnOk;

  @NonNull
  public final CheckBox bottomSheetKvkvInfoCheckbox;

  @NonNull
  public final TextView bottomSheetKvkvInfoKvkText;

  @NonNull
  public final TextView tvBottomDialogGeneralTitle;

  /**
   * Typed as a plain View, so a view of any class carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private BottomSheetKvkkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomSheetKvkvInfoBtnOk, @NonNull CheckBox bottomSheetKvkvInfoCheckbox,
      @NonNull TextView bottomSheetKvkvInfoKvkText,
      @NonNull TextView tvBottomDialogGeneralTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetKvkvInfoBtnOk = bottomSheetKvkvInfoBtnOk;
    this.bottomSheetKvkvInfoCheckbox = bottomSheetKvkvInfoCheckbox;
    this.bottomSheetKvkvInfoKvkText = bottomSheetKvkvInfoKvkText;
    this.tvBottomDialogGeneralTitle = tvBottomDialogGeneralTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static BottomSheetKvkkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKvkkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_kvkk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKvkkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id at the failing one. If the button
      // and checkbox are found but bottom_sheet_kvkv_info_kvk_text is not, that id is reported.
      id = R.id.bottom_sheet_kvkv_info_btn_ok;
      Button bottomSheetKvkvInfoBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKvkvInfoBtnOk == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_kvkv_info_checkbox;
      CheckBox bottomSheetKvkvInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKvkvInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_kvkv_info_kvk_text;
      TextView bottomSheetKvkvInfoKvkText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKvkvInfoKvkText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_general_title;
      TextView tvBottomDialogGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogGeneralTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetKvkkInfoBinding((LinearLayout) rootView, bottomSheetKvkvInfoBtnOk,
          bottomSheetKvkvInfoCheckbox, bottomSheetKvkvInfoKvkText, tvBottomDialogGeneralTitle, view);
    }
    // Builds the exception text from the full resource name of the missing id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
