/*
 * Binds the bottom_sheet_beneficiary_list layout, whose root is a LinearLayout, to eleven typed
 * child references. These are two buttons, two images, a nested LinearLayout, a RecyclerView,
 * three text views, a StatefulLayout and a plain view. Both inflate overloads end in bind, which
 * looks each id up in a fixed order. bind stops at the first missing view and throws
 * NullPointerException with its resource name. Only when all eleven are found does it call the
 * private constructor, and the resulting fields never change.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class BottomSheetBeneficiaryListBinding implements ViewBinding {
  /**
   * This is the root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogStatefulNegative;

  @NonNull
  public final Button btnDialogStatefulPositive;

  @NonNull
  public final ImageView ivBottomDialogStateful;

  @NonNull
  public final ImageView ivBottomDialogStatefulClose;

  @NonNull
  public final LinearLayout llStatefulTwoButton;

  @NonNull
  public final RecyclerView rvLehdarDetailGeneral;

  /**
   * Typed as TextView, unlike rvLehdarDetailGeneral. The view with id rv_lehdar_detail_info must
   * be a TextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView rvLehdarDetailInfo;

  @NonNull
  public final StatefulLayout slLehdarDetail;

  @NonNull
  public final TextView tvBottomDialogStatefulInformation;

  @NonNull
  public final TextView tvBottomDialogStatefulTitle;

  @NonNull
  public final View vBottomDialogStateful;

  /**
   * Private and called only from bind, once all eleven lookups have returned non-null views.
   */
  private BottomSheetBeneficiaryListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogStatefulNegative, @NonNull Button btnDialogStatefulPositive,
      @NonNull ImageView ivBottomDialogStateful, @NonNull ImageView ivBottomDialogStatefulClose,
      @NonNull LinearLayout llStatefulTwoButton, @NonNull RecyclerView rvLehdarDetailGeneral,
      @NonNull TextView rvLehdarDetailInfo, @NonNull StatefulLayout slLehdarDetail,
      @NonNull TextView tvBottomDialogStatefulInformation,
      @NonNull TextView tvBottomDialogStatefulTitle, @NonNull View vBottomDialogStateful) {
    this.rootView = rootView;
    this.btnDialogStatefulNegative = btnDialogStatefulNegative;
    this.btnDialogStatefulPositive = btnDialogStatefulPositive;
    this.ivBottomDialogStateful = ivBottomDialogStateful;
    this.ivBottomDialogStatefulClose = ivBottomDialogStatefulClose;
    this.llStatefulTwoButton = llStatefulTwoButton;
    this.rvLehdarDetailGeneral = rvLehdarDetailGeneral;
    this.rvLehdarDetailInfo = rvLehdarDetailInfo;
    this.slLehdarDetail = slLehdarDetail;
    this.tvBottomDialogStatefulInformation = tvBottomDialogStatefulInformation;
    this.tvBottomDialogStatefulTitle = tvBottomDialogStatefulTitle;
    this.vBottomDialogStateful = vBottomDialogStateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_beneficiary_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBeneficiaryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each result is assigned to its declared type. findChildViewById's generic return means a
      // view of another class under one of these ids raises ClassCastException at the assignment,
      // rather than the missing-view error.
      id = R.id.btn_dialog_stateful_negative;
      Button btnDialogStatefulNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulNegative == null) {
        break missingId;
      }

      id = R.id.btn_dialog_stateful_positive;
      Button btnDialogStatefulPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulPositive == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful;
      ImageView ivBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStateful == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful_close;
      ImageView ivBottomDialogStatefulClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStatefulClose == null) {
        break missingId;
      }

      id = R.id.ll_stateful_two_button;
      LinearLayout llStatefulTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llStatefulTwoButton == null) {
        break missingId;
      }

      id = R.id.rv_lehdar_detail_general;
      RecyclerView rvLehdarDetailGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvLehdarDetailGeneral == null) {
        break missingId;
      }

      id = R.id.rv_lehdar_detail_info;
      TextView rvLehdarDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLehdarDetailInfo == null) {
        break missingId;
      }

      id = R.id.sl_lehdar_detail;
      StatefulLayout slLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (slLehdarDetail == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_stateful_information;
      TextView tvBottomDialogStatefulInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogStatefulInformation == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_stateful_title;
      TextView tvBottomDialogStatefulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogStatefulTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_dialog_stateful;
      View vBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDialogStateful == null) {
        break missingId;
      }

      // Reached only when no break ran; the cast requires the layout root to be a LinearLayout.
      return new BottomSheetBeneficiaryListBinding((LinearLayout) rootView,
          btnDialogStatefulNegative, btnDialogStatefulPositive, ivBottomDialogStateful,
          ivBottomDialogStatefulClose, llStatefulTwoButton, rvLehdarDetailGeneral,
          rvLehdarDetailInfo, slLehdarDetail, tvBottomDialogStatefulInformation,
          tvBottomDialogStatefulTitle, vBottomDialogStateful);
    }
    // Example: if ll_stateful_two_button and v_bottom_dialog_stateful are both missing, the break
    // at the first leaves id as R.id.ll_stateful_two_button. The message then ends with
    // com.zenvano.mobilsube:id/ll_stateful_two_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
