/*
 * Holds typed references to the views of the activity_account_notification_schedule layout, plus a
 * nested binding for its included toolbar. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws on the first one absent, so a binding from either
 * path has every field set. getRoot and the public rootView field return the same
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityAccountNotificationScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnHbc;

  @NonNull
  public final LinearLayout llHbcYear;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvHbcYear;

  private ActivityAccountNotificationScheduleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnHbc, @NonNull LinearLayout llHbcYear,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView98,
      @NonNull TextView textView99, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvHbcYear) {
    this.rootView_ = rootView_;
    this.btnHbc = btnHbc;
    this.llHbcYear = llHbcYear;
    this.rootView = rootView;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.toolbar = toolbar;
    this.tvHbcYear = tvHbcYear;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountNotificationScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNotificationScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params. Attaching, if asked, happens
    // through addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_account_notification_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNotificationScheduleBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // Every step sets id before its search, so a break leaves id naming the first missing view in
    // lookup order. Later views are not checked.
    missingId: {
      id = R.id.btn_hbc;
      Button btnHbc = ViewBindings.findChildViewById(rootView, id);
      if (btnHbc == null) {
        break missingId;
      }

      id = R.id.ll_hbc_year;
      LinearLayout llHbcYear = ViewBindings.findChildViewById(rootView, id);
      if (llHbcYear == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by its layout's own bind.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_hbc_year;
      TextView tvHbcYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHbcYear == null) {
        break missingId;
      }

      return new ActivityAccountNotificationScheduleBinding(rootView_, btnHbc, llHbcYear, rootView_,
          textView98, textView99, binding_toolbar, tvHbcYear);
    }
    // getResourceName turns the numeric id into its full name. For example, if tv_hbc_year is
    // absent, the message ends with ":id/tv_hbc_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
