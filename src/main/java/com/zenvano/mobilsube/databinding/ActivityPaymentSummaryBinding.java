/*
 * Binds the activity_payment_summary layout: two payment lists inside a scroll view, a confirm
 * button, text views and a nested toolbar binding. inflate creates the views and passes the root
 * to bind, which finds each required child by id and builds the instance only if all are present.
 * Unlike the other children, constraintLayout3 is not looked up: it is the root itself, so the
 * root reaches the constructor twice and getRoot and constraintLayout3 return the same object. A
 * missing child makes bind throw, naming the first absent id.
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

public final class ActivityPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmRegCon;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView kkBlokajInfo;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPaymentSummary;

  @NonNull
  public final RecyclerView rvPaymentSummaryCards;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  /**
   * view37 and view45 are kept as plain View, so no subclass type is checked for them.
   */
  @NonNull
  public final View view37;

  @NonNull
  public final View view45;

  private ActivityPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmRegCon, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView kkBlokajInfo,
      @NonNull LinearLayout linearLayout11, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPaymentSummary, @NonNull RecyclerView rvPaymentSummaryCards,
      @NonNull TextView textView10, @NonNull TextView textView83,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull View view37, @NonNull View view45) {
    this.rootView = rootView;
    this.btnConfirmRegCon = btnConfirmRegCon;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.kkBlokajInfo = kkBlokajInfo;
    this.linearLayout11 = linearLayout11;
    this.nestedScrollView = nestedScrollView;
    this.rvPaymentSummary = rvPaymentSummary;
    this.rvPaymentSummaryCards = rvPaymentSummaryCards;
    this.textView10 = textView10;
    this.textView83 = textView83;
    this.toolbar = toolbar;
    this.view37 = view37;
    this.view45 = view45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return; the throw below then reports
    // the id of that lookup.
    missingId: {
      id = R.id.btn_confirm_reg_con;
      Button btnConfirmRegCon = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRegCon == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // This cast runs before any later lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when later children are missing. constraintLayout3 gets no id
      // check because it is the root itself.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_payment_summary;
      RecyclerView rvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSummary == null) {
        break missingId;
      }

      id = R.id.rv_payment_summary_cards;
      RecyclerView rvPaymentSummaryCards = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSummaryCards == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its nested binding's bind before view37 and view45 are
      // checked.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      // constraintLayout3 fills both the root and the constraintLayout3 parameters, so getRoot and
      // that field return the same object.
      return new ActivityPaymentSummaryBinding(constraintLayout3, btnConfirmRegCon,
          constraintLayout2, constraintLayout3, kkBlokajInfo, linearLayout11, nestedScrollView,
          rvPaymentSummary, rvPaymentSummaryCards, textView10, textView83, binding_toolbar, view37,
          view45);
    }
    // id still holds the lookup that failed. For example, if every view up to textView83 is found
    // but toolbar is not, the message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
