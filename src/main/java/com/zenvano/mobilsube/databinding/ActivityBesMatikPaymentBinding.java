/*
 * Binds the views of the activity_bes_matik_payment layout to typed fields so callers can reach
 * them without repeated lookups. A caller gets an instance either from one of the two inflate
 * methods, which both end in bind, or by passing an already inflated root straight to bind. bind
 * finds every required child by ID in a fixed order, casts the root to ConstraintLayout, and wraps
 * the toolbar view in its own binding. Only after all of that does it call the private
 * constructor, so a returned instance never holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBesMatikPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor fills it from its first parameter, not from the parameter
   * with the same name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnBesmatikContinue;

  @NonNull
  public final CheckBox cbBesmatikPayment;

  @NonNull
  public final TextView etBesmatikCurrency;

  @NonNull
  public final TextInputEditText etBesmatikPayment;

  @NonNull
  public final TextView etBesmatikPaymentFrequency;

  @NonNull
  public final LinearLayout llBesmatikCurrency;

  @NonNull
  public final LinearLayout llBesmatikPaymentFrequency;

  /**
   * Filled from the constructor parameter named rootView_. Because bind passes the same cast root
   * view for both parameters, this field and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPremiums;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextInputLayout tilBesmatikPayment;

  /**
   * Holds the nested binding built from the toolbar view, not the raw view itself.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  private ActivityBesMatikPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBesmatikContinue, @NonNull CheckBox cbBesmatikPayment,
      @NonNull TextView etBesmatikCurrency, @NonNull TextInputEditText etBesmatikPayment,
      @NonNull TextView etBesmatikPaymentFrequency, @NonNull LinearLayout llBesmatikCurrency,
      @NonNull LinearLayout llBesmatikPaymentFrequency, @NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView rvPremiums, @NonNull TextView textView44, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextInputLayout tilBesmatikPayment, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull View view35, @NonNull View view36) {
    // The parameter names cross over here and at the rootView assignment below: the first
    // parameter feeds the private field and the ninth feeds the public one.
    this.rootView_ = rootView;
    this.btnBesmatikContinue = btnBesmatikContinue;
    this.cbBesmatikPayment = cbBesmatikPayment;
    this.etBesmatikCurrency = etBesmatikCurrency;
    this.etBesmatikPayment = etBesmatikPayment;
    this.etBesmatikPaymentFrequency = etBesmatikPaymentFrequency;
    this.llBesmatikCurrency = llBesmatikCurrency;
    this.llBesmatikPaymentFrequency = llBesmatikPaymentFrequency;
    this.rootView = rootView_;
    this.rvPremiums = rvPremiums;
    this.textView44 = textView44;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.tilBesmatikPayment = tilBesmatikPayment;
    this.toolbar = toolbar;
    this.view35 = view35;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBesMatikPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the layout is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBesMatikPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below so that bind still receives the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bes_matik_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBesMatikPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump past the return to the throw with a single
    // break, while id still holds the ID being looked up. For example, if cb_besmatik_payment is
    // absent, id was set to R.id.cb_besmatik_payment just before the null check, the break leaves
    // the block, and the exception names that resource. The order of lookups therefore decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_besmatik_continue;
      // findChildViewById searches the root's children and their subtrees, so a view with this ID
      // on the root itself would not be found.
      Button btnBesmatikContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBesmatikContinue == null) {
        break missingId;
      }

      id = R.id.cb_besmatik_payment;
      CheckBox cbBesmatikPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbBesmatikPayment == null) {
        break missingId;
      }

      id = R.id.et_besmatik_currency;
      TextView etBesmatikCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etBesmatikCurrency == null) {
        break missingId;
      }

      id = R.id.et_besmatik_payment;
      TextInputEditText etBesmatikPayment = ViewBindings.findChildViewById(rootView, id);
      if (etBesmatikPayment == null) {
        break missingId;
      }

      id = R.id.et_besmatik_payment_frequency;
      TextView etBesmatikPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etBesmatikPaymentFrequency == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_currency;
      LinearLayout llBesmatikCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikCurrency == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_payment_frequency;
      LinearLayout llBesmatikPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikPaymentFrequency == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if later views are also missing. The same cast is repeated
      // for the first constructor argument.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_premiums;
      RecyclerView rvPremiums = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiums == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.til_besmatik_payment;
      TextInputLayout tilBesmatikPayment = ViewBindings.findChildViewById(rootView, id);
      if (tilBesmatikPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarWithTitleCardBinding.bind so the toolbar field exposes
      // that layout's own binding instead of a plain View.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps the
      // constructor's @NonNull parameters true.
      return new ActivityBesMatikPaymentBinding((ConstraintLayout) rootView, btnBesmatikContinue,
          cbBesmatikPayment, etBesmatikCurrency, etBesmatikPayment, etBesmatikPaymentFrequency,
          llBesmatikCurrency, llBesmatikPaymentFrequency, rootView_, rvPremiums, textView44,
          textView62, textView63, textView64, textView65, tilBesmatikPayment, binding_toolbar,
          view35, view36);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
