/*
 * Wraps one inflated list_item_befas_companies layout and gives typed access to its views through
 * fields, so callers need no repeated lookups. inflate builds the view tree and passes it to bind.
 * bind finds each required child by id and calls the private constructor only after every one is
 * found, so a returned object has every field set. A missing child makes bind throw a
 * NullPointerException that names that id. getRoot returns the outer LinearLayout, which is also
 * exposed as itemBackground.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ListItemBefasCompaniesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBefasFundsCompanies;

  @NonNull
  public final ExpandableLayout elBefasFundsCompany;

  /**
   * Same LinearLayout object as rootView; bind takes it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final LinearLayout itemBackground;

  @NonNull
  public final ImageView ivArrowBefasFundsCompany;

  @NonNull
  public final RecyclerView rvBefasCompanyFunds;

  @NonNull
  public final StatefulLayout slBefasFundsCompany;

  @NonNull
  public final ShadowView svBefasFundCompanyName;

  @NonNull
  public final TextView tvBefasFundsCompanyName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the argument order in bind must match these parameters.
   */
  private ListItemBefasCompaniesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBefasFundsCompanies, @NonNull ExpandableLayout elBefasFundsCompany,
      @NonNull LinearLayout itemBackground, @NonNull ImageView ivArrowBefasFundsCompany,
      @NonNull RecyclerView rvBefasCompanyFunds, @NonNull StatefulLayout slBefasFundsCompany,
      @NonNull ShadowView svBefasFundCompanyName, @NonNull TextView tvBefasFundsCompanyName) {
    this.rootView = rootView;
    this.clBefasFundsCompanies = clBefasFundsCompanies;
    this.elBefasFundsCompany = elBefasFundsCompany;
    this.itemBackground = itemBackground;
    this.ivArrowBefasFundsCompany = ivArrowBefasFundsCompany;
    this.rvBefasCompanyFunds = rvBefasCompanyFunds;
    this.slBefasFundsCompany = slBefasFundsCompany;
    this.svBefasFundCompanyName = svBefasFundCompanyName;
    this.tvBefasFundsCompanyName = tvBefasFundsCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params;
   * the overload that takes a parent keeps them.
   */
  @NonNull
  public static ListItemBefasCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBefasCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the new root itself, which bind needs. When attachToParent is true, parent must
    // be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.list_item_befas_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBefasCompaniesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this labeled block straight to the throw below, with id
    // still holding the id that was not found; reaching the return means all seven lookups
    // succeeded.
    missingId: {
      id = R.id.cl_befas_funds_companies;
      ConstraintLayout clBefasFundsCompanies = ViewBindings.findChildViewById(rootView, id);
      if (clBefasFundsCompanies == null) {
        break missingId;
      }

      id = R.id.el_befas_funds_company;
      ExpandableLayout elBefasFundsCompany = ViewBindings.findChildViewById(rootView, id);
      if (elBefasFundsCompany == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-id exception.
      LinearLayout itemBackground = (LinearLayout) rootView;

      id = R.id.iv_arrow_befas_funds_company;
      ImageView ivArrowBefasFundsCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBefasFundsCompany == null) {
        break missingId;
      }

      id = R.id.rv_befas_company_funds;
      RecyclerView rvBefasCompanyFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvBefasCompanyFunds == null) {
        break missingId;
      }

      id = R.id.sl_befas_funds_company;
      StatefulLayout slBefasFundsCompany = ViewBindings.findChildViewById(rootView, id);
      if (slBefasFundsCompany == null) {
        break missingId;
      }

      id = R.id.sv_befas_fund_company_name;
      ShadowView svBefasFundCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (svBefasFundCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_befas_funds_company_name;
      TextView tvBefasFundsCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBefasFundsCompanyName == null) {
        break missingId;
      }

      return new ListItemBefasCompaniesBinding((LinearLayout) rootView, clBefasFundsCompanies,
          elBefasFundsCompany, itemBackground, ivArrowBefasFundsCompany, rvBefasCompanyFunds,
          slBefasFundsCompany, svBefasFundCompanyName, tvBefasFundsCompanyName);
    }
    // Example: if iv_arrow_befas_funds_company is absent, the first two lookups pass and id still
    // holds R.id.iv_arrow_befas_funds_company, so the message ends with the full resource name
    // that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
