/*
 * Binds the list_item_risk_fund layout, exposing a Guideline, three TextViews and a plain View as
 * typed fields. Inflation goes through inflate, which delegates to bind. bind resolves the five
 * children one by one in a fixed order, then either returns a fully populated binding or throws
 * with the resource name of the first id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemRiskFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is found by id like any other child, so it too must be present for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final TextView tvFundRiskPoint;

  @NonNull
  public final TextView tvRiskFundName;

  @NonNull
  public final TextView tvRiskName;

  @NonNull
  public final View vRiskColor;

  private ListItemRiskFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline49, @NonNull TextView tvFundRiskPoint,
      @NonNull TextView tvRiskFundName, @NonNull TextView tvRiskName, @NonNull View vRiskColor) {
    this.rootView = rootView;
    this.guideline49 = guideline49;
    this.tvFundRiskPoint = tvFundRiskPoint;
    this.tvRiskFundName = tvRiskFundName;
    this.tvRiskName = tvRiskName;
    this.vRiskColor = vRiskColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRiskFundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root's layout_ attributes, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRiskFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_risk_fund, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRiskFundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these blocks fixes which id is reported when several are missing: guideline49
    // is checked first, v_risk_color last.
    missingId: {
      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk_point;
      TextView tvFundRiskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRiskPoint == null) {
        break missingId;
      }

      id = R.id.tv_risk_fund_name;
      TextView tvRiskFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskFundName == null) {
        break missingId;
      }

      id = R.id.tv_risk_name;
      TextView tvRiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskName == null) {
        break missingId;
      }

      id = R.id.v_risk_color;
      View vRiskColor = ViewBindings.findChildViewById(rootView, id);
      if (vRiskColor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ListItemRiskFundBinding((ConstraintLayout) rootView, guideline49, tvFundRiskPoint,
          tvRiskFundName, tvRiskName, vRiskColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
