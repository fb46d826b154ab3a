/*
 * Binds the activity_free_funds_confirm layout, whose children include a button, a PieChart, a
 * RecyclerView, several text views, plain views and an included toolbar card. inflate creates the
 * view tree and passes its root to bind, which finds each child by ID in declaration order, wraps
 * the toolbar in ToolbarWithTitleCardBinding, and hands all of them to the private constructor. A
 * missing child stops the lookups and raises NullPointerException naming that ID, so a returned
 * binding always has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityFreeFundsConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeFreeFunds;

  /**
   * Declared as the charting library's PieChart, so the view under pc_free_funds must be a
   * PieChart for bind to succeed.
   */
  @NonNull
  public final PieChart pcFreeFunds;

  @NonNull
  public final RecyclerView rvFreeFundsConfirm;

  @NonNull
  public final TextView textView33;

  /**
   * Nested binding of the included toolbar card, not a View; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvFreeFundsTitle;

  @NonNull
  public final TextView tvGoFreeFund;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view25;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityFreeFundsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeFreeFunds, @NonNull PieChart pcFreeFunds,
      @NonNull RecyclerView rvFreeFundsConfirm, @NonNull TextView textView33,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvFreeFundsTitle,
      @NonNull TextView tvGoFreeFund, @NonNull View view18, @NonNull View view19,
      @NonNull View view25) {
    this.rootView = rootView;
    this.btnChangeFreeFunds = btnChangeFreeFunds;
    this.pcFreeFunds = pcFreeFunds;
    this.rvFreeFundsConfirm = rvFreeFundsConfirm;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.tvFreeFundsTitle = tvFreeFundsTitle;
    this.tvGoFreeFund = tvGoFreeFund;
    this.view18 = view18;
    this.view19 = view19;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeFundsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeFundsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the binding's root is the inflated
    // layout; a non-null parent still shapes its layout parameters, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_free_funds_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeFundsConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each check breaks out with id
    // set to the ID it tried, and only a full pass reaches the return.
    missingId: {
      id = R.id.btn_change_free_funds;
      Button btnChangeFreeFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFreeFunds == null) {
        break missingId;
      }

      id = R.id.pc_free_funds;
      PieChart pcFreeFunds = ViewBindings.findChildViewById(rootView, id);
      if (pcFreeFunds == null) {
        break missingId;
      }

      id = R.id.rv_free_funds_confirm;
      RecyclerView rvFreeFundsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeFundsConfirm == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so it can be passed to the nested binding's bind, which resolves
      // the views inside the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_free_funds_title;
      TextView tvFreeFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundsTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_free_fund;
      TextView tvGoFreeFund = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFreeFund == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new ActivityFreeFundsConfirmBinding((ConstraintLayout) rootView, btnChangeFreeFunds,
          pcFreeFunds, rvFreeFundsConfirm, textView33, binding_toolbar, tvFreeFundsTitle,
          tvGoFreeFund, view18, view19, view25);
    }
    // Example: if view19 is missing, the checks through view18 pass, id is R.id.view19 at the
    // break, and getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
