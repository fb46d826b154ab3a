/*
 * Wraps the list_item_main_menu layout in typed references to four of its child views. inflate
 * builds the view tree and hands the root to bind, which looks up each child under it and, only
 * when all are found, passes them with the root to the private constructor. Callers either inflate
 * a new row or bind a view that is already inflated, then read the public fields or call getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowMainMenuItem;

  @NonNull
  public final ImageView ivMainMenuItem;

  @NonNull
  public final TextView tvMainMenuItem;

  @NonNull
  public final View view50;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * reference is non-null.
   */
  private ListItemMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowMainMenuItem, @NonNull ImageView ivMainMenuItem,
      @NonNull TextView tvMainMenuItem, @NonNull View view50) {
    this.rootView = rootView;
    this.ivArrowMainMenuItem = ivArrowMainMenuItem;
    this.ivMainMenuItem = ivMainMenuItem;
    this.tvMainMenuItem = tvMainMenuItem;
    this.view50 = view50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent.
    // Attaching is done separately below, which means bind always gets the row's own root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow_main_menu_item;
      ImageView ivArrowMainMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMainMenuItem == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_item;
      ImageView ivMainMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_item;
      TextView tvMainMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuItem == null) {
        break missingId;
      }

      id = R.id.view50;
      View view50 = ViewBindings.findChildViewById(rootView, id);
      if (view50 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemMainMenuBinding((ConstraintLayout) rootView, ivArrowMainMenuItem,
          ivMainMenuItem, tvMainMenuItem, view50);
    }
    // This is reached only through a break, so id still holds the lookup that failed first. For
    // example, if both iv_main_menu_item and view50 are absent, the message names
    // iv_main_menu_item, because the view50 lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
