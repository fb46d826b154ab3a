/*
 * Wraps the list_item_more_detailed_funds layout, whose ScrollView root holds sixteen required
 * views: an ExpandableLayout, two ImageViews, a ConstraintLayout, eleven TextViews and a plain
 * View. inflate creates the tree, adds it to a parent only on request, and passes the root to
 * bind. bind resolves all sixteen in a fixed order and calls the private constructor only when
 * every lookup has returned a view. The binding is immutable, so its references stay tied to the
 * one inflated tree for as long as the binding is used.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ListItemMoreDetailedFundsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The type is the app's own ExpandableLayout, so the view under el_fund_detail must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elFundDetail;

  @NonNull
  public final ImageView ivFundDetail;

  @NonNull
  public final ImageView ivInfoButton;

  /**
   * Held as a ConstraintLayout, so the layout must declare l_title_layout as that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout lTitleLayout;

  @NonNull
  public final TextView tvFundAccountValue;

  @NonNull
  public final TextView tvFundAccountValueTitle;

  @NonNull
  public final TextView tvFundCodeTitle;

  @NonNull
  public final TextView tvFundCodeValue;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundShareNumberTitle;

  @NonNull
  public final TextView tvFundShareNumberValue;

  @NonNull
  public final TextView tvFundSharePriceDateTitle;

  @NonNull
  public final TextView tvFundSharePriceDateValue;

  @NonNull
  public final TextView tvFundSharePriceTitle;

  @NonNull
  public final TextView tvFundSharePriceValue;

  @NonNull
  public final View vFundDetailDivider;

  /**
   * Private, with sixteen child parameters in the same order as the lookups in bind; bind is the
   * only caller and passes nothing it has not checked.
   */
  private ListItemMoreDetailedFundsBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableLayout elFundDetail, @NonNull ImageView ivFundDetail,
      @NonNull ImageView ivInfoButton, @NonNull ConstraintLayout lTitleLayout,
      @NonNull TextView tvFundAccountValue, @NonNull TextView tvFundAccountValueTitle,
      @NonNull TextView tvFundCodeTitle, @NonNull TextView tvFundCodeValue,
      @NonNull TextView tvFundName, @NonNull TextView tvFundShareNumberTitle,
      @NonNull TextView tvFundShareNumberValue, @NonNull TextView tvFundSharePriceDateTitle,
      @NonNull TextView tvFundSharePriceDateValue, @NonNull TextView tvFundSharePriceTitle,
      @NonNull TextView tvFundSharePriceValue, @NonNull View vFundDetailDivider) {
    this.rootView = rootView;
    this.elFundDetail = elFundDetail;
    this.ivFundDetail = ivFundDetail;
    this.ivInfoButton = ivInfoButton;
    this.lTitleLayout = lTitleLayout;
    this.tvFundAccountValue = tvFundAccountValue;
    this.tvFundAccountValueTitle = tvFundAccountValueTitle;
    this.tvFundCodeTitle = tvFundCodeTitle;
    this.tvFundCodeValue = tvFundCodeValue;
    this.tvFundName = tvFundName;
    this.tvFundShareNumberTitle = tvFundShareNumberTitle;
    this.tvFundShareNumberValue = tvFundShareNumberValue;
    this.tvFundSharePriceDateTitle = tvFundSharePriceDateTitle;
    this.tvFundSharePriceDateValue = tvFundSharePriceDateValue;
    this.tvFundSharePriceTitle = tvFundSharePriceTitle;
    this.tvFundSharePriceValue = tvFundSharePriceValue;
    this.vFundDetailDivider = vFundDetailDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call.
    return rootView;
  }

  @NonNull
  public static ListItemMoreDetailedFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreDetailedFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the ScrollView root instead of the parent, which the
    // cast in bind depends on. parent only supplies layout params here, and addView below needs it
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_more_detailed_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreDetailedFundsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the first of sixteen lookups. If el_fund_detail is absent, none of the others run
      // and the message names el_fund_detail, whatever else is missing.
      id = R.id.el_fund_detail;
      ExpandableLayout elFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (elFundDetail == null) {
        break missingId;
      }

      id = R.id.iv_fund_detail;
      ImageView ivFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFundDetail == null) {
        break missingId;
      }

      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout fails the typed assignment with
      // ClassCastException instead of breaking out to the missing-view error.
      id = R.id.l_title_layout;
      ConstraintLayout lTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fund_account_value;
      TextView tvFundAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_fund_account_value_title;
      TextView tvFundAccountValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundAccountValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_code_title;
      TextView tvFundCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_code_value;
      TextView tvFundCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCodeValue == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, not in layout order. So when
      // tv_fund_name and tv_fund_account_value are both absent, tv_fund_account_value is reported
      // because its lookup comes earlier.
      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_number_title;
      TextView tvFundShareNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundShareNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_number_value;
      TextView tvFundShareNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundShareNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_price_date_title;
      TextView tvFundSharePriceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSharePriceDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_price_date_value;
      TextView tvFundSharePriceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSharePriceDateValue == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_price_title;
      TextView tvFundSharePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSharePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_share_price_value;
      TextView tvFundSharePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSharePriceValue == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen references are
      // non-null.
      id = R.id.v_fund_detail_divider;
      View vFundDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFundDetailDivider == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found, so a wrong root type
      // surfaces as ClassCastException and never as a missing-view error.
      return new ListItemMoreDetailedFundsBinding((ScrollView) rootView, elFundDetail, ivFundDetail,
          ivInfoButton, lTitleLayout, tvFundAccountValue, tvFundAccountValueTitle, tvFundCodeTitle,
          tvFundCodeValue, tvFundName, tvFundShareNumberTitle, tvFundShareNumberValue,
          tvFundSharePriceDateTitle, tvFundSharePriceDateValue, tvFundSharePriceTitle,
          tvFundSharePriceValue, vFundDetailDivider);
    }
    // id holds the failed lookup's id because each step sets id just before searching.
    // getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
