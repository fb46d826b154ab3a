/*
 * Binds the activity_insurance_pay_list layout to typed fields: a button, an info
 * ConstraintLayout, a RecyclerView, three TextViews and a toolbar wrapped in
 * ToolbarWithTitleCardBinding. inflate builds the tree and forwards it to bind. bind looks up each
 * required child in a fixed order and returns a new instance only when all are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityInsurancePayListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is cast from the bound view only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegPayOk;

  /**
   * A nested ConstraintLayout inside the root, typed as ConstraintLayout by the generic lookup in
   * bind.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RecyclerView rvRegularPaylist;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvKkEntegrate;

  @NonNull
  public final TextView tvNoPayments;

  @NonNull
  public final TextView tvTotalRegularPay;

  private ActivityInsurancePayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegPayOk, @NonNull ConstraintLayout clInfo,
      @NonNull RecyclerView rvRegularPaylist, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvKkEntegrate, @NonNull TextView tvNoPayments,
      @NonNull TextView tvTotalRegularPay) {
    this.rootView = rootView;
    this.btnRegPayOk = btnRegPayOk;
    this.clInfo = clInfo;
    this.rvRegularPaylist = rvRegularPaylist;
    this.toolbar = toolbar;
    this.tvKkEntegrate = tvKkEntegrate;
    this.tvNoPayments = tvNoPayments;
    this.tvTotalRegularPay = tvTotalRegularPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind expects to
    // cast. Attaching is handled by the addView call below.
    View root = inflater.inflate(R.layout.activity_insurance_pay_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePayListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the first absent view. The order
    // is button, info layout, list, toolbar, then the three TextViews. For example, a layout
    // lacking both cl_info and tv_no_payments reports cl_info.
    missingId: {
      id = R.id.btn_reg_pay_ok;
      // The generic lookup casts to Button on assignment, so a view with this ID of another class
      // throws ClassCastException rather than being reported as missing.
      Button btnRegPayOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRegPayOk == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.rv_regular_paylist;
      RecyclerView rvRegularPaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvRegularPaylist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its nested binding, and only that binding is kept.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_kk_entegrate;
      TextView tvKkEntegrate = ViewBindings.findChildViewById(rootView, id);
      if (tvKkEntegrate == null) {
        break missingId;
      }

      id = R.id.tv_no_payments;
      TextView tvNoPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayments == null) {
        break missingId;
      }

      id = R.id.tv_total_regular_pay;
      TextView tvTotalRegularPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRegularPay == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. Missing children are therefore reported before a
      // root of the wrong type would raise ClassCastException.
      return new ActivityInsurancePayListBinding((ConstraintLayout) rootView, btnRegPayOk, clInfo,
          rvRegularPaylist, binding_toolbar, tvKkEntegrate, tvNoPayments, tvTotalRegularPay);
    }
    // Maps the failing numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
