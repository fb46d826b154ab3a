/*
 * Maps the activity_pension_payments layout to typed fields. These are two RecyclerViews, a bottom
 * sheet, a top area, and two nested bindings, one for the sponsored-payment info block and one for
 * the toolbar. Inflating goes through the three-argument inflate, which always hands its root to
 * bind. bind checks each required ID in turn and throws on the first one not found.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityPensionPaymentsBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind fills it with the same cast root that also populates the public
   * rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentsDetailCard;

  @NonNull
  public final RecyclerView rvPaymentsDetailTextButton;

  /**
   * Holds the nested binding for the included sponsored-payment info layout, not the raw included
   * view.
   */
  @NonNull
  public final LayoutSponsoredPaymentInfoBinding sponsoredPaymentInfo;

  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityPensionPaymentsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvPaymentsDetailCard,
      @NonNull RecyclerView rvPaymentsDetailTextButton,
      @NonNull LayoutSponsoredPaymentInfoBinding sponsoredPaymentInfo,
      @NonNull ToolbarWithSpinnerBinding toolbar, @NonNull ConstraintLayout topView) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.rootView = rootView;
    this.rvPaymentsDetailCard = rvPaymentsDetailCard;
    this.rvPaymentsDetailTextButton = rvPaymentsDetailTextButton;
    this.sponsoredPaymentInfo = sponsoredPaymentInfo;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPensionPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view, and attaching is done manually
    // only when requested.
    View root = inflater.inflate(R.layout.activity_pension_payments, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit through one shared error path. id holds the
    // ID that was being searched.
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

      // The layout root must be a CoordinatorLayout. Otherwise this cast throws ClassCastException
      // before the RecyclerView lookups.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_payments_detail_card;
      RecyclerView rvPaymentsDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsDetailCard == null) {
        break missingId;
      }

      id = R.id.rv_payments_detail_text_button;
      RecyclerView rvPaymentsDetailTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsDetailTextButton == null) {
        break missingId;
      }

      id = R.id.sponsored_payment_info;
      View sponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredPaymentInfo == null) {
        break missingId;
      }
      // The included view found above becomes the root of its own binding. Its inner views are
      // resolved by that binding's bind.
      LayoutSponsoredPaymentInfoBinding binding_sponsoredPaymentInfo = LayoutSponsoredPaymentInfoBinding.bind(sponsoredPaymentInfo);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way, as a nested binding built from the found view.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root fills two slots, the private root and the public rootView field, so both point to
      // one object.
      return new ActivityPensionPaymentsBinding((CoordinatorLayout) rootView, blueBg, bottomSheet,
          rootLayout, rvPaymentsDetailCard, rvPaymentsDetailTextButton, binding_sponsoredPaymentInfo,
          binding_toolbar, topView);
    }
    // Reached only through a break. It reports the first missing ID in lookup order, such as
    // rv_payments_detail_card before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
