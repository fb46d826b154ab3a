/*
 * Binds the bottom_sheet_info layout, a ConstraintLayout with four required children: a button,
 * two images and a text. inflate builds the tree and delegates to bind, which finds each child by
 * id and throws naming the first missing one, so a constructed binding has every field set.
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

public final class BottomSheetInfoBinding implements ViewBinding {
  /**
   * Root view. bind casts the root it is given to ConstraintLayout, so binding a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInfoBs;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivCloseInfoBs;

  @NonNull
  public final TextView tvInfoBs;

  private BottomSheetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInfoBs,
      @NonNull ImageView imageView25, @NonNull ImageView ivCloseInfoBs, @NonNull TextView tvInfoBs) {
    this.rootView = rootView;
    this.btnInfoBs = btnInfoBs;
    this.imageView25 = imageView25;
    this.ivCloseInfoBs = ivCloseInfoBs;
    this.tvInfoBs = tvInfoBs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not parent, is returned; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both imageView25 and tv_info_bs are
      // missing, the break happens at imageView25.
      id = R.id.btn_info_bs;
      Button btnInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBs == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_close_info_bs;
      ImageView ivCloseInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInfoBs == null) {
        break missingId;
      }

      id = R.id.tv_info_bs;
      TextView tvInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBs == null) {
        break missingId;
      }

      return new BottomSheetInfoBinding((ConstraintLayout) rootView, btnInfoBs, imageView25,
          ivCloseInfoBs, tvInfoBs);
    }
    // Converts the id still held from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
