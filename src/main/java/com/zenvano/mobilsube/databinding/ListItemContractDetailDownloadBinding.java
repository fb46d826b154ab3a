/*
 * Gives typed access to the ten children of the list_item_contract_detail_download layout, whose
 * root is a LinearLayout. inflate inflates that layout and hands its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind resolves each child id in turn and builds the object
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ListItemContractDetailDownloadBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSavePdf;

  @NonNull
  public final ConstraintLayout clContractDetail;

  /**
   * Typed as this app's ExpandableLayout, so the view with id el_contract_detail must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elContractDetail;

  @NonNull
  public final ImageView ivArrowContractDetail;

  @NonNull
  public final ImageView ivContractDetail;

  @NonNull
  public final ImageView ivSavePdf;

  @NonNull
  public final TextView tvHeaderContractDetail;

  @NonNull
  public final TextView tvSavePdf;

  @NonNull
  public final View vSavePdf;

  @NonNull
  public final View view29;

  /**
   * Only bind calls this, after checking all ten references.
   */
  private ListItemContractDetailDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSavePdf, @NonNull ConstraintLayout clContractDetail,
      @NonNull ExpandableLayout elContractDetail, @NonNull ImageView ivArrowContractDetail,
      @NonNull ImageView ivContractDetail, @NonNull ImageView ivSavePdf,
      @NonNull TextView tvHeaderContractDetail, @NonNull TextView tvSavePdf,
      @NonNull View vSavePdf, @NonNull View view29) {
    this.rootView = rootView;
    this.btnSavePdf = btnSavePdf;
    this.clContractDetail = clContractDetail;
    this.elContractDetail = elContractDetail;
    this.ivArrowContractDetail = ivArrowContractDetail;
    this.ivContractDetail = ivContractDetail;
    this.ivSavePdf = ivSavePdf;
    this.tvHeaderContractDetail = tvHeaderContractDetail;
    this.tvSavePdf = tvSavePdf;
    this.vSavePdf = vSavePdf;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ListItemContractDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than parent; parent is still
    // passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.list_item_contract_detail_download, parent, false);
    // parent must be non-null here, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from btn_save_pdf to view29, so with several ids absent the
   * exception names the earliest; with both iv_save_pdf and view29 gone, it names iv_save_pdf.
   */
  @NonNull
  public static ListItemContractDetailDownloadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, skipping the return and leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.btn_save_pdf;
      LinearLayout btnSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePdf == null) {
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

      id = R.id.iv_save_pdf;
      ImageView ivSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivSavePdf == null) {
        break missingId;
      }

      id = R.id.tv_header_contract_detail;
      TextView tvHeaderContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContractDetail == null) {
        break missingId;
      }

      id = R.id.tv_save_pdf;
      TextView tvSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePdf == null) {
        break missingId;
      }

      id = R.id.v_save_pdf;
      View vSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (vSavePdf == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ListItemContractDetailDownloadBinding((LinearLayout) rootView, btnSavePdf,
          clContractDetail, elContractDetail, ivArrowContractDetail, ivContractDetail, ivSavePdf,
          tvHeaderContractDetail, tvSavePdf, vSavePdf, view29);
    }
    // Runs only after a break; resolving the resource name turns the numeric id back into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
