/*
 * Gives typed access to the children of the list_item_contract layout, whose root is a CardView.
 * Both inflate overloads end in bind, and bind can also be given a view inflated elsewhere. bind
 * looks up every child id in a fixed order and calls the private constructor only once all are
 * found, so a built object never holds a null view. A missing child ends in a NullPointerException
 * naming its id, and a root that is not a CardView ends in a ClassCastException.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemContractBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardRoot is a ConstraintLayout found under the card by R.id.cardRoot, and it is a different
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoTotal;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvPensionNo;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRiskName;

  @NonNull
  public final TextView tvSavingAmount;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewEligible;

  /**
   * Private, so instances come only from bind after every reference has been checked; it stores
   * them and does no lookups.
   */
  private ListItemContractBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull Guideline guideline15,
      @NonNull ImageView imageView12, @NonNull ImageView ivInfo, @NonNull ImageView ivInfoTotal,
      @NonNull ImageView ivRisk, @NonNull ImageView ivRobotAvatar, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView34, @NonNull TextView tvPensionNo,
      @NonNull TextView tvPlanName, @NonNull TextView tvRiskName, @NonNull TextView tvSavingAmount,
      @NonNull TextView tvSelect, @NonNull View view13, @NonNull View view2,
      @NonNull View viewEligible) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.guideline15 = guideline15;
    this.imageView12 = imageView12;
    this.ivInfo = ivInfo;
    this.ivInfoTotal = ivInfoTotal;
    this.ivRisk = ivRisk;
    this.ivRobotAvatar = ivRobotAvatar;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView34 = textView34;
    this.tvPensionNo = tvPensionNo;
    this.tvPlanName = tvPlanName;
    this.tvRiskName = tvRiskName;
    this.tvSavingAmount = tvSavingAmount;
    this.tvSelect = tvSelect;
    this.view13 = view13;
    this.view2 = view2;
    this.viewEligible = viewEligible;
  }

  /**
   * Returns the CardView given to bind, typed as CardView rather than View, so callers can use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit it, while
    // attachToRoot stays false so the call returns the layout's own root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.list_item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * The checks run in field order, so when several ids are absent only the first is reported; if
   * both tv_select and view2 are missing, the message names tv_select.
   */
  @NonNull
  public static ListItemContractBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return at the end of this block and falls through to the error path with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.cardRoot;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_total;
      ImageView ivInfoTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTotal == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tv_pension_no;
      TextView tvPensionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPensionNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_risk_name;
      TextView tvRiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskName == null) {
        break missingId;
      }

      id = R.id.tv_saving_amount;
      TextView tvSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingAmount == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_eligible;
      View viewEligible = ViewBindings.findChildViewById(rootView, id);
      if (viewEligible == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast assumes the layout's root is a
      // CardView.
      return new ListItemContractBinding((CardView) rootView, cardRoot, guideline15, imageView12,
          ivInfo, ivInfoTotal, ivRisk, ivRobotAvatar, textView26, textView27, textView34,
          tvPensionNo, tvPlanName, tvRiskName, tvSavingAmount, tvSelect, view13, view2, viewEligible
          );
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.zenvano.mobilsube:id/tv_select".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
