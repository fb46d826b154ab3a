/*
 * Holds typed references to the twenty-one child views of the item_addres_info layout, plus its
 * ConstraintLayout root, so callers can set the TextViews and wire the Buttons and ImageViews
 * without repeated lookups. Instances come only from bind, reached directly or through either
 * inflate method. bind checks each child in turn and throws on the first one missing. Every field
 * is final and fixed at construction, so a holder stays tied to the one view tree it was built
 * from, and a new tree needs a new bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemAddresInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adressInfoTitle;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivBsFastAccessInvisible;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressAddressLabel;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressCityLabel;

  @NonNull
  public final TextView tvAddressCountry;

  @NonNull
  public final TextView tvAddressCountryLabel;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressDistrictLabel;

  @NonNull
  public final TextView tvAddressNeighborhood;

  @NonNull
  public final TextView tvAddressNeighborhoodLabel;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvAddressTypeLabel;

  @NonNull
  public final TextView tvBsFastAccessTitle;

  @NonNull
  public final View view55;

  /**
   * Private and called only from bind after every lookup has passed, which is what makes the
   * NonNull annotations hold for all twenty-two fields.
   */
  private ItemAddresInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adressInfoTitle, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ImageView ivBsFastAccessInvisible,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTwoButton, @NonNull View spacer,
      @NonNull TextView tvAddressAddress, @NonNull TextView tvAddressAddressLabel,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressCityLabel,
      @NonNull TextView tvAddressCountry, @NonNull TextView tvAddressCountryLabel,
      @NonNull TextView tvAddressDistrict, @NonNull TextView tvAddressDistrictLabel,
      @NonNull TextView tvAddressNeighborhood, @NonNull TextView tvAddressNeighborhoodLabel,
      @NonNull TextView tvAddressType, @NonNull TextView tvAddressTypeLabel,
      @NonNull TextView tvBsFastAccessTitle, @NonNull View view55) {
    this.rootView = rootView;
    this.adressInfoTitle = adressInfoTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivBsFastAccessInvisible = ivBsFastAccessInvisible;
    this.ivClose = ivClose;
    this.llTwoButton = llTwoButton;
    this.spacer = spacer;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressAddressLabel = tvAddressAddressLabel;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressCityLabel = tvAddressCityLabel;
    this.tvAddressCountry = tvAddressCountry;
    this.tvAddressCountryLabel = tvAddressCountryLabel;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressDistrictLabel = tvAddressDistrictLabel;
    this.tvAddressNeighborhood = tvAddressNeighborhood;
    this.tvAddressNeighborhoodLabel = tvAddressNeighborhoodLabel;
    this.tvAddressType = tvAddressType;
    this.tvAddressTypeLabel = tvAddressTypeLabel;
    this.tvBsFastAccessTitle = tvBsFastAccessTitle;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddresInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below runs only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_addres_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddresInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, from adress_info_title to view55, and stop at the first null.
    // If, say, tv_address_city and view55 are both missing, the exception names only
    // tv_address_city. Fixing that one id can then reveal view55 on the next run.
    missingId: {
      id = R.id.adress_info_title;
      ConstraintLayout adressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (adressInfoTitle == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_bs_fast_access_invisible;
      ImageView ivBsFastAccessInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivBsFastAccessInvisible == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_two_button;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      // Because the local is typed View, this step accepts any widget class at that id, so
      // changing the widget type in the layout does not break the lookup.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_address_address;
      TextView tvAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_address_label;
      TextView tvAddressAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_city_label;
      TextView tvAddressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_country;
      TextView tvAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCountry == null) {
        break missingId;
      }

      id = R.id.tv_address_country_label;
      TextView tvAddressCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCountryLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_district;
      TextView tvAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistrict == null) {
        break missingId;
      }

      id = R.id.tv_address_district_label;
      TextView tvAddressDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistrictLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_neighborhood;
      TextView tvAddressNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNeighborhood == null) {
        break missingId;
      }

      id = R.id.tv_address_neighborhood_label;
      TextView tvAddressNeighborhoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNeighborhoodLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_address_type_label;
      TextView tvAddressTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bs_fast_access_title;
      TextView tvBsFastAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsFastAccessTitle == null) {
        break missingId;
      }

      // Last check; getting past it means all twenty-one children were found.
      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemAddresInfoBinding((ConstraintLayout) rootView, adressInfoTitle, btnNegative,
          btnPositive, ivBsFastAccessInvisible, ivClose, llTwoButton, spacer, tvAddressAddress,
          tvAddressAddressLabel, tvAddressCity, tvAddressCityLabel, tvAddressCountry,
          tvAddressCountryLabel, tvAddressDistrict, tvAddressDistrictLabel, tvAddressNeighborhood,
          tvAddressNeighborhoodLabel, tvAddressType, tvAddressTypeLabel, tvBsFastAccessTitle,
          view55);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that wants to survive a mismatched layout must
    // catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
