/*
 * Wraps the view tree of the fragment_os_bes_plan_info layout, whose root is a LinearLayout, and
 * exposes fifteen named child views as final fields. Callers either inflate the layout, which then
 * calls bind on the new root, or call bind directly on a view they already have. Both paths end in
 * the private constructor, so an instance only exists once every field has been found. bind
 * resolves children one at a time and throws a NullPointerException naming the first ID it cannot
 * find, so a partly filled object is never returned.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class FragmentOsBesPlanInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, read through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that was already
   * checked for null, so callers can read any of them without a null check.
   */
  @NonNull
  public final Button btnPlanInfContinue;

  @NonNull
  public final ExpandableLayout elAdministrativeFee;

  @NonNull
  public final ExpandableLayout elEntranceFee;

  @NonNull
  public final ExpandableLayout elFundManagementFeeModel;

  @NonNull
  public final ImageView ivAdministrativeFeeArrow;

  @NonNull
  public final ImageView ivFundManagementFeeModelArrow;

  @NonNull
  public final ImageView ivLlEntranceFeeArrow;

  @NonNull
  public final LinearLayout llAdministrativeFeeParent;

  @NonNull
  public final LinearLayout llEntranceFee;

  @NonNull
  public final LinearLayout llEntranceFeeParent;

  @NonNull
  public final LinearLayout llFundManagementFeeModelParent;

  @NonNull
  public final RecyclerView rvFundManagementFee;

  @NonNull
  public final TextView tvAdministrativeFeeDescription;

  @NonNull
  public final TextView tvFundManagementFeeModelPostDescription;

  @NonNull
  public final TextView tvFundManagementFeeModelPreDescription;

  /**
   * Private, so instances come only from bind; several parameters share a type, so the argument
   * order in bind must match this list or a view lands in the wrong field.
   */
  private FragmentOsBesPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPlanInfContinue, @NonNull ExpandableLayout elAdministrativeFee,
      @NonNull ExpandableLayout elEntranceFee, @NonNull ExpandableLayout elFundManagementFeeModel,
      @NonNull ImageView ivAdministrativeFeeArrow, @NonNull ImageView ivFundManagementFeeModelArrow,
      @NonNull ImageView ivLlEntranceFeeArrow, @NonNull LinearLayout llAdministrativeFeeParent,
      @NonNull LinearLayout llEntranceFee, @NonNull LinearLayout llEntranceFeeParent,
      @NonNull LinearLayout llFundManagementFeeModelParent, @NonNull RecyclerView rvFundManagementFee,
      @NonNull TextView tvAdministrativeFeeDescription,
      @NonNull TextView tvFundManagementFeeModelPostDescription,
      @NonNull TextView tvFundManagementFeeModelPreDescription) {
    this.rootView = rootView;
    this.btnPlanInfContinue = btnPlanInfContinue;
    this.elAdministrativeFee = elAdministrativeFee;
    this.elEntranceFee = elEntranceFee;
    this.elFundManagementFeeModel = elFundManagementFeeModel;
    this.ivAdministrativeFeeArrow = ivAdministrativeFeeArrow;
    this.ivFundManagementFeeModelArrow = ivFundManagementFeeModelArrow;
    this.ivLlEntranceFeeArrow = ivLlEntranceFeeArrow;
    this.llAdministrativeFeeParent = llAdministrativeFeeParent;
    this.llEntranceFee = llEntranceFee;
    this.llEntranceFeeParent = llEntranceFeeParent;
    this.llFundManagementFeeModelParent = llFundManagementFeeModelParent;
    this.rvFundManagementFee = rvFundManagementFee;
    this.tvAdministrativeFeeDescription = tvAdministrativeFeeDescription;
    this.tvFundManagementFeeModelPostDescription = tvFundManagementFeeModelPostDescription;
    this.tvFundManagementFeeModelPreDescription = tvFundManagementFeeModelPreDescription;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root have no parent to be built for, and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentOsBesPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs
    // for its LinearLayout cast; parent only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_os_bes_plan_info, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // An ID missing from the layout surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast before construction, and must contain
   * every ID below among its descendants.
   */
  @NonNull
  public static FragmentOsBesPlanInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID that
    // failed; for example, if el_entrance_fee is absent, the first two lookups succeed, id equals
    // R.id.el_entrance_fee, and the remaining twelve are never tried.
    missingId: {
      id = R.id.btn_plan_inf_continue;
      // findChildViewById returns the view cast to the declared type, so a different widget under
      // this ID fails with a ClassCastException here rather than producing null.
      Button btnPlanInfContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanInfContinue == null) {
        break missingId;
      }

      id = R.id.el_administrativeFee;
      ExpandableLayout elAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (elAdministrativeFee == null) {
        break missingId;
      }

      id = R.id.el_entrance_fee;
      ExpandableLayout elEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (elEntranceFee == null) {
        break missingId;
      }

      id = R.id.el_FundManagementFeeModel;
      ExpandableLayout elFundManagementFeeModel = ViewBindings.findChildViewById(rootView, id);
      if (elFundManagementFeeModel == null) {
        break missingId;
      }

      id = R.id.iv_administrativeFee_arrow;
      ImageView ivAdministrativeFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdministrativeFeeArrow == null) {
        break missingId;
      }

      id = R.id.iv_FundManagementFeeModel_arrow;
      ImageView ivFundManagementFeeModelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFundManagementFeeModelArrow == null) {
        break missingId;
      }

      id = R.id.iv_ll_entrance_fee_arrow;
      ImageView ivLlEntranceFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLlEntranceFeeArrow == null) {
        break missingId;
      }

      id = R.id.ll_administrativeFee_parent;
      LinearLayout llAdministrativeFeeParent = ViewBindings.findChildViewById(rootView, id);
      if (llAdministrativeFeeParent == null) {
        break missingId;
      }

      id = R.id.ll_entrance_fee;
      LinearLayout llEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (llEntranceFee == null) {
        break missingId;
      }

      id = R.id.ll_entrance_fee_parent;
      LinearLayout llEntranceFeeParent = ViewBindings.findChildViewById(rootView, id);
      if (llEntranceFeeParent == null) {
        break missingId;
      }

      id = R.id.ll_FundManagementFeeModel_parent;
      LinearLayout llFundManagementFeeModelParent = ViewBindings.findChildViewById(rootView, id);
      if (llFundManagementFeeModelParent == null) {
        break missingId;
      }

      id = R.id.rv_fundManagementFee;
      RecyclerView rvFundManagementFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFundManagementFee == null) {
        break missingId;
      }

      id = R.id.tv_administrativeFee_description;
      TextView tvAdministrativeFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrativeFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_FundManagementFeeModel_postDescription;
      TextView tvFundManagementFeeModelPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundManagementFeeModelPostDescription == null) {
        break missingId;
      }

      id = R.id.tv_FundManagementFeeModel_preDescription;
      TextView tvFundManagementFeeModelPreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundManagementFeeModelPreDescription == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the cast throws a
      // ClassCastException if rootView is some other kind of View.
      return new FragmentOsBesPlanInfoBinding((LinearLayout) rootView, btnPlanInfContinue,
          elAdministrativeFee, elEntranceFee, elFundManagementFeeModel, ivAdministrativeFeeArrow,
          ivFundManagementFeeModelArrow, ivLlEntranceFeeArrow, llAdministrativeFeeParent,
          llEntranceFee, llEntranceFeeParent, llFundManagementFeeModelParent, rvFundManagementFee,
          tvAdministrativeFeeDescription, tvFundManagementFeeModelPostDescription,
          tvFundManagementFeeModelPreDescription);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
