/*
 * Gives typed access to the views of the activity_credit_card_instruction layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which finds every required view by id
 * and builds the binding through the private constructor. Two of the fields are not views but
 * nested bindings for included layouts: the info card and the toolbar. Once built, the binding
 * never changes: every field is final and non-null, and a layout that lacks any required id fails
 * at bind time with a NullPointerException naming that id.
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

public final class ActivityCreditCardInstructionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts it to LinearLayout before it
   * reaches here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegularPayment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * A binding rather than a view: bind wraps the view with id credit_card_instruction_info_content
   * via ItemInfoCardBinding.bind.
   */
  @NonNull
  public final ItemInfoCardBinding creditCardInstructionInfoContent;

  @NonNull
  public final TextView etRegularDay;

  @NonNull
  public final TextView imageView14;

  @NonNull
  public final TextView kkBlokajInfo;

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
   * Also a nested binding, built by ToolbarWithTitleCardBinding.bind from the view with id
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
   * Private, so the only way to get an instance is bind, which passes values it has already
   * checked for null. Many parameters share the type TextView, so the argument order in bind must
   * match this list exactly, or views land in the wrong fields without any compile error.
   */
  private ActivityCreditCardInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegularPayment, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ItemInfoCardBinding creditCardInstructionInfoContent,
      @NonNull TextView etRegularDay, @NonNull TextView imageView14, @NonNull TextView kkBlokajInfo,
      @NonNull LinearLayout llRegularDay, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCreditCards, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView54,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvPaymentInfo,
      @NonNull View view34, @NonNull View view37, @NonNull TextView warningCreditCads,
      @NonNull TextView warningRegularDay) {
    this.rootView = rootView;
    this.btnRegularPayment = btnRegularPayment;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.creditCardInstructionInfoContent = creditCardInstructionInfoContent;
    this.etRegularDay = etRegularDay;
    this.imageView14 = imageView14;
    this.kkBlokajInfo = kkBlokajInfo;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent is used only to give the root its layout
   * params. Attaching is done afterwards by addView when attachToParent is true, and in that case
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreditCardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and either returns a full binding or throws; it
   * never returns null or a partial binding. For example, if toolbar and view34 were both missing,
   * toolbar comes first in the order, so the exception names toolbar.
   */
  @NonNull
  public static ActivityCreditCardInstructionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, which skips the return and lands on the
    // throw below.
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

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.credit_card_instruction_info_content;
      // Looked up as a plain View because it is only handed on to ItemInfoCardBinding.bind on the
      // next line.
      View creditCardInstructionInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInstructionInfoContent == null) {
        break missingId;
      }
      ItemInfoCardBinding binding_creditCardInstructionInfoContent = ItemInfoCardBinding.bind(creditCardInstructionInfoContent);

      id = R.id.et_regular_day;
      TextView etRegularDay = ViewBindings.findChildViewById(rootView, id);
      if (etRegularDay == null) {
        break missingId;
      }

      id = R.id.imageView14;
      TextView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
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
      // As with the info card, the toolbar view is found here and then wrapped in its own binding.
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

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the given
      // root is not a LinearLayout.
      return new ActivityCreditCardInstructionBinding((LinearLayout) rootView, btnRegularPayment,
          constraintLayout2, constraintLayout7, binding_creditCardInstructionInfoContent,
          etRegularDay, imageView14, kkBlokajInfo, llRegularDay, nestedScrollView, rvCreditCards,
          textView48, textView50, textView54, binding_toolbar, tvPaymentInfo, view34, view37,
          warningCreditCads, warningRegularDay);
    }
    // Reached only through break, with id still set to the lookup that failed. getResourceName
    // yields the full name, e.g. com.zenvano.mobilsube:id/toolbar, so the message reads "Missing
    // required view with ID: com.zenvano.mobilsube:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller that holds a binding can use each field
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
