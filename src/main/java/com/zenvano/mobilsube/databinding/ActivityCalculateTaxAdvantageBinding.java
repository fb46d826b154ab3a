/*
 * Binds the views of the activity_calculate_tax_advantage layout into one object of final fields,
 * so callers reach each widget without their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by id in a fixed order and wraps
 * the toolbar subtree in a ToolbarMainBinding. It calls the private constructor only once all
 * twenty children are found. A missing child ends bind with a NullPointerException naming that id,
 * so a returned binding never holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every field is
 * final and set once in the constructor, so a binding stays tied to the view tree it was built
 * from.
 */
public final class ActivityCalculateTaxAdvantageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCtaCalculate;

  @NonNull
  public final Switch chckCtaPremium;

  @NonNull
  public final Switch chckCtaSalary;

  @NonNull
  public final NestedScrollView ctaScroll;

  @NonNull
  public final EditText etCtaPremium;

  @NonNull
  public final EditText etCtaSalary;

  @NonNull
  public final ImageView ivCtaJobArrow;

  @NonNull
  public final RecyclerView rvCtaMonthlyPremium;

  @NonNull
  public final RecyclerView rvCtaMonthlySalary;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCtaInfo1;

  @NonNull
  public final TextView tvCtaInfo2;

  @NonNull
  public final TextView tvCtaJobText;

  /**
   * As for every field, bind assigns the found view to the declared type. A view of another class
   * under this id fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CustomTextView tvMyProducts;

  @NonNull
  public final CustomTextView tvProducts;

  @NonNull
  public final TextView txCtaJobLabel;

  @NonNull
  public final TextView txCtaPremiumLabel;

  @NonNull
  public final TextView txCtaSalaryLabel;

  @NonNull
  public final ConstraintLayout vCtaGroup;

  @NonNull
  public final ConstraintLayout vCtaJob;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityCalculateTaxAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCtaCalculate, @NonNull Switch chckCtaPremium,
      @NonNull Switch chckCtaSalary, @NonNull NestedScrollView ctaScroll,
      @NonNull EditText etCtaPremium, @NonNull EditText etCtaSalary, @NonNull ImageView ivCtaJobArrow,
      @NonNull RecyclerView rvCtaMonthlyPremium, @NonNull RecyclerView rvCtaMonthlySalary,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvCtaInfo1,
      @NonNull TextView tvCtaInfo2, @NonNull TextView tvCtaJobText,
      @NonNull CustomTextView tvMyProducts, @NonNull CustomTextView tvProducts,
      @NonNull TextView txCtaJobLabel, @NonNull TextView txCtaPremiumLabel,
      @NonNull TextView txCtaSalaryLabel, @NonNull ConstraintLayout vCtaGroup,
      @NonNull ConstraintLayout vCtaJob) {
    this.rootView = rootView;
    this.btnCtaCalculate = btnCtaCalculate;
    this.chckCtaPremium = chckCtaPremium;
    this.chckCtaSalary = chckCtaSalary;
    this.ctaScroll = ctaScroll;
    this.etCtaPremium = etCtaPremium;
    this.etCtaSalary = etCtaSalary;
    this.ivCtaJobArrow = ivCtaJobArrow;
    this.rvCtaMonthlyPremium = rvCtaMonthlyPremium;
    this.rvCtaMonthlySalary = rvCtaMonthlySalary;
    this.toolbar = toolbar;
    this.tvCtaInfo1 = tvCtaInfo1;
    this.tvCtaInfo2 = tvCtaInfo2;
    this.tvCtaJobText = tvCtaJobText;
    this.tvMyProducts = tvMyProducts;
    this.tvProducts = tvProducts;
    this.txCtaJobLabel = txCtaJobLabel;
    this.txCtaPremiumLabel = txCtaPremiumLabel;
    this.txCtaSalaryLabel = txCtaSalaryLabel;
    this.vCtaGroup = vCtaGroup;
    this.vCtaJob = vCtaJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: there is no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCalculateTaxAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateTaxAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. parent is passed
    // only so layout params can be built for the root, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_calculate_tax_advantage, parent, false);
    // Attaching needs a non-null parent: attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. It must be a ConstraintLayout, since the final
   * cast throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityCalculateTaxAdvantageBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the id
    // that failed. For example, if both et_cta_premium and rv_cta_monthly_salary are absent, the
    // break fires at et_cta_premium, and only that name reaches the message.
    missingId: {
      id = R.id.btn_cta_calculate;
      Button btnCtaCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCtaCalculate == null) {
        break missingId;
      }

      id = R.id.chck_cta_premium;
      Switch chckCtaPremium = ViewBindings.findChildViewById(rootView, id);
      if (chckCtaPremium == null) {
        break missingId;
      }

      id = R.id.chck_cta_salary;
      Switch chckCtaSalary = ViewBindings.findChildViewById(rootView, id);
      if (chckCtaSalary == null) {
        break missingId;
      }

      id = R.id.cta_scroll;
      NestedScrollView ctaScroll = ViewBindings.findChildViewById(rootView, id);
      if (ctaScroll == null) {
        break missingId;
      }

      id = R.id.et_cta_premium;
      EditText etCtaPremium = ViewBindings.findChildViewById(rootView, id);
      if (etCtaPremium == null) {
        break missingId;
      }

      id = R.id.et_cta_salary;
      EditText etCtaSalary = ViewBindings.findChildViewById(rootView, id);
      if (etCtaSalary == null) {
        break missingId;
      }

      id = R.id.iv_cta_job_arrow;
      ImageView ivCtaJobArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaJobArrow == null) {
        break missingId;
      }

      id = R.id.rv_cta_monthly_premium;
      RecyclerView rvCtaMonthlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (rvCtaMonthlyPremium == null) {
        break missingId;
      }

      id = R.id.rv_cta_monthly_salary;
      RecyclerView rvCtaMonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (rvCtaMonthlySalary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View first and only then handed to
      // ToolbarMainBinding.bind, which builds the nested binding from that subtree.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_cta_info1;
      TextView tvCtaInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_cta_info2;
      TextView tvCtaInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_cta_job_text;
      TextView tvCtaJobText = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaJobText == null) {
        break missingId;
      }

      id = R.id.tv_my_products;
      CustomTextView tvMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProducts == null) {
        break missingId;
      }

      id = R.id.tv_products;
      CustomTextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tx_cta_job_label;
      TextView txCtaJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaJobLabel == null) {
        break missingId;
      }

      id = R.id.tx_cta_premium_label;
      TextView txCtaPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tx_cta_salary_label;
      TextView txCtaSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaSalaryLabel == null) {
        break missingId;
      }

      id = R.id.v_cta_group;
      ConstraintLayout vCtaGroup = ViewBindings.findChildViewById(rootView, id);
      if (vCtaGroup == null) {
        break missingId;
      }

      id = R.id.v_cta_job;
      ConstraintLayout vCtaJob = ViewBindings.findChildViewById(rootView, id);
      if (vCtaJob == null) {
        break missingId;
      }

      return new ActivityCalculateTaxAdvantageBinding((ConstraintLayout) rootView,
          btnCtaCalculate, chckCtaPremium, chckCtaSalary, ctaScroll, etCtaPremium, etCtaSalary,
          ivCtaJobArrow, rvCtaMonthlyPremium, rvCtaMonthlySalary, binding_toolbar, tvCtaInfo1,
          tvCtaInfo2, tvCtaJobText, tvMyProducts, tvProducts, txCtaJobLabel, txCtaPremiumLabel,
          txCtaSalaryLabel, vCtaGroup, vCtaJob);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
