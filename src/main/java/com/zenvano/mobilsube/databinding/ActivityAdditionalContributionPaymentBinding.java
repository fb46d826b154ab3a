/*
 * Binds the activity_additional_contribution_payment layout to typed fields in the same way:
 * inflate produces the root, and bind checks each required id under it, wraps the included toolbar
 * in its own binding and calls the private constructor only when every view was found. Unlike the
 * other fields, constraintLayout3 is never looked up by id; bind takes it to be the root view
 * itself, so getRoot and that field return the same object. A missing id ends in a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityAdditionalContributionPaymentBinding implements ViewBinding {
  /**
   * Same object as constraintLayout3, since both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionContInfo;

  @NonNull
  public final Button btnConfirmAddCon;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Assigned the cast root in bind rather than found by id, so changes made through this field act
   * on the whole layout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView kkBlokajInfo;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvAddConCardList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView83;

  /**
   * Nested binding built from the included toolbar view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvAddConPayAmount;

  @NonNull
  public final TextView tvAddConPaySubsidy;

  @NonNull
  public final View view37;

  @NonNull
  public final View view45;

  /**
   * Private so that only bind creates instances; it just stores references that bind has already
   * checked.
   */
  private ActivityAdditionalContributionPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionContInfo, @NonNull Button btnConfirmAddCon,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView kkBlokajInfo, @NonNull LinearLayout linearLayout12,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAddConCardList,
      @NonNull TextView textView10, @NonNull TextView textView74, @NonNull TextView textView77,
      @NonNull TextView textView83, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvAddConPayAmount, @NonNull TextView tvAddConPaySubsidy,
      @NonNull View view37, @NonNull View view45) {
    this.rootView = rootView;
    this.additionContInfo = additionContInfo;
    this.btnConfirmAddCon = btnConfirmAddCon;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.kkBlokajInfo = kkBlokajInfo;
    this.linearLayout12 = linearLayout12;
    this.nestedScrollView = nestedScrollView;
    this.rvAddConCardList = rvAddConCardList;
    this.textView10 = textView10;
    this.textView74 = textView74;
    this.textView77 = textView77;
    this.textView83 = textView83;
    this.toolbar = toolbar;
    this.tvAddConPayAmount = tvAddConPayAmount;
    this.tvAddConPaySubsidy = tvAddConPaySubsidy;
    this.view37 = view37;
    this.view45 = view45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalContributionPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no parent layout params apply
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalContributionPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_additional_contribution_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, and the root
      // is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several ids are missing only the first is named.
   * Each goes through ViewBindings.findChildViewById, which searches below rootView.
   */
  @NonNull
  public static ActivityAdditionalContributionPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.addition_cont_info;
      ImageView additionContInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionContInfo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_add_con;
      Button btnConfirmAddCon = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddCon == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The cast happens here, before the lookups that follow, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point even if later ids are also
      // missing. id is not reassigned for this field and still holds R.id.constraintLayout2, which
      // was found.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_add_con_card_list;
      RecyclerView rvAddConCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddConCardList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_add_con_pay_amount;
      TextView tvAddConPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_add_con_pay_subsidy;
      TextView tvAddConPaySubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConPaySubsidy == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here and passed both as
      // rootView and, through constraintLayout3, as a public field.
      return new ActivityAdditionalContributionPaymentBinding((ConstraintLayout) rootView,
          additionContInfo, btnConfirmAddCon, constraintLayout2, constraintLayout3, kkBlokajInfo,
          linearLayout12, nestedScrollView, rvAddConCardList, textView10, textView74, textView77,
          textView83, binding_toolbar, tvAddConPayAmount, tvAddConPaySubsidy, view37, view45);
    }
    // Example: if view45 is absent, id holds R.id.view45, and the message ends with its resource
    // name, id/view45.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
