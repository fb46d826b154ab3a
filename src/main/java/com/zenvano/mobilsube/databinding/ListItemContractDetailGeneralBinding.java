/*
 * Gives typed access to the ten children of the list_item_contract_detail_general layout under a
 * LinearLayout root, among them a RecyclerView and this app's ExpandableLayout and StatefulLayout.
 * Either inflate overload inflates the layout and passes its root to bind, which callers may also
 * use on an existing view. bind resolves each id in turn; only when all ten exist does it build
 * the object, and otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ListItemContractDetailGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHeaderContractDetailInfo;

  @NonNull
  public final ConstraintLayout clContractDetail;

  @NonNull
  public final ExpandableLayout elContractDetail;

  @NonNull
  public final ImageView ivArrowContractDetail;

  @NonNull
  public final ImageView ivContractDetail;

  @NonNull
  public final RecyclerView rvContractDetailGeneral;

  /**
   * Typed as TextView and bound from id rv_contract_detail_info, so the view with that id must be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView rvContractDetailInfo;

  /**
   * slContractDetail must be this app's StatefulLayout or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final StatefulLayout slContractDetail;

  @NonNull
  public final TextView tvHeaderContractDetail;

  @NonNull
  public final View view29;

  /**
   * Private: bind is the single path that creates instances, after all ten references have been
   * checked.
   */
  private ListItemContractDetailGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnHeaderContractDetailInfo,
      @NonNull ConstraintLayout clContractDetail, @NonNull ExpandableLayout elContractDetail,
      @NonNull ImageView ivArrowContractDetail, @NonNull ImageView ivContractDetail,
      @NonNull RecyclerView rvContractDetailGeneral, @NonNull TextView rvContractDetailInfo,
      @NonNull StatefulLayout slContractDetail, @NonNull TextView tvHeaderContractDetail,
      @NonNull View view29) {
    this.rootView = rootView;
    this.btnHeaderContractDetailInfo = btnHeaderContractDetailInfo;
    this.clContractDetail = clContractDetail;
    this.elContractDetail = elContractDetail;
    this.ivArrowContractDetail = ivArrowContractDetail;
    this.ivContractDetail = ivContractDetail;
    this.rvContractDetailGeneral = rvContractDetailGeneral;
    this.rvContractDetailInfo = rvContractDetailInfo;
    this.slContractDetail = slContractDetail;
    this.tvHeaderContractDetail = tvHeaderContractDetail;
    this.view29 = view29;
  }

  /**
   * Returns the LinearLayout handed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root then gets no layout params from a
   * container until one is set.
   */
  @NonNull
  public static ListItemContractDetailGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_contract_detail_general, parent, false);
    // A true attachToParent with a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from btn_header_contract_detail_info to view29; with
   * sl_contract_detail and view29 both absent, the message names sl_contract_detail.
   */
  @NonNull
  public static ListItemContractDetailGeneralBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the return below is skipped and id still
    // holds the failing id.
    missingId: {
      id = R.id.btn_header_contract_detail_info;
      ImageView btnHeaderContractDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderContractDetailInfo == null) {
        break missingId;
      }

      id = R.id.cl_contract_detail;
      ConstraintLayout clContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (clContractDetail == null) {
        break missingId;
      }

      id = R.id.el_contract_detail;
      ExpandableLayout elContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (elContractDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_contract_detail;
      ImageView ivArrowContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowContractDetail == null) {
        break missingId;
      }

      id = R.id.iv_contract_detail;
      ImageView ivContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivContractDetail == null) {
        break missingId;
      }

      id = R.id.rv_contract_detail_general;
      RecyclerView rvContractDetailGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvContractDetailGeneral == null) {
        break missingId;
      }

      id = R.id.rv_contract_detail_info;
      TextView rvContractDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvContractDetailInfo == null) {
        break missingId;
      }

      id = R.id.sl_contract_detail;
      StatefulLayout slContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (slContractDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_contract_detail;
      TextView tvHeaderContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContractDetail == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ListItemContractDetailGeneralBinding((LinearLayout) rootView,
          btnHeaderContractDetailInfo, clContractDetail, elContractDetail, ivArrowContractDetail,
          ivContractDetail, rvContractDetailGeneral, rvContractDetailInfo, slContractDetail,
          tvHeaderContractDetail, view29);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled object is ever returned, and the error carries the resource name rather
    // than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
