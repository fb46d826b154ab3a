/*
 * View binding for the activity_calculate_contribution layout. Either inflate overload builds the
 * tree from that layout and ends in bind. bind resolves 21 children by id, wraps the included
 * toolbar in a ToolbarMainBinding and passes all of them to the private constructor; callers then
 * read the public final fields and getRoot. bind walks the ids in one fixed order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_calculate_contribution. Every field is non-null
 * once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityCalculateContributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout only after all 21 lookups succeed, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCcCalculate;

  @NonNull
  public final EditText etCcActualPrem;

  @NonNull
  public final EditText etCcActualSaving;

  @NonNull
  public final EditText etCcIncomeTarget;

  @NonNull
  public final EditText etCcOther;

  @NonNull
  public final EditText etCcSavingTarget;

  @NonNull
  public final EditText etCcSgk;

  @NonNull
  public final ImageView ivCcAgeArrow;

  @NonNull
  public final ImageView ivCcIncomeTargetDurationArrow;

  @NonNull
  public final ImageView ivCcRetireAgeArrow;

  /**
   * The included toolbar's binding, not its view; views inside the toolbar layout are reached
   * through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCcAccountLabel;

  @NonNull
  public final TextView tvCcAgeText;

  @NonNull
  public final TextView tvCcIncomeTargetDurationText;

  @NonNull
  public final TextView tvCcRetireAgeText;

  @NonNull
  public final TextView txCcTopText;

  @NonNull
  public final ConstraintLayout vCcAge;

  @NonNull
  public final ConstraintLayout vCcIncomeGroup;

  @NonNull
  public final ConstraintLayout vCcIncomeTargetDuration;

  @NonNull
  public final ConstraintLayout vCcRetireAge;

  @NonNull
  public final ConstraintLayout vCcSavingGroup;

  /**
   * Private, so only bind creates instances; the body only assigns, relying on bind for the
   * non-null arguments.
   */
  private ActivityCalculateContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCcCalculate, @NonNull EditText etCcActualPrem,
      @NonNull EditText etCcActualSaving, @NonNull EditText etCcIncomeTarget,
      @NonNull EditText etCcOther, @NonNull EditText etCcSavingTarget, @NonNull EditText etCcSgk,
      @NonNull ImageView ivCcAgeArrow, @NonNull ImageView ivCcIncomeTargetDurationArrow,
      @NonNull ImageView ivCcRetireAgeArrow, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvCcAccountLabel, @NonNull TextView tvCcAgeText,
      @NonNull TextView tvCcIncomeTargetDurationText, @NonNull TextView tvCcRetireAgeText,
      @NonNull TextView txCcTopText, @NonNull ConstraintLayout vCcAge,
      @NonNull ConstraintLayout vCcIncomeGroup, @NonNull ConstraintLayout vCcIncomeTargetDuration,
      @NonNull ConstraintLayout vCcRetireAge, @NonNull ConstraintLayout vCcSavingGroup) {
    this.rootView = rootView;
    this.btnCcCalculate = btnCcCalculate;
    this.etCcActualPrem = etCcActualPrem;
    this.etCcActualSaving = etCcActualSaving;
    this.etCcIncomeTarget = etCcIncomeTarget;
    this.etCcOther = etCcOther;
    this.etCcSavingTarget = etCcSavingTarget;
    this.etCcSgk = etCcSgk;
    this.ivCcAgeArrow = ivCcAgeArrow;
    this.ivCcIncomeTargetDurationArrow = ivCcIncomeTargetDurationArrow;
    this.ivCcRetireAgeArrow = ivCcRetireAgeArrow;
    this.toolbar = toolbar;
    this.tvCcAccountLabel = tvCcAccountLabel;
    this.tvCcAgeText = tvCcAgeText;
    this.tvCcIncomeTargetDurationText = tvCcIncomeTargetDurationText;
    this.tvCcRetireAgeText = tvCcRetireAgeText;
    this.txCcTopText = txCcTopText;
    this.vCcAge = vCcAge;
    this.vCcIncomeGroup = vCcIncomeGroup;
    this.vCcIncomeTargetDuration = vCcIncomeTargetDuration;
    this.vCcRetireAge = vCcRetireAge;
    this.vCcSavingGroup = vCcSavingGroup;
  }

  /**
   * Returns the view given to bind, as a ConstraintLayout rather than the plain View of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the caller receives a detached root without layout
   * params and must place it itself.
   */
  @NonNull
  public static ActivityCalculateContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build the root's layout params during inflation; attachment, when asked
   * for, happens by hand below.
   */
  @NonNull
  public static ActivityCalculateContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, the view bind needs; true would
    // return parent.
    View root = inflater.inflate(R.layout.activity_calculate_contribution, parent, false);
    // attachToParent true with parent null throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so on a missing view the root has already been added to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Searches only the children of rootView and creates nothing, so any already-inflated tree of
   * this layout can be bound.
   */
  @NonNull
  public static ActivityCalculateContributionBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; success returns from
    // inside, so the code after the block is the failure path.
    missingId: {
      // Ids are checked in alphabetical order: with both et_cc_sgk and tx_cc_top_text missing, the
      // break happens at et_cc_sgk, so that is the id reported.
      id = R.id.btn_cc_calculate;
      // findChildViewById yields null when no child has this id; a child of another class with
      // this id throws a ClassCastException at this assignment instead.
      Button btnCcCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCcCalculate == null) {
        break missingId;
      }

      id = R.id.et_cc_actual_prem;
      EditText etCcActualPrem = ViewBindings.findChildViewById(rootView, id);
      if (etCcActualPrem == null) {
        break missingId;
      }

      id = R.id.et_cc_actual_saving;
      EditText etCcActualSaving = ViewBindings.findChildViewById(rootView, id);
      if (etCcActualSaving == null) {
        break missingId;
      }

      id = R.id.et_cc_income_target;
      EditText etCcIncomeTarget = ViewBindings.findChildViewById(rootView, id);
      if (etCcIncomeTarget == null) {
        break missingId;
      }

      id = R.id.et_cc_other;
      EditText etCcOther = ViewBindings.findChildViewById(rootView, id);
      if (etCcOther == null) {
        break missingId;
      }

      id = R.id.et_cc_saving_target;
      EditText etCcSavingTarget = ViewBindings.findChildViewById(rootView, id);
      if (etCcSavingTarget == null) {
        break missingId;
      }

      id = R.id.et_cc_sgk;
      EditText etCcSgk = ViewBindings.findChildViewById(rootView, id);
      if (etCcSgk == null) {
        break missingId;
      }

      id = R.id.iv_cc_age_arrow;
      ImageView ivCcAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCcAgeArrow == null) {
        break missingId;
      }

      id = R.id.iv_cc_income_target_duration_arrow;
      ImageView ivCcIncomeTargetDurationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCcIncomeTargetDurationArrow == null) {
        break missingId;
      }

      id = R.id.iv_cc_retire_age_arrow;
      ImageView ivCcRetireAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCcRetireAgeArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept only as a plain View, since the binding stores the toolbar's ToolbarMainBinding
      // rather than the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from ToolbarMainBinding.bind leaves this method from here rather than through
      // the throw at its end.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_cc_account_label;
      TextView tvCcAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_cc_age_text;
      TextView tvCcAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAgeText == null) {
        break missingId;
      }

      id = R.id.tv_cc_income_target_duration_text;
      TextView tvCcIncomeTargetDurationText = ViewBindings.findChildViewById(rootView, id);
      if (tvCcIncomeTargetDurationText == null) {
        break missingId;
      }

      id = R.id.tv_cc_retire_age_text;
      TextView tvCcRetireAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCcRetireAgeText == null) {
        break missingId;
      }

      id = R.id.tx_cc_top_text;
      TextView txCcTopText = ViewBindings.findChildViewById(rootView, id);
      if (txCcTopText == null) {
        break missingId;
      }

      id = R.id.v_cc_age;
      ConstraintLayout vCcAge = ViewBindings.findChildViewById(rootView, id);
      if (vCcAge == null) {
        break missingId;
      }

      id = R.id.v_cc_income_group;
      ConstraintLayout vCcIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (vCcIncomeGroup == null) {
        break missingId;
      }

      id = R.id.v_cc_income_target_duration;
      ConstraintLayout vCcIncomeTargetDuration = ViewBindings.findChildViewById(rootView, id);
      if (vCcIncomeTargetDuration == null) {
        break missingId;
      }

      id = R.id.v_cc_retire_age;
      ConstraintLayout vCcRetireAge = ViewBindings.findChildViewById(rootView, id);
      if (vCcRetireAge == null) {
        break missingId;
      }

      // Last lookup; passing it means all 21 ids were found.
      id = R.id.v_cc_saving_group;
      ConstraintLayout vCcSavingGroup = ViewBindings.findChildViewById(rootView, id);
      if (vCcSavingGroup == null) {
        break missingId;
      }

      // The arguments are positional and many share a type: a swapped pair, such as etCcOther and
      // etCcSgk, would still compile and bind each field to the other view.
      return new ActivityCalculateContributionBinding((ConstraintLayout) rootView, btnCcCalculate,
          etCcActualPrem, etCcActualSaving, etCcIncomeTarget, etCcOther, etCcSavingTarget, etCcSgk,
          ivCcAgeArrow, ivCcIncomeTargetDurationArrow, ivCcRetireAgeArrow, binding_toolbar,
          tvCcAccountLabel, tvCcAgeText, tvCcIncomeTargetDurationText, tvCcRetireAgeText,
          txCcTopText, vCcAge, vCcIncomeGroup, vCcIncomeTargetDuration, vCcRetireAge,
          vCcSavingGroup);
    }
    // Only a break reaches here; getResourceName maps id to its full name for the message and
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing v_cc_saving_group the message ends with a name of the form
    // package:id/v_cc_saving_group.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
