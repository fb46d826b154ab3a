/*
 * Binds the list_item_star_small layout, a FrameLayout root with one ImageView child, to a typed
 * field. Inflation always ends in bind, which fails with a NullPointerException naming iv_star if
 * that child is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemStarSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStar;

  private ListItemStarSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the new root; attaching, when requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.list_item_star_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStarSmallBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if replaces the labeled block that the multi-view
    // bindings use, and id never needs to survive past one check.
    int id = R.id.iv_star;
    ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
    if (ivStar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only when iv_star was found; a root that is not a FrameLayout throws a
    // ClassCastException here.
    return new ListItemStarSmallBinding((FrameLayout) rootView, ivStar);
  }
}
