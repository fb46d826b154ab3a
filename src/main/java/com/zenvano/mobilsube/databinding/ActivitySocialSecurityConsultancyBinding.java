/*
 * Wraps the views of the activity_social_security_consultancy layout in one immutable object: a
 * Button, a CheckBox, two EditTexts, three LinearLayouts, five TextViews and a title-card toolbar
 * binding. Both inflate overloads create the view tree and pass its root to bind. bind performs
 * thirteen lookups in a fixed order, wraps the toolbar in ToolbarWithTitleCardBinding, and hands
 * all results to the private constructor. A single missing id stops the sequence at that point, so
 * later views are never looked up.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_social_security_consultancy. Every field is non-
 * null once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivitySocialSecurityConsultancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendSgk;

  @NonNull
  public final CheckBox cbSgk;

  @NonNull
  public final TextView characterCounter;

  /**
   * An EditText, so its text is user-editable, unlike the TextView fields.
   */
  @NonNull
  public final EditText etSgkMail;

  /**
   * The three LinearLayouts are bound separately from the tv_ TextViews that share their suffixes.
   */
  @NonNull
  public final LinearLayout llSgkInsuranceStatus;

  @NonNull
  public final LinearLayout llSgkQuestionSubject;

  @NonNull
  public final LinearLayout llSgkWho;

  /**
   * A ToolbarWithTitleCardBinding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSgkInsuranceStatus;

  /**
   * Declared as an EditText despite the tv prefix. Code that treats it as a TextView still works,
   * since EditText extends TextView.
   */
  @NonNull
  public final EditText tvSgkQuestion;

  @NonNull
  public final TextView tvSgkQuestionSubject;

  @NonNull
  public final TextView tvSgkWho;

  /**
   * Parameter order mirrors bind's lookup order. With several TextView and EditText parameters
   * side by side, swapping two still compiles but binds the wrong views.
   */
  private ActivitySocialSecurityConsultancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendSgk, @NonNull CheckBox cbSgk, @NonNull TextView characterCounter,
      @NonNull EditText etSgkMail, @NonNull LinearLayout llSgkInsuranceStatus,
      @NonNull LinearLayout llSgkQuestionSubject, @NonNull LinearLayout llSgkWho,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvContract,
      @NonNull TextView tvSgkInsuranceStatus, @NonNull EditText tvSgkQuestion,
      @NonNull TextView tvSgkQuestionSubject, @NonNull TextView tvSgkWho) {
    this.rootView = rootView;
    this.btnSendSgk = btnSendSgk;
    this.cbSgk = cbSgk;
    this.characterCounter = characterCounter;
    this.etSgkMail = etSgkMail;
    this.llSgkInsuranceStatus = llSgkInsuranceStatus;
    this.llSgkQuestionSubject = llSgkQuestionSubject;
    this.llSgkWho = llSgkWho;
    this.toolbar = toolbar;
    this.tvContract = tvContract;
    this.tvSgkInsuranceStatus = tvSgkInsuranceStatus;
    this.tvSgkQuestion = tvSgkQuestion;
    this.tvSgkQuestionSubject = tvSgkQuestionSubject;
    this.tvSgkWho = tvSgkWho;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialSecurityConsultancyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialSecurityConsultancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching below on request requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_social_security_consultancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialSecurityConsultancyBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_send_sgk;
      // A view with this id but of another class throws ClassCastException here instead of giving
      // null.
      Button btnSendSgk = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSgk == null) {
        break missingId;
      }

      id = R.id.cb_sgk;
      CheckBox cbSgk = ViewBindings.findChildViewById(rootView, id);
      if (cbSgk == null) {
        break missingId;
      }

      id = R.id.character_counter;
      TextView characterCounter = ViewBindings.findChildViewById(rootView, id);
      if (characterCounter == null) {
        break missingId;
      }

      id = R.id.et_sgk_mail;
      EditText etSgkMail = ViewBindings.findChildViewById(rootView, id);
      if (etSgkMail == null) {
        break missingId;
      }

      id = R.id.ll_sgk_insurance_status;
      LinearLayout llSgkInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSgkInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.ll_sgk_question_subject;
      LinearLayout llSgkQuestionSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSgkQuestionSubject == null) {
        break missingId;
      }

      id = R.id.ll_sgk_who;
      LinearLayout llSgkWho = ViewBindings.findChildViewById(rootView, id);
      if (llSgkWho == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught. By then the seven views before the toolbar
      // have been found, and the five after it have not yet been looked up.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_sgk_insurance_status;
      TextView tvSgkInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSgkInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.tv_sgk_question;
      // The local is an EditText too, matching the field's type, so a plain TextView at this id
      // throws ClassCastException.
      EditText tvSgkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSgkQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sgk_question_subject;
      TextView tvSgkQuestionSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSgkQuestionSubject == null) {
        break missingId;
      }

      id = R.id.tv_sgk_who;
      TextView tvSgkWho = ViewBindings.findChildViewById(rootView, id);
      if (tvSgkWho == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySocialSecurityConsultancyBinding((ConstraintLayout) rootView, btnSendSgk,
          cbSgk, characterCounter, etSgkMail, llSgkInsuranceStatus, llSgkQuestionSubject, llSgkWho,
          binding_toolbar, tvContract, tvSgkInsuranceStatus, tvSgkQuestion, tvSgkQuestionSubject,
          tvSgkWho);
    }
    // Only a break reaches here, and only the first missing id is named: for example, one ending
    // in id/cb_sgk when both cb_sgk and tv_sgk_who are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
