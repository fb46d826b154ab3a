/*
 * Binds the activity_insurance_credit_card_instruction_edit layout to typed fields: a button,
 * several TextViews, two plain Views, and two included layouts wrapped in their own bindings (a
 * ListItemCreditCardBinding and a ToolbarWithTitleCardBinding). inflate creates the tree and calls
 * bind. bind looks up nine children in a fixed order and stops at the first one that is missing.
 * The root is cast to ConstraintLayout only when the instance is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityInsuranceCreditCardInstructionEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Unlike some sibling bindings, it has no
   * public alias field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardInsEdit;

  @NonNull
  public final TextView kkBlokajInfo;

  /**
   * Holds a nested binding rather than a view. Its own children are reached through this object.
   */
  @NonNull
  public final ListItemCreditCardBinding lCardInsEditPaymentDay;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvCardInsEditPaymentDay;

  /**
   * Kept as plain View because the lookup asks for no more specific type. Callers can only use
   * View methods on it without casting.
   */
  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  private ActivityInsuranceCreditCardInstructionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCardInsEdit, @NonNull TextView kkBlokajInfo,
      @NonNull ListItemCreditCardBinding lCardInsEditPaymentDay, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvCardInsEditPaymentDay, @NonNull View view41, @NonNull View view42) {
    this.rootView = rootView;
    this.btnCardInsEdit = btnCardInsEdit;
    this.kkBlokajInfo = kkBlokajInfo;
    this.lCardInsEditPaymentDay = lCardInsEditPaymentDay;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.toolbar = toolbar;
    this.tvCardInsEditPaymentDay = tvCardInsEditPaymentDay;
    this.view41 = view41;
    this.view42 = view42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCreditCardInstructionEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCreditCardInstructionEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root. Attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_insurance_credit_card_instruction_edit, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCreditCardInstructionEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. After a break, id names the first
    // required view that was absent, in the order button, info text, payment-day item, textView60,
    // textView61, toolbar, payment-day text, view41, view42.
    missingId: {
      id = R.id.btn_card_ins_edit;
      Button btnCardInsEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardInsEdit == null) {
        break missingId;
      }

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      id = R.id.l_card_ins_edit_payment_day;
      View lCardInsEditPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (lCardInsEditPaymentDay == null) {
        break missingId;
      }
      // Bound immediately after it is found, so the nested binding's own checks run before
      // textView60 is looked up.
      ListItemCreditCardBinding binding_lCardInsEditPaymentDay = ListItemCreditCardBinding.bind(lCardInsEditPaymentDay);

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped the same way, and only its binding is kept.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_card_ins_edit_payment_day;
      TextView tvCardInsEditPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInsEditPaymentDay == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      // The root cast happens here, after every child has been found. So a missing child is
      // reported as a NullPointerException even if the root is also of the wrong type, and a wrong
      // root type shows up as ClassCastException only when all children exist.
      return new ActivityInsuranceCreditCardInstructionEditBinding((ConstraintLayout) rootView,
          btnCardInsEdit, kkBlokajInfo, binding_lCardInsEditPaymentDay, textView60, textView61,
          binding_toolbar, tvCardInsEditPaymentDay, view41, view42);
    }
    // Turns the recorded numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
