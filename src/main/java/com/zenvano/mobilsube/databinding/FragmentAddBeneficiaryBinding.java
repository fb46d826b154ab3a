/*
 * Wraps the fragment_add_beneficiary layout, whose root is a ConstraintLayout, and holds typed
 * references to its form inputs (project CustomEditText and CustomTextView fields), its continue
 * and close buttons, its title area and view35. inflate builds the layout and passes its root to
 * bind, and bind can also take an existing root. bind resolves the children by id in a fixed order
 * and stops at the first one that is missing. layoutGraph is not looked up: it is the root itself,
 * so the binding holds the root under two fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class FragmentAddBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLehtarContinue;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CustomTextView etLehtarNationality;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ConstraintLayout layoutGraph;

  @NonNull
  public final CustomEditText lehtarEdxFatherName;

  @NonNull
  public final CustomEditText lehtarEdxTc;

  @NonNull
  public final CustomTextView lehtarTxtDate;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final View view35;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. rootView and
   * layoutGraph receive the same object.
   */
  private FragmentAddBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLehtarContinue, @NonNull ConstraintLayout clTitle,
      @NonNull CustomTextView etLehtarNationality, @NonNull ImageButton ivClose,
      @NonNull ConstraintLayout layoutGraph, @NonNull CustomEditText lehtarEdxFatherName,
      @NonNull CustomEditText lehtarEdxTc, @NonNull CustomTextView lehtarTxtDate,
      @NonNull TextView tvContractTitle, @NonNull View view35) {
    this.rootView = rootView;
    this.btnLehtarContinue = btnLehtarContinue;
    this.clTitle = clTitle;
    this.etLehtarNationality = etLehtarNationality;
    this.ivClose = ivClose;
    this.layoutGraph = layoutGraph;
    this.lehtarEdxFatherName = lehtarEdxFatherName;
    this.lehtarEdxTc = lehtarEdxTc;
    this.lehtarTxtDate = lehtarTxtDate;
    this.tvContractTitle = tvContractTitle;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here gives the view the parent's layout parameters without adding it; the add
    // happens below when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id naming it, while a full set returns from
    // inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.btn_lehtar_continue;
      Button btnLehtarContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLehtarContinue == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_lehtar_nationality;
      CustomTextView etLehtarNationality = ViewBindings.findChildViewById(rootView, id);
      if (etLehtarNationality == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // layoutGraph is the root itself rather than a child found by id, so id is left unchanged
      // and no null check is needed. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutGraph = (ConstraintLayout) rootView;

      id = R.id.lehtar_edx_father_name;
      CustomEditText lehtarEdxFatherName = ViewBindings.findChildViewById(rootView, id);
      if (lehtarEdxFatherName == null) {
        break missingId;
      }

      id = R.id.lehtar_edx_tc;
      CustomEditText lehtarEdxTc = ViewBindings.findChildViewById(rootView, id);
      if (lehtarEdxTc == null) {
        break missingId;
      }

      id = R.id.lehtar_txt_date;
      CustomTextView lehtarTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (lehtarTxtDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.view35;
      // Declared as a plain View, so a view of any type with this id is accepted.
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // rootView is passed again in the first position, so getRoot() and layoutGraph return the
      // same object.
      return new FragmentAddBeneficiaryBinding((ConstraintLayout) rootView, btnLehtarContinue,
          clTitle, etLehtarNationality, ivClose, layoutGraph, lehtarEdxFatherName, lehtarEdxTc,
          lehtarTxtDate, tvContractTitle, view35);
    }
    // Because the layoutGraph step never writes id, a failure after it still names the right view:
    // if lehtar_edx_tc is absent, id holds R.id.lehtar_edx_tc when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
