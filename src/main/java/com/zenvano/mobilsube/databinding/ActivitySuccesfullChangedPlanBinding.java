/*
 * Wraps the views of the activity_succesfull_changed_plan layout in one immutable object: the
 * ConstraintLayout root, a LinearLayout, a Button and two TextViews, with no nested binding. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the four ids in a
 * fixed order and constructs the instance only when all are found.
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

/**
 * Holds typed references to the views of activity_succesfull_changed_plan. Every field is non-null
 * once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivitySuccesfullChangedPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout despite the btn prefix, so it is not a Button in type.
   */
  @NonNull
  public final LinearLayout btnCloseBtn;

  @NonNull
  public final Button btnContinuePlan;

  @NonNull
  public final TextView itemPlanName;

  @NonNull
  public final TextView succesfullContent;

  /**
   * Argument order matches bind. The two TextView parameters can be swapped without a compile
   * error, so keep the order.
   */
  private ActivitySuccesfullChangedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCloseBtn, @NonNull Button btnContinuePlan,
      @NonNull TextView itemPlanName, @NonNull TextView succesfullContent) {
    this.rootView = rootView;
    this.btnCloseBtn = btnCloseBtn;
    this.btnContinuePlan = btnContinuePlan;
    this.itemPlanName = itemPlanName;
    this.succesfullContent = succesfullContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccesfullChangedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccesfullChangedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is honored below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_succesfull_changed_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccesfullChangedPlanBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_close_btn;
      // A view with this id but of another class throws ClassCastException instead of giving null.
      LinearLayout btnCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue_plan;
      Button btnContinuePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlan == null) {
        break missingId;
      }

      id = R.id.item_plan_name;
      TextView itemPlanName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanName == null) {
        break missingId;
      }

      id = R.id.succesfull_content;
      TextView succesfullContent = ViewBindings.findChildViewById(rootView, id);
      if (succesfullContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySuccesfullChangedPlanBinding((ConstraintLayout) rootView, btnCloseBtn,
          btnContinuePlan, itemPlanName, succesfullContent);
    }
    // Only a break reaches here, with id naming the first lookup that failed, for example
    // item_plan_name when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
