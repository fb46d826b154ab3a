/*
 * Gives typed access to the sixteen views of the fragment_slider_question layout: a card, six
 * guidelines, a Slidr, text views, and back and next controls held only as plain View. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by id in
 * declaration order and constructs the binding only if none is missing; a missing child ends in an
 * exception naming that id. All references are final and assigned once in the private constructor,
 * so a binding belongs to exactly one view tree.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Slidr;
import com.zenvano.mobilsube.R;

/**
 * Holds no state other than view references; nothing here reads or writes view content, so values
 * such as displayed text live in the views themselves.
 */
public final class FragmentSliderQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so only View methods are available through this field without a cast, whatever
   * widget class the layout uses for this id; btnRiskNext and dividerQuestion are typed the same
   * way.
   */
  @NonNull
  public final View btnRiskBack;

  @NonNull
  public final View btnRiskNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerQuestion;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline4;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline5;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline6;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline7;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline8;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Typed as the project's Slidr class, so the lookup in bind throws ClassCastException if the
   * view under R.id.slidr is of another class.
   */
  @NonNull
  public final Slidr slidr;

  @NonNull
  public final TextView tVGeneration;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvMoney;

  private FragmentSliderQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnRiskBack, @NonNull View btnRiskNext, @NonNull CardView cardView,
      @NonNull View dividerQuestion, @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull ImageView ivQuestion, @NonNull Slidr slidr,
      @NonNull TextView tVGeneration, @NonNull TextView textView2,
      @NonNull TextView textViewQuestion, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnRiskBack = btnRiskBack;
    this.btnRiskNext = btnRiskNext;
    this.cardView = cardView;
    this.dividerQuestion = dividerQuestion;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivQuestion = ivQuestion;
    this.slidr = slidr;
    this.tVGeneration = tVGeneration;
    this.textView2 = textView2;
    this.textViewQuestion = textViewQuestion;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the root. The parent only supplies layout params here, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_slider_question, parent, false);
    // A true attachToParent needs a non-null parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // findChildViewById is generic, so each assignment casts to the local's declared type. A null
    // result breaks out with id naming that view, while a view of the wrong class throws
    // ClassCastException instead. With btnRiskBack found and btnRiskNext missing, id equals
    // R.id.btn_risk_next at the break.
    missingId: {
      id = R.id.btn_risk_back;
      View btnRiskBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskBack == null) {
        break missingId;
      }

      id = R.id.btn_risk_next;
      View btnRiskNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskNext == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider_question;
      View dividerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuestion == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.slidr;
      Slidr slidr = ViewBindings.findChildViewById(rootView, id);
      if (slidr == null) {
        break missingId;
      }

      id = R.id.tV_generation;
      TextView tVGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tVGeneration == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentSliderQuestionBinding((ConstraintLayout) rootView, btnRiskBack,
          btnRiskNext, cardView, dividerQuestion, guideline2, guideline4, guideline5, guideline6,
          guideline7, guideline8, ivQuestion, slidr, tVGeneration, textView2, textViewQuestion,
          tvMoney);
    }
    // getResourceName maps the saved numeric id to its package:type/entry name, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
