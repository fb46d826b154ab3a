/*
 * Wraps the befas_bottom_sheet_dialog layout in typed fields: a ConstraintLayout root with a
 * confirm button, a close image and two text views. inflate creates the views and passes the root
 * to bind. bind looks up the four ids in order and throws NullPointerException naming the first
 * one it cannot find; otherwise it returns a binding whose fields never change. getRoot returns
 * the inflated root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BefasBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDialogBefasConfirm;

  @NonNull
  public final ImageView ivBefasBottomDialogStatefulClose;

  @NonNull
  public final TextView tvBefasBottomSheetInfo;

  @NonNull
  public final TextView tvBefasTitle;

  /**
   * Private; only bind calls it, and only after every reference has been found.
   */
  private BefasBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDialogBefasConfirm,
      @NonNull ImageView ivBefasBottomDialogStatefulClose,
      @NonNull TextView tvBefasBottomSheetInfo, @NonNull TextView tvBefasTitle) {
    this.rootView = rootView;
    this.btnBottomDialogBefasConfirm = btnBottomDialogBefasConfirm;
    this.ivBefasBottomDialogStatefulClose = ivBefasBottomDialogStatefulClose;
    this.tvBefasBottomSheetInfo = tvBefasBottomSheetInfo;
    this.tvBefasTitle = tvBefasTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BefasBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BefasBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires; parent is
    // used only to build LayoutParams.
    View root = inflater.inflate(R.layout.befas_bottom_sheet_dialog, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BefasBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id the error names when more than one is absent. A layout
      // lacking both the confirm button and tv_befas_title reports
      // btn_bottom_dialog_befas_confirm.
      id = R.id.btn_bottom_dialog_befas_confirm;
      Button btnBottomDialogBefasConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogBefasConfirm == null) {
        break missingId;
      }

      id = R.id.iv_befas_bottom_dialog_stateful_close;
      ImageView ivBefasBottomDialogStatefulClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBefasBottomDialogStatefulClose == null) {
        break missingId;
      }

      id = R.id.tv_befas_bottom_sheet_info;
      TextView tvBefasBottomSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBefasBottomSheetInfo == null) {
        break missingId;
      }

      id = R.id.tv_befas_title;
      TextView tvBefasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBefasTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new BefasBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnBottomDialogBefasConfirm, ivBefasBottomDialogStatefulClose, tvBefasBottomSheetInfo,
          tvBefasTitle);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
