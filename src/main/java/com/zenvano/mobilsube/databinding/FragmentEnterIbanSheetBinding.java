/*
 * Binds the fragment_enter_iban_sheet layout: a ConstraintLayout root with a custom edit text,
 * three texts, a plain View, a save button and an included top bar. bind resolves each child by id
 * in field order. For the included layout it first finds the include's root view and then
 * delegates to IncludeBottomSheetTopBarBinding.bind, storing the nested binding rather than the
 * raw view. Any missing id ends the search with a NullPointerException naming it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

public final class FragmentEnterIbanSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText activityProfileIbanCedx;

  @NonNull
  public final TextView activityProfileInfoAccountTxt;

  @NonNull
  public final TextView activityProfileInfoTxt;

  @NonNull
  public final TextView activityProfileLabelTxt;

  @NonNull
  public final View activityProfileLineView;

  @NonNull
  public final Button activityProfileSaveBtn;

  /**
   * Holds the nested binding for the included top bar, so its children are reached through this
   * object instead of through fields on this class.
   */
  @NonNull
  public final IncludeBottomSheetTopBarBinding includeBottomSheetTopBar;

  private FragmentEnterIbanSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText activityProfileIbanCedx,
      @NonNull TextView activityProfileInfoAccountTxt, @NonNull TextView activityProfileInfoTxt,
      @NonNull TextView activityProfileLabelTxt, @NonNull View activityProfileLineView,
      @NonNull Button activityProfileSaveBtn,
      @NonNull IncludeBottomSheetTopBarBinding includeBottomSheetTopBar) {
    this.rootView = rootView;
    this.activityProfileIbanCedx = activityProfileIbanCedx;
    this.activityProfileInfoAccountTxt = activityProfileInfoAccountTxt;
    this.activityProfileInfoTxt = activityProfileInfoTxt;
    this.activityProfileLabelTxt = activityProfileLabelTxt;
    this.activityProfileLineView = activityProfileLineView;
    this.activityProfileSaveBtn = activityProfileSaveBtn;
    this.includeBottomSheetTopBar = includeBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIbanSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIbanSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent size the view without adding it. Attaching happens below
    // only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_iban_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIbanSheetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_profile_iban_cedx;
      // The generic lookup is cast to CustomEditText on assignment, so a different view class
      // under this id throws ClassCastException instead of reaching the missing-id message.
      CustomEditText activityProfileIbanCedx = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileIbanCedx == null) {
        break missingId;
      }

      id = R.id.activity_profile_info_account_txt;
      TextView activityProfileInfoAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileInfoAccountTxt == null) {
        break missingId;
      }

      id = R.id.activity_profile_info_txt;
      TextView activityProfileInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileInfoTxt == null) {
        break missingId;
      }

      id = R.id.activity_profile_label_txt;
      TextView activityProfileLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLabelTxt == null) {
        break missingId;
      }

      id = R.id.activity_profile_line_view;
      View activityProfileLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLineView == null) {
        break missingId;
      }

      id = R.id.activity_profile_save_btn;
      Button activityProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileSaveBtn == null) {
        break missingId;
      }

      id = R.id.include_bottom_sheet_top_bar;
      // The include is first fetched as a plain View by its include id; only a null result takes
      // the missing-id path here.
      View includeBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheetTopBar == null) {
        break missingId;
      }
      // The nested bind runs after the include's root was found, so id still holds
      // include_bottom_sheet_top_bar. An exception thrown inside that bind propagates out of this
      // method unchanged, and this class's own message is not produced for it.
      IncludeBottomSheetTopBarBinding binding_includeBottomSheetTopBar = IncludeBottomSheetTopBarBinding.bind(includeBottomSheetTopBar);

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise; every
      // field passed here has been checked non-null above.
      return new FragmentEnterIbanSheetBinding((ConstraintLayout) rootView, activityProfileIbanCedx,
          activityProfileInfoAccountTxt, activityProfileInfoTxt, activityProfileLabelTxt,
          activityProfileLineView, activityProfileSaveBtn, binding_includeBottomSheetTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
