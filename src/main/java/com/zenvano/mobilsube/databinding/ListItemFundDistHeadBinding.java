/*
 * Binds the list_item_fund_dist_head layout to typed fields, so callers can reach its fifteen
 * children without their own lookups: two guidelines, three image views, three linear layouts,
 * three text views and four plain views. Both inflate overloads end in bind, and bind can also be
 * called directly on a row view inflated elsewhere. bind looks up every child by ID and calls the
 * private constructor only when all of them are found, so each public field is non-null for the
 * object's whole life. If a child cannot be found, binding stops with a NullPointerException that
 * names that child's ID.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFundDistHeadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView ivHeadAmount;

  @NonNull
  public final ImageView ivHeadFund;

  @NonNull
  public final ImageView ivHeadWeight;

  @NonNull
  public final LinearLayout llHeadAmount;

  @NonNull
  public final LinearLayout llHeadFund;

  @NonNull
  public final LinearLayout llHeadWeight;

  @NonNull
  public final TextView tvHeadAmount;

  @NonNull
  public final TextView tvHeadFund;

  @NonNull
  public final TextView tvHeadWeight;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  /**
   * Private, so bind is the only way to build an instance. It just stores references and checks
   * nothing, relying on bind to have found every child first.
   */
  private ListItemFundDistHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline29, @NonNull Guideline guideline30,
      @NonNull ImageView ivHeadAmount, @NonNull ImageView ivHeadFund,
      @NonNull ImageView ivHeadWeight, @NonNull LinearLayout llHeadAmount,
      @NonNull LinearLayout llHeadFund, @NonNull LinearLayout llHeadWeight,
      @NonNull TextView tvHeadAmount, @NonNull TextView tvHeadFund, @NonNull TextView tvHeadWeight,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25) {
    this.rootView = rootView;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.ivHeadAmount = ivHeadAmount;
    this.ivHeadFund = ivHeadFund;
    this.ivHeadWeight = ivHeadWeight;
    this.llHeadAmount = llHeadAmount;
    this.llHeadFund = llHeadFund;
    this.llHeadWeight = llHeadWeight;
    this.tvHeadAmount = tvHeadAmount;
    this.tvHeadFund = tvHeadFund;
    this.tvHeadWeight = tvHeadWeight;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers need no cast when they add the row to a
   * parent or read its layout params.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build layout params from, and the
   * layout_ attributes on the layout's root are not applied.
   */
  @NonNull
  public static ListItemFundDistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ListItemFundDistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params. Any attaching is done by hand below, so
    // bind always receives the row view and not the parent.
    View root = inflater.inflate(R.layout.list_item_fund_dist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. That cast runs only after all
   * fifteen lookups succeed, so a wrong root with every ID present still fails, but only at the
   * end.
   */
  @NonNull
  public static ListItemFundDistHeadBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the ID just tried.
    // For example, if iv_head_fund and view22 are both absent, the search stops at iv_head_fund
    // because it is checked first, and view22 is never looked up.
    missingId: {
      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.iv_head_amount;
      ImageView ivHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAmount == null) {
        break missingId;
      }

      id = R.id.iv_head_fund;
      ImageView ivHeadFund = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFund == null) {
        break missingId;
      }

      id = R.id.iv_head_weight;
      ImageView ivHeadWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWeight == null) {
        break missingId;
      }

      id = R.id.ll_head_amount;
      LinearLayout llHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (llHeadAmount == null) {
        break missingId;
      }

      id = R.id.ll_head_fund;
      LinearLayout llHeadFund = ViewBindings.findChildViewById(rootView, id);
      if (llHeadFund == null) {
        break missingId;
      }

      id = R.id.ll_head_weight;
      LinearLayout llHeadWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeadWeight == null) {
        break missingId;
      }

      id = R.id.tv_head_amount;
      TextView tvHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAmount == null) {
        break missingId;
      }

      id = R.id.tv_head_fund;
      TextView tvHeadFund = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadFund == null) {
        break missingId;
      }

      id = R.id.tv_head_weight;
      TextView tvHeadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadWeight == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ListItemFundDistHeadBinding((ConstraintLayout) rootView, guideline29, guideline30,
          ivHeadAmount, ivHeadFund, ivHeadWeight, llHeadAmount, llHeadFund, llHeadWeight,
          tvHeadAmount, tvHeadFund, tvHeadWeight, view22, view23, view24, view25);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is not in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
