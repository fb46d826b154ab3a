/*
 * Binds the user info card layout: inflate builds the tree from activity_user_info_card and hands
 * the root to bind. bind looks up three TextViews and the included toolbar by id, in a fixed
 * order: customer_tc, toolbar, tv_user_info_card, then txt_customer_name. The first missing view
 * stops the search, so when several are missing the exception names only the earliest one. The
 * resulting object keeps the root and all four references for the caller.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_user_info_card. Every field is non-null once
 * bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerTc;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvUserInfoCard;

  @NonNull
  public final TextView txtCustomerName;

  private ActivityUserInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerTc, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvUserInfoCard, @NonNull TextView txtCustomerName) {
    this.rootView = rootView;
    this.customerTc = customerTc;
    this.toolbar = toolbar;
    this.tvUserInfoCard = tvUserInfoCard;
    this.txtCustomerName = txtCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent.
    // Attaching, when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCardBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.customer_tc;
      TextView customerTc = ViewBindings.findChildViewById(rootView, id);
      if (customerTc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's root view is wrapped in its own binding before tv_user_info_card and
      // txt_customer_name are searched for. Whatever ToolbarMainBinding.bind does therefore
      // happens first.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_user_info_card;
      TextView tvUserInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoCard == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast needs the layout's root element
      // to be a ConstraintLayout.
      return new ActivityUserInfoCardBinding((ConstraintLayout) rootView, customerTc,
          binding_toolbar, tvUserInfoCard, txtCustomerName);
    }
    // For example, if customer_tc is found but the toolbar is not, id still holds R.id.toolbar at
    // this point. The message then ends with the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
