/*
 * Binds the activity_insurance_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * These include two RecyclerViews, a NestedScrollView, a header ConstraintLayout and a toolbar
 * wrapped in ToolbarWithSpinnerBinding. inflate creates the tree and passes it to bind. bind
 * checks eight children in a fixed order, with the root cast done partway through, and throws a
 * NullPointerException naming the first missing ID. The root is stored twice, in rootView_ for
 * getRoot and in the public rootView.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityInsuranceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root here and into rootView, so both always
   * refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView insuranceTenzil;

  @NonNull
  public final LinearLayout llPassiveInsurance;

  /**
   * The same CoordinatorLayout as rootView_, exposed publicly under the layout's root ID name.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyInsuranceDetailCard;

  @NonNull
  public final RecyclerView rvPensionDetailTextButton;

  /**
   * Unlike the toolbars in the sibling bindings, this one is wrapped in ToolbarWithSpinnerBinding,
   * so the included toolbar layout must match that binding's expected children.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  private ActivityInsuranceDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
      @NonNull TextView insuranceTenzil, @NonNull LinearLayout llPassiveInsurance,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvMyInsuranceDetailCard,
      @NonNull RecyclerView rvPensionDetailTextButton, @NonNull ToolbarWithSpinnerBinding toolbar,
      @NonNull ConstraintLayout topView) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.insuranceTenzil = insuranceTenzil;
    this.llPassiveInsurance = llPassiveInsurance;
    this.rootView = rootView;
    this.rvMyInsuranceDetailCard = rvMyInsuranceDetailCard;
    this.rvPensionDetailTextButton = rvPensionDetailTextButton;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root itself rather than the
    // parent. Attaching, if requested, happens separately.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. The order is
    // blueBg, bottomSheet, insurance_tenzil, ll_passive_insurance, then the two RecyclerViews,
    // toolbar and topView.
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

      id = R.id.insurance_tenzil;
      TextView insuranceTenzil = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTenzil == null) {
        break missingId;
      }

      id = R.id.ll_passive_insurance;
      LinearLayout llPassiveInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llPassiveInsurance == null) {
        break missingId;
      }

      // The cast sits after the first four lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException only if those four views were all found; otherwise the missing-view
      // exception is raised first.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_my_insurance_detail_card;
      RecyclerView rvMyInsuranceDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInsuranceDetailCard == null) {
        break missingId;
      }

      id = R.id.rv_pension_detail_text_button;
      RecyclerView rvPensionDetailTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rvPensionDetailTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's raw view is discarded once its nested binding is built.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      // The generic lookup casts to ConstraintLayout on assignment, so a topView of another class
      // throws ClassCastException instead of counting as missing.
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView_ is passed in both root positions.
      return new ActivityInsuranceDetailBinding(rootView_, blueBg, bottomSheet, insuranceTenzil, llPassiveInsurance, rootView_, rvMyInsuranceDetailCard, rvPensionDetailTextButton, binding_toolbar, topView);
    }
    // Turns the recorded numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
