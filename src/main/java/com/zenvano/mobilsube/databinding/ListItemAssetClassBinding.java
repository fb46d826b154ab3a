/*
 * Binds one list_item_asset_class row: a ConstraintLayout root with fifteen required children,
 * among them three guidelines, a nested scroll view, a RecyclerView and three value text views.
 * Both inflate overloads build the tree and pass it to bind, which resolves the children by id in
 * a fixed order and throws at the first one absent. Only when all fifteen are found does it call
 * the private constructor, so every public field is set once and points into the same tree that
 * getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemAssetClassBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, not a looked-up child, so it needs
   * no id of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final ImageView ivAssetInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAssetSub;

  @NonNull
  public final TextView tvAssetFirstVal;

  @NonNull
  public final TextView tvAssetSecondVal;

  @NonNull
  public final TextView tvAssetThirdVal;

  /**
   * Typed as plain View, like view30, view31 and view36 to view38, so callers get only View-level
   * properties such as background or visibility unless they cast.
   */
  @NonNull
  public final View vColor;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  @NonNull
  public final View view38;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private ListItemAssetClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline34, @NonNull Guideline guideline35, @NonNull Guideline guideline36,
      @NonNull ImageView ivAssetInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAssetSub, @NonNull TextView tvAssetFirstVal,
      @NonNull TextView tvAssetSecondVal, @NonNull TextView tvAssetThirdVal, @NonNull View vColor,
      @NonNull View view30, @NonNull View view31, @NonNull View view36, @NonNull View view37,
      @NonNull View view38) {
    this.rootView = rootView;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.ivAssetInfo = ivAssetInfo;
    this.nestedScrollView = nestedScrollView;
    this.rvAssetSub = rvAssetSub;
    this.tvAssetFirstVal = tvAssetFirstVal;
    this.tvAssetSecondVal = tvAssetSecondVal;
    this.tvAssetThirdVal = tvAssetThirdVal;
    this.vColor = vColor;
    this.view30 = view30;
    this.view31 = view31;
    this.view36 = view36;
    this.view37 = view37;
    this.view38 = view38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout parameters from a container and leaves it
    // detached; the three-argument overload is the one to use when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_asset_class, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; inflation above always
    // passes false, so the view is not added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetClassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the constructor
    // and lands on the exception code below, with id still holding the last value tried.
    missingId: {
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.iv_asset_info;
      ImageView ivAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_asset_sub;
      RecyclerView rvAssetSub = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetSub == null) {
        break missingId;
      }

      id = R.id.tv_asset_first_val;
      TextView tvAssetFirstVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFirstVal == null) {
        break missingId;
      }

      id = R.id.tv_asset_second_val;
      TextView tvAssetSecondVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSecondVal == null) {
        break missingId;
      }

      id = R.id.tv_asset_third_val;
      TextView tvAssetThirdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetThirdVal == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a bind call on any other
      // root fails here with ClassCastException even when all fifteen children were found.
      return new ListItemAssetClassBinding((ConstraintLayout) rootView, guideline34, guideline35,
          guideline36, ivAssetInfo, nestedScrollView, rvAssetSub, tvAssetFirstVal, tvAssetSecondVal,
          tvAssetThirdVal, vColor, view30, view31, view36, view37, view38);
    }
    // getResourceName maps the numeric id back to its package:id/name form, so if guideline34 and
    // view38 are both absent the message names only guideline34, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
