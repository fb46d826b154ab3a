/*
 * Gives typed access to the views of the activity_credit_card_instruction_edit layout, whose root
 * is a ConstraintLayout. Both inflate methods end in bind, which looks up every required id in
 * turn and hands the results to the private constructor. A binding therefore exists only when all
 * eleven non-root fields are present. Two of them, the payment-day entry and the toolbar, are
 * nested bindings built from included views rather than plain views. A missing id stops the
 * lookups at the first gap and raises a NullPointerException naming it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityCreditCardInstructionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardInsEdit;

  /**
   * A Barrier is a ConstraintLayout helper, but bind still requires it like any other view and
   * fails if it is absent.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView kkBlokajInfo;

  /**
   * Nested binding made by ListItemCreditCardBinding.bind from the view with id
   * l_card_ins_edit_payment_day.
   */
  @NonNull
  public final ListItemCreditCardBinding lCardInsEditPaymentDay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvCardInsEditPaymentDay;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private ActivityCreditCardInstructionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCardInsEdit, @NonNull Barrier contentBarrier,
      @NonNull TextView kkBlokajInfo,
      @NonNull ListItemCreditCardBinding lCardInsEditPaymentDay, @NonNull ScrollView scrollView,
      @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvCardInsEditPaymentDay,
      @NonNull View view41, @NonNull View view42) {
    this.rootView = rootView;
    this.btnCardInsEdit = btnCardInsEdit;
    this.contentBarrier = contentBarrier;
    this.kkBlokajInfo = kkBlokajInfo;
    this.lCardInsEditPaymentDay = lCardInsEditPaymentDay;
    this.scrollView = scrollView;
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

  /**
   * No parent and no attaching: the root is inflated without parent layout params.
   */
  @NonNull
  public static ActivityCreditCardInstructionEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added to it afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCreditCardInstructionEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_instruction_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing id, so only that one is
   * reported. For instance, a layout missing both scrollView and view41 reports scrollView.
   */
  @NonNull
  public static ActivityCreditCardInstructionEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_card_ins_edit;
      Button btnCardInsEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardInsEdit == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      id = R.id.l_card_ins_edit_payment_day;
      // Found as a plain View and passed straight to ListItemCreditCardBinding.bind on the next
      // line.
      View lCardInsEditPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (lCardInsEditPaymentDay == null) {
        break missingId;
      }
      ListItemCreditCardBinding binding_lCardInsEditPaymentDay = ListItemCreditCardBinding.bind(lCardInsEditPaymentDay);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // Only reached after every lookup succeeded. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCreditCardInstructionEditBinding((ConstraintLayout) rootView,
          btnCardInsEdit, contentBarrier, kkBlokajInfo, binding_lCardInsEditPaymentDay, scrollView,
          textView60, textView61, binding_toolbar, tvCardInsEditPaymentDay, view41, view42);
    }
    // id is the lookup that failed; its name comes out as package:id/entry, e.g.
    // com.zenvano.mobilsube:id/view42.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
