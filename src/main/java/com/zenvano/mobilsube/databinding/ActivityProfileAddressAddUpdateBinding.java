/*
 * Turns the inflated address add/update screen into one object whose final fields point at its
 * form views, so callers reach them without repeated id lookups. Callers go through either inflate
 * overload, which builds the view tree from the layout resource and hands its root to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind looks up every required id in a
 * fixed order. It either returns a fully populated instance or throws NullPointerException naming
 * the first id it could not find. The toolbar include is exposed as its own nested
 * ToolbarMainBinding rather than as a raw view, and an instance holds no other state and never
 * changes once built.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Instances come only from bind, so any non-null reference guarantees that every field below
 * points at a view found under the same root.
 */
public final class ActivityProfileAddressAddUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileAddressAddUpdSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etAddressPostCode;

  @NonNull
  public final ImageView ivAddressCityArrow;

  @NonNull
  public final ImageView ivAddressCountryArrow;

  @NonNull
  public final ImageView ivAddressDistrictArrow;

  @NonNull
  public final ImageView ivAddressNeighbourhoodArrow;

  @NonNull
  public final ImageView ivAddressTypeArrow;

  @NonNull
  public final NestedScrollView profileAddressAddUpdScroll;

  /**
   * Nested binding for the included toolbar, so the toolbar's own views are reached as
   * toolbar.<field> rather than through this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddressCityText;

  @NonNull
  public final TextView tvAddressCountryText;

  @NonNull
  public final TextView tvAddressDistrictText;

  @NonNull
  public final TextView tvAddressNeighbourhoodText;

  @NonNull
  public final TextView tvAddressTypeText;

  @NonNull
  public final TextView txAddressAddressNameLabel;

  @NonNull
  public final TextView txAddressCityLabel;

  @NonNull
  public final TextView txAddressCountryLabel;

  @NonNull
  public final TextView txAddressDetailLabel;

  @NonNull
  public final TextView txAddressDistrictLabel;

  @NonNull
  public final TextView txAddressNeighbourhoodLabel;

  @NonNull
  public final TextView txAddressPostCodeLabel;

  @NonNull
  public final TextView txAddressTypeLabel;

  @NonNull
  public final ConstraintLayout vAddressCity;

  @NonNull
  public final ConstraintLayout vAddressCountry;

  @NonNull
  public final ConstraintLayout vAddressDistrict;

  @NonNull
  public final ConstraintLayout vAddressNeighbourhood;

  @NonNull
  public final ConstraintLayout vAddressType;

  @NonNull
  public final ConstraintLayout vProfileAddressAddUpdGroup;

  /**
   * Private so that the only way to get an instance is bind, which calls this once every lookup
   * has succeeded; it only stores references and checks nothing itself.
   */
  private ActivityProfileAddressAddUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileAddressAddUpdSave, @NonNull EditText etAddressDetail,
      @NonNull EditText etAddressName, @NonNull EditText etAddressPostCode,
      @NonNull ImageView ivAddressCityArrow, @NonNull ImageView ivAddressCountryArrow,
      @NonNull ImageView ivAddressDistrictArrow, @NonNull ImageView ivAddressNeighbourhoodArrow,
      @NonNull ImageView ivAddressTypeArrow,
      @NonNull NestedScrollView profileAddressAddUpdScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvAddressCityText, @NonNull TextView tvAddressCountryText,
      @NonNull TextView tvAddressDistrictText, @NonNull TextView tvAddressNeighbourhoodText,
      @NonNull TextView tvAddressTypeText, @NonNull TextView txAddressAddressNameLabel,
      @NonNull TextView txAddressCityLabel, @NonNull TextView txAddressCountryLabel,
      @NonNull TextView txAddressDetailLabel, @NonNull TextView txAddressDistrictLabel,
      @NonNull TextView txAddressNeighbourhoodLabel, @NonNull TextView txAddressPostCodeLabel,
      @NonNull TextView txAddressTypeLabel, @NonNull ConstraintLayout vAddressCity,
      @NonNull ConstraintLayout vAddressCountry, @NonNull ConstraintLayout vAddressDistrict,
      @NonNull ConstraintLayout vAddressNeighbourhood, @NonNull ConstraintLayout vAddressType,
      @NonNull ConstraintLayout vProfileAddressAddUpdGroup) {
    this.rootView = rootView;
    this.btnProfileAddressAddUpdSave = btnProfileAddressAddUpdSave;
    this.etAddressDetail = etAddressDetail;
    this.etAddressName = etAddressName;
    this.etAddressPostCode = etAddressPostCode;
    this.ivAddressCityArrow = ivAddressCityArrow;
    this.ivAddressCountryArrow = ivAddressCountryArrow;
    this.ivAddressDistrictArrow = ivAddressDistrictArrow;
    this.ivAddressNeighbourhoodArrow = ivAddressNeighbourhoodArrow;
    this.ivAddressTypeArrow = ivAddressTypeArrow;
    this.profileAddressAddUpdScroll = profileAddressAddUpdScroll;
    this.toolbar = toolbar;
    this.tvAddressCityText = tvAddressCityText;
    this.tvAddressCountryText = tvAddressCountryText;
    this.tvAddressDistrictText = tvAddressDistrictText;
    this.tvAddressNeighbourhoodText = tvAddressNeighbourhoodText;
    this.tvAddressTypeText = tvAddressTypeText;
    this.txAddressAddressNameLabel = txAddressAddressNameLabel;
    this.txAddressCityLabel = txAddressCityLabel;
    this.txAddressCountryLabel = txAddressCountryLabel;
    this.txAddressDetailLabel = txAddressDetailLabel;
    this.txAddressDistrictLabel = txAddressDistrictLabel;
    this.txAddressNeighbourhoodLabel = txAddressNeighbourhoodLabel;
    this.txAddressPostCodeLabel = txAddressPostCodeLabel;
    this.txAddressTypeLabel = txAddressTypeLabel;
    this.vAddressCity = vAddressCity;
    this.vAddressCountry = vAddressCountry;
    this.vAddressDistrict = vAddressDistrict;
    this.vAddressNeighbourhood = vAddressNeighbourhood;
    this.vAddressType = vAddressType;
    this.vProfileAddressAddUpdGroup = vProfileAddressAddUpdGroup;
  }

  /**
   * Returns the same root view bind received, for example to pass to setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must then place the
   * returned root in a window or container.
   */
  @NonNull
  public static ActivityProfileAddressAddUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProfileAddressAddUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, inflate would return
    // parent instead of the layout root, and bind would then search the wrong tree. parent is
    // still passed so that the root gets layout params matching it.
    View root = inflater.inflate(R.layout.activity_profile_address_add_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout carrying every id below, because the constructor
   * call casts it; a root of another type fails with ClassCastException only after all the lookups
   * pass.
   */
  @NonNull
  public static ActivityProfileAddressAddUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block, so the code after it runs only after a
    // break, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_profile_address_add_upd_save;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. A view with the right id but another class fails at this assignment
      // with ClassCastException instead.
      Button btnProfileAddressAddUpdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAddressAddUpdSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_address_post_code;
      EditText etAddressPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPostCode == null) {
        break missingId;
      }

      id = R.id.iv_address_city_arrow;
      ImageView ivAddressCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_country_arrow;
      ImageView ivAddressCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCountryArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_district_arrow;
      ImageView ivAddressDistrictArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDistrictArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_neighbourhood_arrow;
      ImageView ivAddressNeighbourhoodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressNeighbourhoodArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_type_arrow;
      ImageView ivAddressTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTypeArrow == null) {
        break missingId;
      }

      id = R.id.profile_address_add_upd_scroll;
      NestedScrollView profileAddressAddUpdScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressAddUpdScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarMainBinding.bind throws comes ahead
      // of the checks on later ids such as tv_address_city_text.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_address_city_text;
      TextView tvAddressCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCityText == null) {
        break missingId;
      }

      id = R.id.tv_address_country_text;
      TextView tvAddressCountryText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCountryText == null) {
        break missingId;
      }

      id = R.id.tv_address_district_text;
      TextView tvAddressDistrictText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistrictText == null) {
        break missingId;
      }

      id = R.id.tv_address_neighbourhood_text;
      TextView tvAddressNeighbourhoodText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNeighbourhoodText == null) {
        break missingId;
      }

      id = R.id.tv_address_type_text;
      TextView tvAddressTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTypeText == null) {
        break missingId;
      }

      id = R.id.tx_address_address_name_label;
      TextView txAddressAddressNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressAddressNameLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_city_label;
      TextView txAddressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressCityLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_country_label;
      TextView txAddressCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressCountryLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_detail_label;
      TextView txAddressDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressDetailLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_district_label;
      TextView txAddressDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressDistrictLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_neighbourhood_label;
      TextView txAddressNeighbourhoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressNeighbourhoodLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_post_code_label;
      TextView txAddressPostCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressPostCodeLabel == null) {
        break missingId;
      }

      id = R.id.tx_address_type_label;
      TextView txAddressTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAddressTypeLabel == null) {
        break missingId;
      }

      // Order only affects the message: if both tx_address_city_label and v_address_city are
      // absent, the break at tx_address_city_label leaves id pointing there, so v_address_city is
      // never checked or reported.
      id = R.id.v_address_city;
      ConstraintLayout vAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (vAddressCity == null) {
        break missingId;
      }

      id = R.id.v_address_country;
      ConstraintLayout vAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (vAddressCountry == null) {
        break missingId;
      }

      id = R.id.v_address_district;
      ConstraintLayout vAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (vAddressDistrict == null) {
        break missingId;
      }

      id = R.id.v_address_neighbourhood;
      ConstraintLayout vAddressNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (vAddressNeighbourhood == null) {
        break missingId;
      }

      id = R.id.v_address_type;
      ConstraintLayout vAddressType = ViewBindings.findChildViewById(rootView, id);
      if (vAddressType == null) {
        break missingId;
      }

      id = R.id.v_profile_address_add_upd_group;
      ConstraintLayout vProfileAddressAddUpdGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAddressAddUpdGroup == null) {
        break missingId;
      }

      // The toolbar argument is binding_toolbar, the nested binding, not the toolbar view that was
      // looked up.
      return new ActivityProfileAddressAddUpdateBinding((ConstraintLayout) rootView,
          btnProfileAddressAddUpdSave, etAddressDetail, etAddressName, etAddressPostCode,
          ivAddressCityArrow, ivAddressCountryArrow, ivAddressDistrictArrow,
          ivAddressNeighbourhoodArrow, ivAddressTypeArrow, profileAddressAddUpdScroll,
          binding_toolbar, tvAddressCityText, tvAddressCountryText, tvAddressDistrictText,
          tvAddressNeighbourhoodText, tvAddressTypeText, txAddressAddressNameLabel,
          txAddressCityLabel, txAddressCountryLabel, txAddressDetailLabel, txAddressDistrictLabel,
          txAddressNeighbourhoodLabel, txAddressPostCodeLabel, txAddressTypeLabel, vAddressCity,
          vAddressCountry, vAddressDistrict, vAddressNeighbourhood, vAddressType,
          vProfileAddressAddUpdGroup);
    }
    // Runs only after a break; getResourceName turns the numeric id back into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full form, e.g. "com.zenvano.mobilsube:id/et_address_name" when the
    // address name field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
