/*
 * Gives typed access to the views of the activity_credit_card_instruction_insurance layout, whose
 * root is a ConstraintLayout. Its fields closely follow ActivityCreditCardInstructionBinding in
 * the same package, with these differences: there is no info-card binding or constraintLayout7,
 * there is an extra linearLayout7, and the root type differs, so the two bindings cannot stand in
 * for one another. Both inflate methods funnel into bind, which resolves every required id in a
 * fixed order and calls the private constructor only when all are found. The toolbar is the one
 * nested binding; every other field is a view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityCreditCardInstructionInsuranceBinding implements ViewBinding {
  /**
   * Root given to bind after a cast to ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegularPayment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView etRegularDay;

  @NonNull
  public final TextView kkBlokajInfo;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llRegularDay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  /**
   * The only nested binding here, built by ToolbarWithTitleCardBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final View view34;

  @NonNull
  public final View view37;

  @NonNull
  public final TextView warningCreditCads;

  @NonNull
  public final TextView warningRegularDay;

  /**
   * Private; instances come only from bind, with every argument already checked for null.
   */
  private ActivityCreditCardInstructionInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegularPayment, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView etRegularDay, @NonNull TextView kkBlokajInfo,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llRegularDay,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCreditCards,
      @NonNull TextView textView48, @NonNull TextView textView50, @NonNull TextView textView54,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvPaymentInfo,
      @NonNull View view34, @NonNull View view37, @NonNull TextView warningCreditCads,
      @NonNull TextView warningRegularDay) {
    this.rootView = rootView;
    this.btnRegularPayment = btnRegularPayment;
    this.constraintLayout2 = constraintLayout2;
    this.etRegularDay = etRegularDay;
    this.kkBlokajInfo = kkBlokajInfo;
    this.linearLayout7 = linearLayout7;
    this.llRegularDay = llRegularDay;
    this.nestedScrollView = nestedScrollView;
    this.rvCreditCards = rvCreditCards;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.toolbar = toolbar;
    this.tvPaymentInfo = tvPaymentInfo;
    this.view34 = view34;
    this.view37 = view37;
    this.warningCreditCads = warningCreditCads;
    this.warningRegularDay = warningRegularDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityCreditCardInstructionInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so that parent, when given, only shapes the root's
   * layout params; addView then attaches the root if asked. Passing attachToParent true with a
   * null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static ActivityCreditCardInstructionInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_instruction_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field set or throws; it never returns null. The first missing id
   * in lookup order wins: if linearLayout7 and view37 were both absent, the message would name
   * linearLayout7.
   */
  @NonNull
  public static ActivityCreditCardInstructionInsuranceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block before the return and continues at the throw below.
    missingId: {
      id = R.id.btn_regular_payment;
      Button btnRegularPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRegularPayment == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_regular_day;
      TextView etRegularDay = ViewBindings.findChildViewById(rootView, id);
      if (etRegularDay == null) {
        break missingId;
      }

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      // linearLayout7 is the one view this layout requires that
      // ActivityCreditCardInstructionBinding does not.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_regular_day;
      LinearLayout llRegularDay = ViewBindings.findChildViewById(rootView, id);
      if (llRegularDay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_credit_cards;
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked for presence as a plain View, then wrapped in its own binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_payment_info;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.warning_credit_cads;
      TextView warningCreditCads = ViewBindings.findChildViewById(rootView, id);
      if (warningCreditCads == null) {
        break missingId;
      }

      id = R.id.warning_regular_day;
      TextView warningRegularDay = ViewBindings.findChildViewById(rootView, id);
      if (warningRegularDay == null) {
        break missingId;
      }

      // Reached only with all seventeen views found. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCreditCardInstructionInsuranceBinding((ConstraintLayout) rootView,
          btnRegularPayment, constraintLayout2, etRegularDay, kkBlokajInfo, linearLayout7,
          llRegularDay, nestedScrollView, rvCreditCards, textView48, textView50, textView54,
          binding_toolbar, tvPaymentInfo, view34, view37, warningCreditCads, warningRegularDay);
    }
    // Reached only by break. getResourceName turns id into a name such as
    // com.zenvano.mobilsube:id/warning_regular_day for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause, yet a
    // layout mismatch still surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
