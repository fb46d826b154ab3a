/*
 * Binds one list_item_asset_class_head row, a ConstraintLayout root with eighteen required
 * children: three guidelines, three image views, three linear layouts, four text views and five
 * plain views. The inflate overloads create the tree and hand it to bind, which looks each child
 * up by id in declaration order and stops at the first miss with an exception naming that id. The
 * private constructor runs only after every lookup succeeds, so the public fields are final,
 * non-null and all belong to the tree returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemAssetClassHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final ImageView ivHeadAssetAmount;

  @NonNull
  public final ImageView ivHeadAssetClass;

  @NonNull
  public final ImageView ivHeadAssetWeight;

  /**
   * llAssetAmount, llAssetClass and llAssetWeight are each looked up from the root like every
   * other child, so bind does not check whether the image and text views sit inside them.
   */
  @NonNull
  public final LinearLayout llAssetAmount;

  @NonNull
  public final LinearLayout llAssetClass;

  @NonNull
  public final LinearLayout llAssetWeight;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvHeadAssetAmount;

  @NonNull
  public final TextView tvHeadAssetClass;

  @NonNull
  public final TextView tvHeadAssetWeight;

  @NonNull
  public final View view28;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  /**
   * Reached only from bind; it stores references without further checks, relying on bind to have
   * rejected nulls.
   */
  private ListItemAssetClassHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull ImageView ivHeadAssetAmount, @NonNull ImageView ivHeadAssetClass,
      @NonNull ImageView ivHeadAssetWeight, @NonNull LinearLayout llAssetAmount,
      @NonNull LinearLayout llAssetClass, @NonNull LinearLayout llAssetWeight,
      @NonNull TextView textView24, @NonNull TextView tvHeadAssetAmount,
      @NonNull TextView tvHeadAssetClass, @NonNull TextView tvHeadAssetWeight,
      @NonNull View view28, @NonNull View view32, @NonNull View view33, @NonNull View view34,
      @NonNull View view35) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.ivHeadAssetAmount = ivHeadAssetAmount;
    this.ivHeadAssetClass = ivHeadAssetClass;
    this.ivHeadAssetWeight = ivHeadAssetWeight;
    this.llAssetAmount = llAssetAmount;
    this.llAssetClass = llAssetClass;
    this.llAssetWeight = llAssetWeight;
    this.textView24 = textView24;
    this.tvHeadAssetAmount = tvHeadAssetAmount;
    this.tvHeadAssetClass = tvHeadAssetClass;
    this.tvHeadAssetWeight = tvHeadAssetWeight;
    this.view28 = view28;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetClassHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when attachToParent is true, so the parent supplies layout
    // parameters but the single addView below is the only place the row is attached.
    View root = inflater.inflate(R.layout.list_item_asset_class_head, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetClassHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, then breaks out of this block on null; after the block, id
    // is therefore the first id that could not be found.
    missingId: {
      id = R.id.guideline31;
      // findChildViewById searches beneath rootView rather than rootView itself, so a child
      // anywhere in the subtree is found but the root's own id never matches; a root that is not a
      // ViewGroup makes this first lookup fail, so the exception names guideline31.
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.iv_head_asset_amount;
      ImageView ivHeadAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAssetAmount == null) {
        break missingId;
      }

      id = R.id.iv_head_asset_class;
      ImageView ivHeadAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAssetClass == null) {
        break missingId;
      }

      id = R.id.iv_head_asset_weight;
      ImageView ivHeadAssetWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAssetWeight == null) {
        break missingId;
      }

      id = R.id.ll_asset_amount;
      LinearLayout llAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAssetAmount == null) {
        break missingId;
      }

      id = R.id.ll_asset_class;
      LinearLayout llAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (llAssetClass == null) {
        break missingId;
      }

      id = R.id.ll_asset_weight;
      LinearLayout llAssetWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAssetWeight == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_head_asset_amount;
      TextView tvHeadAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAssetAmount == null) {
        break missingId;
      }

      id = R.id.tv_head_asset_class;
      TextView tvHeadAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAssetClass == null) {
        break missingId;
      }

      id = R.id.tv_head_asset_weight;
      TextView tvHeadAssetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAssetWeight == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen lookups, so a root of
      // another ViewGroup type with every child present still fails, with ClassCastException.
      return new ListItemAssetClassHeadBinding((ConstraintLayout) rootView, guideline31, guideline32,
          guideline33, ivHeadAssetAmount, ivHeadAssetClass, ivHeadAssetWeight, llAssetAmount,
          llAssetClass, llAssetWeight, textView24, tvHeadAssetAmount, tvHeadAssetClass,
          tvHeadAssetWeight, view28, view32, view33, view34, view35);
    }
    // If view34 and view35 are missing but everything before them is present, id holds R.id.view34
    // and the message ends in id/view34; view35 is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
