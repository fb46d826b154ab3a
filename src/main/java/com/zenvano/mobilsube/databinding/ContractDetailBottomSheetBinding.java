/*
 * Wraps the contract_detail_bottom_sheet layout so callers reach its six child views through typed
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind, which looks up every child and passes them to the private constructor, which only
 * stores them. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout and every child id is present under it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ContractDetailBottomSheetBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind casts it to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLVisitorList;

  @NonNull
  public final ImageView ivCloseInfoBs;

  @NonNull
  public final RecyclerView rvContractDetailGeneral;

  /**
   * Holds a TextView even though its name starts like the RecyclerView field above; the view under
   * rv_contract_detail_info must be a TextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView rvContractDetailInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatefulLayout slContractDetail;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view.
   */
  private ContractDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLVisitorList, @NonNull ImageView ivCloseInfoBs,
      @NonNull RecyclerView rvContractDetailGeneral, @NonNull TextView rvContractDetailInfo,
      @NonNull NestedScrollView scrollView, @NonNull StatefulLayout slContractDetail) {
    this.rootView = rootView;
    this.LLVisitorList = LLVisitorList;
    this.ivCloseInfoBs = ivCloseInfoBs;
    this.rvContractDetailGeneral = rvContractDetailGeneral;
    this.rvContractDetailInfo = rvContractDetailInfo;
    this.scrollView = scrollView;
    this.slContractDetail = slContractDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root's layout params
    // are built for it, and attaching is done just below instead.
    View root = inflater.inflate(R.layout.contract_detail_bottom_sheet, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractDetailBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and breaks out, id
    // names exactly that child; lookups run in field order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.LLVisitorList;
      LinearLayout LLVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (LLVisitorList == null) {
        break missingId;
      }

      id = R.id.iv_close_info_bs;
      ImageView ivCloseInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInfoBs == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_contract_detail;
      StatefulLayout slContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (slContractDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ContractDetailBottomSheetBinding((ConstraintLayout) rootView, LLVisitorList,
          ivCloseInfoBs, rvContractDetailGeneral, rvContractDetailInfo, scrollView,
          slContractDetail);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing close icon gives a message ending in iv_close_info_bs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
