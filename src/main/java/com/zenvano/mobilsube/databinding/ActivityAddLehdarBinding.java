/*
 * Holds typed references to the child views of the activity_add_lehdar layout, along with a nested
 * binding for its included toolbar. The views include two RecyclerViews, an ExpandableLayout, a
 * StatefulLayout, a ShadowView and a ProgressBar. inflate creates the tree and passes it to bind.
 * bind checks each required id in a fixed order and throws NullPointerException on the first one
 * absent, so a returned binding never holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ActivityAddLehdarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBeneficiary;

  /**
   * A ConstraintLayout found by id under the root, separate from the root view itself.
   */
  @NonNull
  public final ConstraintLayout clLehdarDetail;

  /**
   * A CustomTextView from the app's own views package, found by id like the platform widgets.
   */
  @NonNull
  public final CustomTextView ctLehdarType;

  /**
   * The field's type is fixed by the assignment in bind. If a view of another class carries this
   * id, bind fails there with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ExpandableLayout elLehdarDetail;

  @NonNull
  public final TextView hundredText;

  @NonNull
  public final ImageView ivAddLehdar;

  @NonNull
  public final ImageView ivArrowLehdarDetail;

  @NonNull
  public final ImageView ivLehdarDetail;

  @NonNull
  public final LinearLayout llAddLehtar;

  @NonNull
  public final ProgressBar pbLehtarSelectedPercent;

  /**
   * This field is only located here. No adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView rvBeneficiaryList;

  @NonNull
  public final RecyclerView rvLehdarDetailGeneral;

  /**
   * Bound as a TextView despite its rv prefix, matching the typed lookup in bind.
   */
  @NonNull
  public final TextView rvLehdarDetailInfo;

  @NonNull
  public final StatefulLayout slLehdarDetail;

  @NonNull
  public final ShadowView svBeneficiaryList;

  /**
   * A nested binding rather than a raw View, so the toolbar's own children are reached through
   * this field.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvAddLehdar;

  @NonNull
  public final TextView tvHeaderLehdarDetail;

  @NonNull
  public final TextView tvLehtarSelectedPercent;

  /**
   * Declared as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View view29;

  @NonNull
  public final TextView zeroText;

  private ActivityAddLehdarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBeneficiary, @NonNull ConstraintLayout clLehdarDetail,
      @NonNull CustomTextView ctLehdarType, @NonNull ExpandableLayout elLehdarDetail,
      @NonNull TextView hundredText, @NonNull ImageView ivAddLehdar,
      @NonNull ImageView ivArrowLehdarDetail, @NonNull ImageView ivLehdarDetail,
      @NonNull LinearLayout llAddLehtar, @NonNull ProgressBar pbLehtarSelectedPercent,
      @NonNull RecyclerView rvBeneficiaryList, @NonNull RecyclerView rvLehdarDetailGeneral,
      @NonNull TextView rvLehdarDetailInfo, @NonNull StatefulLayout slLehdarDetail,
      @NonNull ShadowView svBeneficiaryList, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvAddLehdar, @NonNull TextView tvHeaderLehdarDetail,
      @NonNull TextView tvLehtarSelectedPercent, @NonNull View view29,
      @NonNull TextView zeroText) {
    this.rootView = rootView;
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.clLehdarDetail = clLehdarDetail;
    this.ctLehdarType = ctLehdarType;
    this.elLehdarDetail = elLehdarDetail;
    this.hundredText = hundredText;
    this.ivAddLehdar = ivAddLehdar;
    this.ivArrowLehdarDetail = ivArrowLehdarDetail;
    this.ivLehdarDetail = ivLehdarDetail;
    this.llAddLehtar = llAddLehtar;
    this.pbLehtarSelectedPercent = pbLehtarSelectedPercent;
    this.rvBeneficiaryList = rvBeneficiaryList;
    this.rvLehdarDetailGeneral = rvLehdarDetailGeneral;
    this.rvLehdarDetailInfo = rvLehdarDetailInfo;
    this.slLehdarDetail = slLehdarDetail;
    this.svBeneficiaryList = svBeneficiaryList;
    this.toolbar = toolbar;
    this.tvAddLehdar = tvAddLehdar;
    this.tvHeaderLehdarDetail = tvHeaderLehdarDetail;
    this.tvLehtarSelectedPercent = tvLehtarSelectedPercent;
    this.view29 = view29;
    this.zeroText = zeroText;
  }

  /**
   * Returns the same object bind received, now typed as ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLehdarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLehdarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params. Attaching, if asked, is done by
    // addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_lehdar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLehdarBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // Each step assigns id before its search, so a break leaves id at the first missing view. For
    // example, if btn_add_beneficiary is present and cl_lehdar_detail is absent, the error names
    // cl_lehdar_detail and the later ids are never checked.
    missingId: {
      id = R.id.btn_add_beneficiary;
      Button btnAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.cl_lehdar_detail;
      ConstraintLayout clLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLehdarDetail == null) {
        break missingId;
      }

      id = R.id.ct_lehdar_type;
      CustomTextView ctLehdarType = ViewBindings.findChildViewById(rootView, id);
      if (ctLehdarType == null) {
        break missingId;
      }

      id = R.id.el_lehdar_detail;
      ExpandableLayout elLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (elLehdarDetail == null) {
        break missingId;
      }

      id = R.id.hundred_text;
      TextView hundredText = ViewBindings.findChildViewById(rootView, id);
      if (hundredText == null) {
        break missingId;
      }

      id = R.id.iv_add_lehdar;
      ImageView ivAddLehdar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLehdar == null) {
        break missingId;
      }

      id = R.id.iv_arrow_lehdar_detail;
      ImageView ivArrowLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLehdarDetail == null) {
        break missingId;
      }

      id = R.id.iv_lehdar_detail;
      ImageView ivLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLehdarDetail == null) {
        break missingId;
      }

      id = R.id.ll_add_lehtar;
      LinearLayout llAddLehtar = ViewBindings.findChildViewById(rootView, id);
      if (llAddLehtar == null) {
        break missingId;
      }

      id = R.id.pb_lehtar_selected_percent;
      ProgressBar pbLehtarSelectedPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbLehtarSelectedPercent == null) {
        break missingId;
      }

      id = R.id.rv_beneficiary_list;
      RecyclerView rvBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.rv_lehdar_detail_general;
      RecyclerView rvLehdarDetailGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvLehdarDetailGeneral == null) {
        break missingId;
      }

      id = R.id.rv_lehdar_detail_info;
      TextView rvLehdarDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLehdarDetailInfo == null) {
        break missingId;
      }

      id = R.id.sl_lehdar_detail;
      StatefulLayout slLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (slLehdarDetail == null) {
        break missingId;
      }

      id = R.id.sv_beneficiary_list;
      ShadowView svBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (svBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is wrapped in its own binding just
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleCardBinding.bind runs on the toolbar view before the remaining ids here
      // are checked.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_add_lehdar;
      TextView tvAddLehdar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLehdar == null) {
        break missingId;
      }

      id = R.id.tv_header_lehdar_detail;
      TextView tvHeaderLehdarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLehdarDetail == null) {
        break missingId;
      }

      id = R.id.tv_lehtar_selected_percent;
      TextView tvLehtarSelectedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLehtarSelectedPercent == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.zero_text;
      TextView zeroText = ViewBindings.findChildViewById(rootView, id);
      if (zeroText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityAddLehdarBinding((ConstraintLayout) rootView, btnAddBeneficiary,
          clLehdarDetail, ctLehdarType, elLehdarDetail, hundredText, ivAddLehdar,
          ivArrowLehdarDetail, ivLehdarDetail, llAddLehtar, pbLehtarSelectedPercent,
          rvBeneficiaryList, rvLehdarDetailGeneral, rvLehdarDetailInfo, slLehdarDetail,
          svBeneficiaryList, binding_toolbar, tvAddLehdar, tvHeaderLehdarDetail,
          tvLehtarSelectedPercent, view29, zeroText);
    }
    // getResourceName turns the id left from the failed step into its resource name. For example,
    // if zero_text is missing, the message ends with ":id/zero_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
