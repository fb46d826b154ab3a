/*
 * Binds item_profile_page_holder_with_ratio. bind gathers a check image, a progress bar, an arrow
 * image, an inner ConstraintLayout and two text views by id, and keeps them with the outer root in
 * final fields. Lookups go in field order and stop at the first miss with a NullPointerException
 * naming that id. inflate runs the same check, so a returned binding always holds all six views.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemProfilePageHolderWithRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemProfileRatioCheckImg;

  @NonNull
  public final ProgressBar itemProfileRatioProgress;

  @NonNull
  public final ImageView itemProfileRatioRightArrow;

  /**
   * Found by id inside the root and never the root itself, since findChildViewById searches only
   * the root's children and their subtrees; this is a different view from the one getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemProfileRatioRootLayout;

  @NonNull
  public final TextView itemProfileRatioText;

  @NonNull
  public final TextView itemProfileRatioTitleText;

  private ItemProfilePageHolderWithRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemProfileRatioCheckImg, @NonNull ProgressBar itemProfileRatioProgress,
      @NonNull ImageView itemProfileRatioRightArrow,
      @NonNull ConstraintLayout itemProfileRatioRootLayout, @NonNull TextView itemProfileRatioText,
      @NonNull TextView itemProfileRatioTitleText) {
    this.rootView = rootView;
    this.itemProfileRatioCheckImg = itemProfileRatioCheckImg;
    this.itemProfileRatioProgress = itemProfileRatioProgress;
    this.itemProfileRatioRightArrow = itemProfileRatioRightArrow;
    this.itemProfileRatioRootLayout = itemProfileRatioRootLayout;
    this.itemProfileRatioText = itemProfileRatioText;
    this.itemProfileRatioTitleText = itemProfileRatioTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePageHolderWithRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePageHolderWithRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be read against
    // parent. It also keeps the returned view as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_profile_page_holder_with_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePageHolderWithRatioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if the progress bar is missing, the check image passes, id becomes
    // item_profile_ratio_progress, and the four later ids are never searched.
    missingId: {
      id = R.id.item_profile_ratio_check_img;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here with the missing-view message instead of a cast error.
      ImageView itemProfileRatioCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioCheckImg == null) {
        break missingId;
      }

      id = R.id.item_profile_ratio_progress;
      ProgressBar itemProfileRatioProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioProgress == null) {
        break missingId;
      }

      id = R.id.item_profile_ratio_right_arrow;
      ImageView itemProfileRatioRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioRightArrow == null) {
        break missingId;
      }

      id = R.id.item_profile_ratio_root_layout;
      ConstraintLayout itemProfileRatioRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioRootLayout == null) {
        break missingId;
      }

      id = R.id.item_profile_ratio_text;
      TextView itemProfileRatioText = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioText == null) {
        break missingId;
      }

      id = R.id.item_profile_ratio_title_text;
      TextView itemProfileRatioTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileRatioTitleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemProfilePageHolderWithRatioBinding((ConstraintLayout) rootView,
          itemProfileRatioCheckImg, itemProfileRatioProgress, itemProfileRatioRightArrow,
          itemProfileRatioRootLayout, itemProfileRatioText, itemProfileRatioTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
