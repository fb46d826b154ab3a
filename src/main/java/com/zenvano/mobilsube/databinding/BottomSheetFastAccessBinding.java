/*
 * Binds the bottom_sheet_fast_access layout, a LinearLayout root with two ImageViews, a
 * RecyclerView, a title TextView and a plain View. inflate builds the tree and passes its root to
 * bind. bind resolves the five children by id in order and returns a binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * resolve. Callers work with the public final fields and getRoot afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetFastAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBsFastAccess;

  /**
   * Required like every other field: bind fails if iv_bs_fast_access_invisible is absent, whatever
   * its visibility.
   */
  @NonNull
  public final ImageView ivBsFastAccessInvisible;

  @NonNull
  public final RecyclerView rvFastAccessProductList;

  @NonNull
  public final TextView tvBsFastAccessTitle;

  /**
   * Held only as a View, so it is read without any narrower type.
   */
  @NonNull
  public final View view55;

  private BottomSheetFastAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBsFastAccess, @NonNull ImageView ivBsFastAccessInvisible,
      @NonNull RecyclerView rvFastAccessProductList, @NonNull TextView tvBsFastAccessTitle,
      @NonNull View view55) {
    this.rootView = rootView;
    this.ivBsFastAccess = ivBsFastAccess;
    this.ivBsFastAccessInvisible = ivBsFastAccessInvisible;
    this.rvFastAccessProductList = rvFastAccessProductList;
    this.tvBsFastAccessTitle = tvBsFastAccessTitle;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFastAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFastAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_fast_access, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFastAccessBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so iv_bs_fast_access is reported first when several views are
      // missing.
      id = R.id.iv_bs_fast_access;
      ImageView ivBsFastAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBsFastAccess == null) {
        break missingId;
      }

      id = R.id.iv_bs_fast_access_invisible;
      ImageView ivBsFastAccessInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivBsFastAccessInvisible == null) {
        break missingId;
      }

      id = R.id.rv_fast_access_product_list;
      RecyclerView rvFastAccessProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvFastAccessProductList == null) {
        break missingId;
      }

      id = R.id.tv_bs_fast_access_title;
      TextView tvBsFastAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsFastAccessTitle == null) {
        break missingId;
      }

      // view55 is checked last and is reported only if the four earlier lookups succeeded.
      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException.
      return new BottomSheetFastAccessBinding((LinearLayout) rootView, ivBsFastAccess,
          ivBsFastAccessInvisible, rvFastAccessProductList, tvBsFastAccessTitle, view55);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
