/*
 * Binds one list_item_asset_sub_cat row, whose ConstraintLayout root must contain eleven children:
 * three guidelines, two image views and six text views. Callers inflate through either overload or
 * pass an existing tree to bind; bind resolves the children by id in a fixed order, throws on the
 * first missing one, and only then builds the binding. Every field is final and set once, so one
 * binding belongs to exactly one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemAssetSubCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivSubDetail;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvAssetSubAmount;

  @NonNull
  public final TextView tvAssetSubName;

  @NonNull
  public final TextView tvAssetSubWeight;

  /**
   * Only called by bind, which passes the children in the order they were looked up; each argument
   * is stored as is.
   */
  private ListItemAssetSubCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline42, @NonNull Guideline guideline43, @NonNull Guideline guideline44,
      @NonNull ImageView imageView7, @NonNull ImageView ivSubDetail, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView tvAssetSubAmount,
      @NonNull TextView tvAssetSubName, @NonNull TextView tvAssetSubWeight) {
    this.rootView = rootView;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.imageView7 = imageView7;
    this.ivSubDetail = ivSubDetail;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tvAssetSubAmount = tvAssetSubAmount;
    this.tvAssetSubName = tvAssetSubName;
    this.tvAssetSubWeight = tvAssetSubWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where, if
    // anywhere, the row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent, when given, only shapes the root's layout
    // parameters; attachment happens through addView below.
    View root = inflater.inflate(R.layout.list_item_asset_sub_cat, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetSubCatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and then breaks here on null, so the code after the block knows which
    // view was absent without tracking a separate flag.
    missingId: {
      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_sub_detail;
      ImageView ivSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSubDetail == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tv_asset_sub_amount;
      TextView tvAssetSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSubAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_sub_name;
      TextView tvAssetSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSubName == null) {
        break missingId;
      }

      id = R.id.tv_asset_sub_weight;
      TextView tvAssetSubWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSubWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast still requires the root itself to
      // be a ConstraintLayout.
      return new ListItemAssetSubCatBinding((ConstraintLayout) rootView, guideline42, guideline43,
          guideline44, imageView7, ivSubDetail, textView39, textView40, textView41, tvAssetSubAmount,
          tvAssetSubName, tvAssetSubWeight);
    }
    // Turns the failed id into its resource name; if only tv_asset_sub_weight is missing, the
    // message reads "Missing required view with ID: " followed by the package-qualified name
    // ending in id/tv_asset_sub_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
