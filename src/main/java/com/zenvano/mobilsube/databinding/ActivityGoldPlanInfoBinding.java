/*
 * Binds the activity_gold_plan_info layout, whose root is a LinearLayout, to six typed fields: a
 * button, a nested LinearLayout, an AppCompatTextView, two TextViews and a toolbar binding.
 * inflate produces the view tree and calls bind. bind looks each child up by id in declaration
 * order and stops at the first absent one; otherwise it builds the instance through the private
 * constructor. getRoot returns the same LinearLayout that was bound.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityGoldPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePlanBtn;

  @NonNull
  public final LinearLayout changeFaizPreferences;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass. The
   * generic lookup result is cast on assignment, so a view of another type there would throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView planInfoContentTxt;

  @NonNull
  public final TextView succesfullContent2;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityGoldPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePlanBtn, @NonNull LinearLayout changeFaizPreferences,
      @NonNull AppCompatTextView planInfoContentTxt, @NonNull TextView succesfullContent2,
      @NonNull TextView textView70, @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView = rootView;
    this.btnChangePlanBtn = btnChangePlanBtn;
    this.changeFaizPreferences = changeFaizPreferences;
    this.planInfoContentTxt = planInfoContentTxt;
    this.succesfullContent2 = succesfullContent2;
    this.textView70 = textView70;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlanInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_change_plan_btn;
      Button btnChangePlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlanBtn == null) {
        break missingId;
      }

      id = R.id.change_faiz_preferences;
      LinearLayout changeFaizPreferences = ViewBindings.findChildViewById(rootView, id);
      if (changeFaizPreferences == null) {
        break missingId;
      }

      id = R.id.plan_info_content_txt;
      AppCompatTextView planInfoContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (planInfoContentTxt == null) {
        break missingId;
      }

      id = R.id.succesfull_content2;
      TextView succesfullContent2 = ViewBindings.findChildViewById(rootView, id);
      if (succesfullContent2 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so a missing toolbar is reported only if the five earlier
      // views were all found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      return new ActivityGoldPlanInfoBinding((LinearLayout) rootView, btnChangePlanBtn,
          changeFaizPreferences, planInfoContentTxt, succesfullContent2, textView70, binding_toolbar);
    }
    // For example, if change_faiz_preferences is absent, id still holds
    // R.id.change_faiz_preferences and the message names that entry, even when later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
