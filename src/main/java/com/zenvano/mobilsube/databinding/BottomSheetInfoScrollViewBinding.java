/*
 * Binds the bottom_sheet_info_scroll_view layout, whose ConstraintLayout root holds six required
 * children: the same button, image and text ids as bottom_sheet_info, plus a ScrollView and a
 * LinearLayout. inflate hands the root to bind, which resolves each child by id in field order and
 * throws, naming the first missing id. The private constructor runs only after all six views are
 * found.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetInfoScrollViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.LLVisitorList. Like every field here, it is non-null once the binding exists.
   */
  @NonNull
  public final LinearLayout LLVisitorList;

  @NonNull
  public final Button btnInfoBs;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivCloseInfoBs;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInfoBs;

  private BottomSheetInfoScrollViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLVisitorList, @NonNull Button btnInfoBs,
      @NonNull ImageView imageView25, @NonNull ImageView ivCloseInfoBs,
      @NonNull ScrollView scrollView, @NonNull TextView tvInfoBs) {
    this.rootView = rootView;
    this.LLVisitorList = LLVisitorList;
    this.btnInfoBs = btnInfoBs;
    this.imageView25 = imageView25;
    this.ivCloseInfoBs = ivCloseInfoBs;
    this.scrollView = scrollView;
    this.tvInfoBs = tvInfoBs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_info_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static BottomSheetInfoScrollViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // LLVisitorList is checked first, so if it is absent the error names it no matter what else
      // is missing. scrollView is checked fifth.
      id = R.id.LLVisitorList;
      LinearLayout LLVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (LLVisitorList == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_info_bs;
      TextView tvInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBs == null) {
        break missingId;
      }

      return new BottomSheetInfoScrollViewBinding((ConstraintLayout) rootView, LLVisitorList,
          btnInfoBs, imageView25, ivCloseInfoBs, scrollView, tvInfoBs);
    }
    // Resolves id, which still holds the failing view's id, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
