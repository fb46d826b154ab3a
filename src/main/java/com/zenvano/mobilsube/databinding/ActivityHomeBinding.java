/*
 * Binds the activity_home layout, whose root is a CoordinatorLayout, to typed fields for its
 * children, including nested bindings for the special-offer popup and the toolbar. inflate builds
 * the tree and calls bind. bind looks up each required child by id in field order and stops at the
 * first absent one with a NullPointerException naming it; otherwise it passes everything to the
 * private constructor. The root is held twice: the private rootView_ that getRoot returns and the
 * public rootView field are set to the same CoordinatorLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.WormDotsIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ImageView activityHomeProfilImage;

  @NonNull
  public final FrameLayout activityHomeSpecialOfferPopup;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ViewPager2 chartViewPager;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout llTotalSaving;

  /**
   * Public alias of the root. bind fills it with the same reference as rootView_, so changes made
   * through either affect the one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvOverview;

  /**
   * Nested binding for the specialOfferPopup child. It is separate from
   * activityHomeSpecialOfferPopup, which is a FrameLayout with its own id.
   */
  @NonNull
  public final ItemSpecialOfferPopupBinding specialOfferPopup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TabLayout tlLine;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvHomeCustomerName;

  @NonNull
  public final TextView tvHomeTotalSaving;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Private, so instances come only from bind after every lookup passed. Argument order must match
   * the field list: several neighbours share a type (TextView, LinearLayout), so a swap would
   * still compile.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ImageView activityHomeProfilImage,
      @NonNull FrameLayout activityHomeSpecialOfferPopup, @NonNull View blueBg,
      @NonNull NestedScrollView bottomSheet, @NonNull ViewPager2 chartViewPager,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout llTotalSaving,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvOverview,
      @NonNull ItemSpecialOfferPopupBinding specialOfferPopup, @NonNull TextView textView2,
      @NonNull TextView textView91, @NonNull TabLayout tlLine, @NonNull ToolbarMainBinding toolbar,
      @NonNull ConstraintLayout topView, @NonNull TextView tvHomeCustomerName,
      @NonNull TextView tvHomeTotalSaving, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView_ = rootView_;
    this.activityHomeProfilImage = activityHomeProfilImage;
    this.activityHomeSpecialOfferPopup = activityHomeSpecialOfferPopup;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.chartViewPager = chartViewPager;
    this.linearLayout14 = linearLayout14;
    this.llTotalSaving = llTotalSaving;
    this.rootView = rootView;
    this.rvOverview = rvOverview;
    this.specialOfferPopup = specialOfferPopup;
    this.textView2 = textView2;
    this.textView91 = textView91;
    this.tlLine = tlLine;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvHomeCustomerName = tvHomeCustomerName;
    this.tvHomeTotalSaving = tvHomeTotalSaving;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Returns rootView_, so getRoot() and the rootView field are interchangeable.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the inflated root is returned, then adds it to parent when asked.
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Lookups follow field declaration order, in which rootView sits between llTotalSaving and
    // rvOverview; that slot is filled by the cast below rather than by a lookup.
    missingId: {
      id = R.id.activity_home_profil_image;
      ImageView activityHomeProfilImage = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeProfilImage == null) {
        break missingId;
      }

      id = R.id.activityHomeSpecialOfferPopup;
      FrameLayout activityHomeSpecialOfferPopup = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeSpecialOfferPopup == null) {
        break missingId;
      }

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

      id = R.id.chartViewPager;
      ViewPager2 chartViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chartViewPager == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.ll_total_saving;
      LinearLayout llTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSaving == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById skips the view it is given. It is cast
      // here instead, so a root of another type throws ClassCastException before the remaining
      // children are checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_overview;
      RecyclerView rvOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvOverview == null) {
        break missingId;
      }

      // The popup is found as a plain View and wrapped by ItemSpecialOfferPopupBinding.bind; only
      // the wrapper is kept.
      id = R.id.specialOfferPopup;
      View specialOfferPopup = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPopup == null) {
        break missingId;
      }
      ItemSpecialOfferPopupBinding binding_specialOfferPopup = ItemSpecialOfferPopupBinding.bind(specialOfferPopup);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.tl_line;
      TabLayout tlLine = ViewBindings.findChildViewById(rootView, id);
      if (tlLine == null) {
        break missingId;
      }

      // Same toolbar id as the other screens, but bound here through ToolbarMainBinding rather
      // than ToolbarWithTitleCardBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_home_customer_name;
      TextView tvHomeCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_home_total_saving;
      TextView tvHomeTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalSaving == null) {
        break missingId;
      }

      // WormDotsIndicator comes from the presentation.ui.CustomViews package. The view with this
      // id must be of that class, or the cast on assignment fails.
      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityHomeBinding(rootView_, activityHomeProfilImage,
          activityHomeSpecialOfferPopup, blueBg, bottomSheet, chartViewPager, linearLayout14,
          llTotalSaving, rootView_, rvOverview, binding_specialOfferPopup, textView2, textView91,
          tlLine, binding_toolbar, topView, tvHomeCustomerName, tvHomeTotalSaving,
          wormDotsIndicator);
    }
    // For example, with every view present except tv_home_total_saving, id last held
    // R.id.tv_home_total_saving, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
