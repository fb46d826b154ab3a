/*
 * Binds the six required children of the fragment_os_bes_job_info layout to final fields under a
 * LinearLayout root: a button, a CustomEditText and four CustomTextView views. inflate loads the
 * layout and hands its root to bind. bind looks up each child by id in declaration order and
 * constructs the binding only when all six are present; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class FragmentOsBesJobInfoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind obtains it by casting the given view, so the layout must
   * have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJobInfContinue;

  /**
   * Typed as CustomEditText, so a view with this id of any other class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CustomEditText etOsBesIncome;

  @NonNull
  public final CustomTextView tvOsBesEducation;

  @NonNull
  public final CustomTextView tvOsBesJob;

  @NonNull
  public final CustomTextView tvOsBesOccupation;

  @NonNull
  public final CustomTextView tvOsBesSgk;

  private FragmentOsBesJobInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJobInfContinue, @NonNull CustomEditText etOsBesIncome,
      @NonNull CustomTextView tvOsBesEducation, @NonNull CustomTextView tvOsBesJob,
      @NonNull CustomTextView tvOsBesOccupation, @NonNull CustomTextView tvOsBesSgk) {
    this.rootView = rootView;
    this.btnJobInfContinue = btnJobInfContinue;
    this.etOsBesIncome = etOsBesIncome;
    this.tvOsBesEducation = tvOsBesEducation;
    this.tvOsBesJob = tvOsBesJob;
    this.tvOsBesOccupation = tvOsBesOccupation;
    this.tvOsBesSgk = tvOsBesSgk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsBesJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from it while inflate
    // still returns the root, not the parent. Attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_os_bes_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsBesJobInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with btn_job_inf_continue present and et_os_bes_income
      // absent, the block exits with id holding et_os_bes_income, and the remaining four views are
      // not searched.
      id = R.id.btn_job_inf_continue;
      Button btnJobInfContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnJobInfContinue == null) {
        break missingId;
      }

      id = R.id.et_os_bes_income;
      CustomEditText etOsBesIncome = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesIncome == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_education;
      CustomTextView tvOsBesEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesEducation == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_job;
      CustomTextView tvOsBesJob = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesJob == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_occupation;
      CustomTextView tvOsBesOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesOccupation == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_sgk;
      CustomTextView tvOsBesSgk = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesSgk == null) {
        break missingId;
      }

      // All six children have been found at this point, so every field is non-null; a root that is
      // not a LinearLayout fails this cast.
      return new FragmentOsBesJobInfoBinding((LinearLayout) rootView, btnJobInfContinue,
          etOsBesIncome, tvOsBesEducation, tvOsBesJob, tvOsBesOccupation, tvOsBesSgk);
    }
    // getResourceName turns the leftover int id into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
