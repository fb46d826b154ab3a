/*
 * Binds the layout_custom_textview layout to eight typed views below its LinearLayout root. The
 * inflate overloads build the tree from that layout and pass the root to bind. bind resolves each
 * child by id in declaration order and builds the object only when all of them are found;
 * otherwise it throws with the first missing id. Because every field is final, callers read and
 * update these views for as long as the binding lives, but cannot swap them.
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

public final class LayoutCustomTextviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers see the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleError;

  /**
   * Found by an id lookup under the root, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout customTvParent;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivValueArrow;

  @NonNull
  public final TextView tvTvError;

  @NonNull
  public final TextView tvTvTitle;

  @NonNull
  public final TextView tvTvValue;

  /**
   * Private, so callers go through bind, which supplies non-null views only.
   */
  private LayoutCustomTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleError, @NonNull LinearLayout customTvParent,
      @NonNull Guideline guideline4, @NonNull ImageView ivInfo, @NonNull ImageView ivValueArrow,
      @NonNull TextView tvTvError, @NonNull TextView tvTvTitle, @NonNull TextView tvTvValue) {
    this.rootView = rootView;
    this.clTitleError = clTitleError;
    this.customTvParent = customTvParent;
    this.guideline4 = guideline4;
    this.ivInfo = ivInfo;
    this.ivValueArrow = ivValueArrow;
    this.tvTvError = tvTvError;
    this.tvTvTitle = tvTvTitle;
    this.tvTvValue = tvTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the root is added to parent only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Assigning id before each search means a break leaves id naming the missing view. For
    // example, if cl_title_error, custom_tv_parent and guideline4 are found but iv_info is not,
    // the exception names iv_info and the remaining four ids are not searched.
    missingId: {
      id = R.id.cl_title_error;
      ConstraintLayout clTitleError = ViewBindings.findChildViewById(rootView, id);
      if (clTitleError == null) {
        break missingId;
      }

      id = R.id.custom_tv_parent;
      LinearLayout customTvParent = ViewBindings.findChildViewById(rootView, id);
      if (customTvParent == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Required like the visible views, so a layout without this Guideline makes bind throw.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_value_arrow;
      ImageView ivValueArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivValueArrow == null) {
        break missingId;
      }

      id = R.id.tv_tv_error;
      TextView tvTvError = ViewBindings.findChildViewById(rootView, id);
      if (tvTvError == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      TextView tvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_value;
      TextView tvTvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutCustomTextviewBinding((LinearLayout) rootView, clTitleError, customTvParent,
          guideline4, ivInfo, ivValueArrow, tvTvError, tvTvTitle, tvTvValue);
    }
    // Reached only by a break, so id is one of the eight ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
