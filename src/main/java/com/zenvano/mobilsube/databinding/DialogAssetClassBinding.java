/*
 * Binds the dialog_asset_class layout, a ConstraintLayout root with a pie chart, a list, a title,
 * a close icon, a plain View and a header. inflate builds the tree and calls bind, which finds
 * each child by id and wraps the header in its own ListItemFundDistHeadBinding so its inner views
 * are reached through a nested binding. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class DialogAssetClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its root is the header view found under header_asset_detail.
   */
  @NonNull
  public final ListItemFundDistHeadBinding headerAssetDetail;

  @NonNull
  public final ImageView ivAssetDlgClose;

  @NonNull
  public final PieChart pcAssetDialog;

  @NonNull
  public final RecyclerView rvAssetDialog;

  @NonNull
  public final TextView tvAssetDetailTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under the view29 id.
   */
  @NonNull
  public final View view29;

  private DialogAssetClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemFundDistHeadBinding headerAssetDetail, @NonNull ImageView ivAssetDlgClose,
      @NonNull PieChart pcAssetDialog, @NonNull RecyclerView rvAssetDialog,
      @NonNull TextView tvAssetDetailTitle, @NonNull View view29) {
    this.rootView = rootView;
    this.headerAssetDetail = headerAssetDetail;
    this.ivAssetDlgClose = ivAssetDlgClose;
    this.pcAssetDialog = pcAssetDialog;
    this.rvAssetDialog = rvAssetDialog;
    this.tvAssetDetailTitle = tvAssetDetailTitle;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_asset_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetClassBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The header is checked for presence here first; only a header that was found is passed to
      // the nested bind.
      id = R.id.header_asset_detail;
      View headerAssetDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetDetail == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so whatever it throws surfaces before this
      // method checks the close icon, chart, list, title and view29.
      ListItemFundDistHeadBinding binding_headerAssetDetail = ListItemFundDistHeadBinding.bind(headerAssetDetail);

      id = R.id.iv_asset_dlg_close;
      ImageView ivAssetDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetDlgClose == null) {
        break missingId;
      }

      id = R.id.pc_asset_dialog;
      PieChart pcAssetDialog = ViewBindings.findChildViewById(rootView, id);
      if (pcAssetDialog == null) {
        break missingId;
      }

      id = R.id.rv_asset_dialog;
      RecyclerView rvAssetDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetDialog == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_title;
      TextView tvAssetDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailTitle == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw header view.
      return new DialogAssetClassBinding((ConstraintLayout) rootView, binding_headerAssetDetail,
          ivAssetDlgClose, pcAssetDialog, rvAssetDialog, tvAssetDetailTitle, view29);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
