/*
 * Wraps the bottom_sheet_free_fund_confirm layout and holds direct references to its fifteen
 * required child views, so callers read fields instead of searching the tree. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its root to bind, or
 * by calling bind on a view tree they already have. bind finds each child by id in a fixed order
 * and throws on the first one it cannot find, so an instance exists only when every field is
 * non-null. The root and all fields are final and never change after construction.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetFreeFundConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child of rootView that bind found under the matching R.id. None
   * can be null, since bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final Button btnFreeFundContinue;

  @NonNull
  public final CheckBox cbFreeFundPaymentAddition;

  @NonNull
  public final CheckBox cbFreeFundPaymentBesSaving;

  @NonNull
  public final ImageView ivBottomDialogGeneral;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivFreeFundPaymentAddition;

  @NonNull
  public final ImageView ivFreeFundPaymentBesSaving;

  @NonNull
  public final LottieAnimationView lottieBottomDialogGeneral;

  @NonNull
  public final ShadowView svFreeFundPaymentAddition;

  @NonNull
  public final ShadowView svFreeFundPaymentBesSaving;

  @NonNull
  public final TextView tvBottomDialogGeneralTitle;

  @NonNull
  public final TextView tvFreeFundDetail;

  @NonNull
  public final TextView tvFreeFundPaymentAddition;

  @NonNull
  public final TextView tvFreeFundPaymentBesSaving;

  @NonNull
  public final View vBottomDialogGeneral;

  /**
   * Private so that bind is the only way in. It stores the views bind has already checked and does
   * no lookups of its own.
   */
  private BottomSheetFreeFundConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFreeFundContinue, @NonNull CheckBox cbFreeFundPaymentAddition,
      @NonNull CheckBox cbFreeFundPaymentBesSaving, @NonNull ImageView ivBottomDialogGeneral,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivFreeFundPaymentAddition,
      @NonNull ImageView ivFreeFundPaymentBesSaving,
      @NonNull LottieAnimationView lottieBottomDialogGeneral,
      @NonNull ShadowView svFreeFundPaymentAddition, @NonNull ShadowView svFreeFundPaymentBesSaving,
      @NonNull TextView tvBottomDialogGeneralTitle, @NonNull TextView tvFreeFundDetail,
      @NonNull TextView tvFreeFundPaymentAddition, @NonNull TextView tvFreeFundPaymentBesSaving,
      @NonNull View vBottomDialogGeneral) {
    this.rootView = rootView;
    this.btnFreeFundContinue = btnFreeFundContinue;
    this.cbFreeFundPaymentAddition = cbFreeFundPaymentAddition;
    this.cbFreeFundPaymentBesSaving = cbFreeFundPaymentBesSaving;
    this.ivBottomDialogGeneral = ivBottomDialogGeneral;
    this.ivCloseBtn = ivCloseBtn;
    this.ivFreeFundPaymentAddition = ivFreeFundPaymentAddition;
    this.ivFreeFundPaymentBesSaving = ivFreeFundPaymentBesSaving;
    this.lottieBottomDialogGeneral = lottieBottomDialogGeneral;
    this.svFreeFundPaymentAddition = svFreeFundPaymentAddition;
    this.svFreeFundPaymentBesSaving = svFreeFundPaymentBesSaving;
    this.tvBottomDialogGeneralTitle = tvBottomDialogGeneralTitle;
    this.tvFreeFundDetail = tvFreeFundDetail;
    this.tvFreeFundPaymentAddition = tvFreeFundPaymentAddition;
    this.tvFreeFundPaymentBesSaving = tvFreeFundPaymentBesSaving;
    this.vBottomDialogGeneral = vBottomDialogGeneral;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * or dialog itself. With a null parent, LayoutInflater creates no layout params for the root
   * from the layout's attributes.
   */
  @NonNull
  public static BottomSheetFreeFundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFreeFundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout's own root rather than the parent. Passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_free_fund_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already holds this layout, for example one inflated elsewhere.
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static BottomSheetFreeFundConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so that after a break it
      // names the view that failed. Example: if the first five views are present but
      // R.id.iv_close_btn is not, the block exits with id equal to R.id.iv_close_btn, and the
      // later views are never searched.
      id = R.id.btn_free_fund_continue;
      Button btnFreeFundContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeFundContinue == null) {
        break missingId;
      }

      id = R.id.cb_free_fund_payment_addition;
      CheckBox cbFreeFundPaymentAddition = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeFundPaymentAddition == null) {
        break missingId;
      }

      id = R.id.cb_free_fund_payment_bes_saving;
      CheckBox cbFreeFundPaymentBesSaving = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeFundPaymentBesSaving == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_general;
      ImageView ivBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogGeneral == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_free_fund_payment_addition;
      ImageView ivFreeFundPaymentAddition = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFundPaymentAddition == null) {
        break missingId;
      }

      id = R.id.iv_free_fund_payment_bes_saving;
      ImageView ivFreeFundPaymentBesSaving = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFundPaymentBesSaving == null) {
        break missingId;
      }

      id = R.id.lottie_bottom_dialog_general;
      LottieAnimationView lottieBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lottieBottomDialogGeneral == null) {
        break missingId;
      }

      id = R.id.sv_free_fund_payment_addition;
      ShadowView svFreeFundPaymentAddition = ViewBindings.findChildViewById(rootView, id);
      if (svFreeFundPaymentAddition == null) {
        break missingId;
      }

      id = R.id.sv_free_fund_payment_bes_saving;
      ShadowView svFreeFundPaymentBesSaving = ViewBindings.findChildViewById(rootView, id);
      if (svFreeFundPaymentBesSaving == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_general_title;
      TextView tvBottomDialogGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogGeneralTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_fund_detail;
      TextView tvFreeFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundDetail == null) {
        break missingId;
      }

      id = R.id.tv_free_fund_payment_addition;
      TextView tvFreeFundPaymentAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundPaymentAddition == null) {
        break missingId;
      }

      id = R.id.tv_free_fund_payment_bes_saving;
      TextView tvFreeFundPaymentBesSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundPaymentBesSaving == null) {
        break missingId;
      }

      id = R.id.v_bottom_dialog_general;
      View vBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDialogGeneral == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new BottomSheetFreeFundConfirmBinding((LinearLayout) rootView, btnFreeFundContinue,
          cbFreeFundPaymentAddition, cbFreeFundPaymentBesSaving, ivBottomDialogGeneral, ivCloseBtn,
          ivFreeFundPaymentAddition, ivFreeFundPaymentBesSaving, lottieBottomDialogGeneral,
          svFreeFundPaymentAddition, svFreeFundPaymentBesSaving, tvBottomDialogGeneralTitle,
          tvFreeFundDetail, tvFreeFundPaymentAddition, tvFreeFundPaymentBesSaving,
          vBottomDialogGeneral);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException carrying that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
