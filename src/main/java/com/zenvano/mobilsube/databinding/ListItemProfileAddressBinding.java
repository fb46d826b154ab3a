/*
 * Binds the list_item_profile_address layout: a ConstraintLayout root holding a box container, an
 * edit arrow image and sixteen TextViews. The TextViews are named as seven value/label pairs plus
 * tvAddressEdit and tvAddressLabel. inflate creates the layout and hands its root to bind. bind
 * resolves all eighteen children in alphabetical id order and throws on the first one not found,
 * naming it, so a returned binding has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemProfileAddressBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only ImageView child, and the first one bind looks up.
     */
    @NonNull
    public final ImageView ivAddressEditArrow;

    /**
     * Each value field and its Label partner are separate TextViews, so setting text on one does
     * not change the other.
     */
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

    /**
     * tvAddressEdit and tvAddressLabel have no Label partner, unlike the other fourteen TextViews.
     */
    @NonNull
    public final TextView tvAddressEdit;

    @NonNull
    public final TextView tvAddressLabel;

    @NonNull
    public final TextView tvAddressNeighborhood;

    @NonNull
    public final TextView tvAddressNeighborhoodLabel;

    @NonNull
    public final TextView tvAddressPostcode;

    @NonNull
    public final TextView tvAddressPostcodeLabel;

    @NonNull
    public final TextView tvAddressType;

    @NonNull
    public final TextView tvAddressTypeLabel;

    /**
     * A ConstraintLayout child distinct from the root, found by its own id and checked last in
     * bind.
     */
    @NonNull
    public final ConstraintLayout vAddressBox;

    /**
     * Takes eighteen children plus the root, in the order bind resolves them, which also matches
     * the field order. Adding a view means updating the fields, this list and the call in bind
     * together.
     */
    private ListItemProfileAddressBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivAddressEditArrow,
                                          @NonNull TextView tvAddressAddress,
                                          @NonNull TextView tvAddressAddressLabel,
                                          @NonNull TextView tvAddressCity,
                                          @NonNull TextView tvAddressCityLabel,
                                          @NonNull TextView tvAddressCountry,
                                          @NonNull TextView tvAddressCountryLabel,
                                          @NonNull TextView tvAddressDistrict,
                                          @NonNull TextView tvAddressDistrictLabel,
                                          @NonNull TextView tvAddressEdit,
                                          @NonNull TextView tvAddressLabel,
                                          @NonNull TextView tvAddressNeighborhood,
                                          @NonNull TextView tvAddressNeighborhoodLabel,
                                          @NonNull TextView tvAddressPostcode,
                                          @NonNull TextView tvAddressPostcodeLabel,
                                          @NonNull TextView tvAddressType,
                                          @NonNull TextView tvAddressTypeLabel,
                                          @NonNull ConstraintLayout vAddressBox) {
        this.rootView = rootView;
        this.ivAddressEditArrow = ivAddressEditArrow;
        this.tvAddressAddress = tvAddressAddress;
        this.tvAddressAddressLabel = tvAddressAddressLabel;
        this.tvAddressCity = tvAddressCity;
        this.tvAddressCityLabel = tvAddressCityLabel;
        this.tvAddressCountry = tvAddressCountry;
        this.tvAddressCountryLabel = tvAddressCountryLabel;
        this.tvAddressDistrict = tvAddressDistrict;
        this.tvAddressDistrictLabel = tvAddressDistrictLabel;
        this.tvAddressEdit = tvAddressEdit;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressNeighborhood = tvAddressNeighborhood;
        this.tvAddressNeighborhoodLabel = tvAddressNeighborhoodLabel;
        this.tvAddressPostcode = tvAddressPostcode;
        this.tvAddressPostcodeLabel = tvAddressPostcodeLabel;
        this.tvAddressType = tvAddressType;
        this.tvAddressTypeLabel = tvAddressTypeLabel;
        this.vAddressBox = vAddressBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root wherever it
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root,
        // while attachment waits for the check below.
        View root = inflater.inflate(R.layout.list_item_profile_address, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: with attachToParent true and parent null, this call throws
            // before bind runs.
            parent.addView(root);
        }
        // A missing child still throws here after the root was added, leaving it attached with no
        // binding returned.
        return bind(root);
    }

    @NonNull
    public static ListItemProfileAddressBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // Each step sets id before calling findChildViewById, so a break always leaves id
            // naming the child just searched.
            id = R.id.iv_address_edit_arrow;
            ImageView ivAddressEditArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressEditArrow == null) {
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

            // Example: if tv_address_district_label and tv_address_type are both missing, the
            // checks stop here first and the message names the district label.
            id = R.id.tv_address_district_label;
            TextView tvAddressDistrictLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDistrictLabel == null) {
                break missingId;
            }

            id = R.id.tv_address_edit;
            TextView tvAddressEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressEdit == null) {
                break missingId;
            }

            id = R.id.tv_address_label;
            TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLabel == null) {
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

            id = R.id.tv_address_postcode;
            TextView tvAddressPostcode = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPostcode == null) {
                break missingId;
            }

            id = R.id.tv_address_postcode_label;
            TextView tvAddressPostcodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPostcodeLabel == null) {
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

            // The box is checked last, so a layout lacking only this child passes seventeen
            // lookups before the throw.
            id = R.id.v_address_box;
            ConstraintLayout vAddressBox = ViewBindings.findChildViewById(rootView, id);
            if (vAddressBox == null) {
                break missingId;
            }

            // The root is cast only now. A non-ConstraintLayout root with all children present
            // throws ClassCastException rather than the missing-view error.
            return new ListItemProfileAddressBinding((ConstraintLayout) rootView,
                    ivAddressEditArrow, tvAddressAddress, tvAddressAddressLabel, tvAddressCity,
                    tvAddressCityLabel, tvAddressCountry, tvAddressCountryLabel, tvAddressDistrict,
                    tvAddressDistrictLabel, tvAddressEdit, tvAddressLabel, tvAddressNeighborhood,
                    tvAddressNeighborhoodLabel, tvAddressPostcode, tvAddressPostcodeLabel,
                    tvAddressType, tvAddressTypeLabel, vAddressBox);
        }
        // The message joins the fixed prefix with the full resource name, meaning the package,
        // type and entry of the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
