/*
 * Binds the views of the contract info layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate produces the root and passes it to bind. bind searches for each required child in order,
 * stops at the first absent one and throws a NullPointerException that names it. The robo item and
 * the toolbar are wrapped in their own binding objects. The root is exposed twice, through getRoot
 * and through the public rootView field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityContractInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * A nested binding built from the contract_info_robo child, stored in place of the raw view.
   */
  @NonNull
  public final ListItemGeneralRoboV2Binding contractInfoRobo;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvContractInfoAction;

  @NonNull
  public final RecyclerView rvContractSummary;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  private ActivityContractInfoBinding(@NonNull CoordinatorLayout rootView_, @NonNull View blueBg,
      @NonNull NestedScrollView bottomSheet,
      @NonNull ListItemGeneralRoboV2Binding contractInfoRobo,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvContractInfoAction,
      @NonNull RecyclerView rvContractSummary, @NonNull TextView textView,
      @NonNull ToolbarWithSpinnerBinding toolbar, @NonNull ConstraintLayout topView) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.contractInfoRobo = contractInfoRobo;
    this.rootView = rootView;
    this.rvContractInfoAction = rvContractInfoAction;
    this.rvContractSummary = rvContractSummary;
    this.textView = textView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root and not parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_contract_info, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup, and no lookup after it runs.
    missingId: {
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.contract_info_robo;
      // Found as a plain View because it is only passed on to ListItemGeneralRoboV2Binding.bind,
      // whose result is what the instance stores.
      View contractInfoRobo = ViewBindings.findChildViewById(rootView, id);
      if (contractInfoRobo == null) {
        break missingId;
      }
      ListItemGeneralRoboV2Binding binding_contractInfoRobo = ListItemGeneralRoboV2Binding.bind(contractInfoRobo);

      // This cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when a later child such as topView is missing.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_contract_info_action;
      RecyclerView rvContractInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (rvContractInfoAction == null) {
        break missingId;
      }

      id = R.id.rv_contract_summary;
      RecyclerView rvContractSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvContractSummary == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check above, so the nested toolbar binding never receives a null
      // view.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the field behind getRoot and the public rootView
      // field with the same view.
      return new ActivityContractInfoBinding(rootView_, blueBg, bottomSheet, binding_contractInfoRobo,
          rootView_, rvContractInfoAction, rvContractSummary, textView, binding_toolbar, topView);
    }
    // This builds the message from the first missing id, e.g. "Missing required view with ID:
    // com.zenvano.mobilsube:id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
