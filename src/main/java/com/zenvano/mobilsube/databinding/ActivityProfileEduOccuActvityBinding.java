/*
 * Gives typed, non-null references to the required views of the activity_profile_edu_occu_actvity
 * layout: a save button, an income EditText, arrow images with their label and text views, the
 * containers around them, a scroll view and the toolbar. inflate creates the view tree and
 * forwards its root to bind, which can also be called on a tree inflated elsewhere. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it hands all the references to the private constructor, with the toolbar wrapped in a
 * nested ToolbarMainBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileEduOccuActvityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout only when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button among these views; nothing here attaches a click listener, so the caller wires
   * up what saving does.
   */
  @NonNull
  public final Button btnProfileMainEduWorkSave;

  /**
   * The only editable field among these views; it holds raw text, so converting the income to a
   * number is left to the caller.
   */
  @NonNull
  public final EditText etProfileIncome;

  @NonNull
  public final ImageView ivProfileEduArrow;

  @NonNull
  public final ImageView ivProfileJobArrow;

  @NonNull
  public final ImageView ivProfileSectorArrow;

  @NonNull
  public final ImageView ivProfileSgkArrow;

  @NonNull
  public final NestedScrollView profileEduScroll;

  /**
   * Nested binding over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvProfileEduLabel;

  @NonNull
  public final TextView tvProfileEduText;

  @NonNull
  public final TextView tvProfileIncomeLabel;

  @NonNull
  public final TextView tvProfileJobLabel;

  @NonNull
  public final TextView tvProfileJobText;

  @NonNull
  public final TextView tvProfileSectorLabel;

  @NonNull
  public final TextView tvProfileSectorText;

  @NonNull
  public final TextView tvProfileSgkLabel;

  @NonNull
  public final TextView tvProfileSgkText;

  @NonNull
  public final ConstraintLayout vProfileEdu;

  @NonNull
  public final ConstraintLayout vProfileEduGroup;

  @NonNull
  public final ConstraintLayout vProfileIncome;

  @NonNull
  public final ConstraintLayout vProfileJob;

  @NonNull
  public final ConstraintLayout vProfileSector;

  @NonNull
  public final ConstraintLayout vProfileSgk;

  /**
   * Private and reached only from bind after every lookup has succeeded; it stores the references
   * without checking them.
   */
  private ActivityProfileEduOccuActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileMainEduWorkSave, @NonNull EditText etProfileIncome,
      @NonNull ImageView ivProfileEduArrow, @NonNull ImageView ivProfileJobArrow,
      @NonNull ImageView ivProfileSectorArrow, @NonNull ImageView ivProfileSgkArrow,
      @NonNull NestedScrollView profileEduScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvProfileEduLabel, @NonNull TextView tvProfileEduText,
      @NonNull TextView tvProfileIncomeLabel, @NonNull TextView tvProfileJobLabel,
      @NonNull TextView tvProfileJobText, @NonNull TextView tvProfileSectorLabel,
      @NonNull TextView tvProfileSectorText, @NonNull TextView tvProfileSgkLabel,
      @NonNull TextView tvProfileSgkText, @NonNull ConstraintLayout vProfileEdu,
      @NonNull ConstraintLayout vProfileEduGroup, @NonNull ConstraintLayout vProfileIncome,
      @NonNull ConstraintLayout vProfileJob, @NonNull ConstraintLayout vProfileSector,
      @NonNull ConstraintLayout vProfileSgk) {
    this.rootView = rootView;
    this.btnProfileMainEduWorkSave = btnProfileMainEduWorkSave;
    this.etProfileIncome = etProfileIncome;
    this.ivProfileEduArrow = ivProfileEduArrow;
    this.ivProfileJobArrow = ivProfileJobArrow;
    this.ivProfileSectorArrow = ivProfileSectorArrow;
    this.ivProfileSgkArrow = ivProfileSgkArrow;
    this.profileEduScroll = profileEduScroll;
    this.toolbar = toolbar;
    this.tvProfileEduLabel = tvProfileEduLabel;
    this.tvProfileEduText = tvProfileEduText;
    this.tvProfileIncomeLabel = tvProfileIncomeLabel;
    this.tvProfileJobLabel = tvProfileJobLabel;
    this.tvProfileJobText = tvProfileJobText;
    this.tvProfileSectorLabel = tvProfileSectorLabel;
    this.tvProfileSectorText = tvProfileSectorText;
    this.tvProfileSgkLabel = tvProfileSgkLabel;
    this.tvProfileSgkText = tvProfileSgkText;
    this.vProfileEdu = vProfileEdu;
    this.vProfileEduGroup = vProfileEduGroup;
    this.vProfileIncome = vProfileIncome;
    this.vProfileJob = vProfileJob;
    this.vProfileSector = vProfileSector;
    this.vProfileSgk = vProfileSgk;
  }

  /**
   * Exposes the root to generic ViewBinding users, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; LayoutInflater then ignores
   * the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityProfileEduOccuActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEduOccuActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root. When attachToParent
    // is true, parent must be non-null because the root is added to it by hand next.
    View root = inflater.inflate(R.layout.activity_profile_edu_occu_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root is attached or not, it is checked by bind, so a missing id fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEduOccuActvityBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Every field here comes from an id lookup, and the root is not reused as a field; leaving the
    // block by break skips the return.
    missingId: {
      // Lookups run in this order and id is set before each one, so after a break id names the
      // failing step. If both this button and v_profile_sgk are absent, only the button's id is
      // reported.
      id = R.id.btn_profile_main_edu_work_save;
      Button btnProfileMainEduWorkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileMainEduWorkSave == null) {
        break missingId;
      }

      id = R.id.et_profile_income;
      EditText etProfileIncome = ViewBindings.findChildViewById(rootView, id);
      if (etProfileIncome == null) {
        break missingId;
      }

      id = R.id.iv_profile_edu_arrow;
      ImageView ivProfileEduArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEduArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_job_arrow;
      ImageView ivProfileJobArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileJobArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_sector_arrow;
      ImageView ivProfileSectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSectorArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_sgk_arrow;
      ImageView ivProfileSgkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSgkArrow == null) {
        break missingId;
      }

      id = R.id.profile_edu_scroll;
      NestedScrollView profileEduScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileEduScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since it is only handed on to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check succeeded; an exception from inside it leaves bind
      // directly, bypassing the missing-id message.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_profile_edu_label;
      TextView tvProfileEduLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEduLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_edu_text;
      TextView tvProfileEduText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEduText == null) {
        break missingId;
      }

      id = R.id.tv_profile_income_label;
      TextView tvProfileIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_job_label;
      TextView tvProfileJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileJobLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_job_text;
      TextView tvProfileJobText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileJobText == null) {
        break missingId;
      }

      id = R.id.tv_profile_sector_label;
      TextView tvProfileSectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSectorLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_sector_text;
      TextView tvProfileSectorText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSectorText == null) {
        break missingId;
      }

      id = R.id.tv_profile_sgk_label;
      TextView tvProfileSgkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSgkLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_sgk_text;
      TextView tvProfileSgkText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSgkText == null) {
        break missingId;
      }

      id = R.id.v_profile_edu;
      ConstraintLayout vProfileEdu = ViewBindings.findChildViewById(rootView, id);
      if (vProfileEdu == null) {
        break missingId;
      }

      id = R.id.v_profile_edu_group;
      ConstraintLayout vProfileEduGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileEduGroup == null) {
        break missingId;
      }

      id = R.id.v_profile_income;
      ConstraintLayout vProfileIncome = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIncome == null) {
        break missingId;
      }

      id = R.id.v_profile_job;
      ConstraintLayout vProfileJob = ViewBindings.findChildViewById(rootView, id);
      if (vProfileJob == null) {
        break missingId;
      }

      id = R.id.v_profile_sector;
      ConstraintLayout vProfileSector = ViewBindings.findChildViewById(rootView, id);
      if (vProfileSector == null) {
        break missingId;
      }

      // Final lookup; once it passes, every reference handed to the constructor is non-null.
      id = R.id.v_profile_sgk;
      ConstraintLayout vProfileSgk = ViewBindings.findChildViewById(rootView, id);
      if (vProfileSgk == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type with every id
      // present therefore fails with ClassCastException at this point, while a missing id is
      // reported first.
      return new ActivityProfileEduOccuActvityBinding((ConstraintLayout) rootView,
          btnProfileMainEduWorkSave, etProfileIncome, ivProfileEduArrow, ivProfileJobArrow,
          ivProfileSectorArrow, ivProfileSgkArrow, profileEduScroll, binding_toolbar,
          tvProfileEduLabel, tvProfileEduText, tvProfileIncomeLabel, tvProfileJobLabel,
          tvProfileJobText, tvProfileSectorLabel, tvProfileSectorText, tvProfileSgkLabel,
          tvProfileSgkText, vProfileEdu, vProfileEduGroup, vProfileIncome, vProfileJob,
          vProfileSector, vProfileSgk);
    }
    // getResourceName gives the full package:type/name string, which ends in id/et_profile_income
    // if the income field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means bind never returns a partly filled binding; the layout must contain
    // every id checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
