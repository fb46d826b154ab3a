/*
 * Ties the list_item_discover layout to typed fields. inflate turns the layout into views and
 * calls bind on the new root, and bind can also bind a view inflated by other means. bind searches
 * below the root for five ids in field order, breaking out of a labelled block on the first miss
 * and turning that id into a NullPointerException message. On success the ConstraintLayout root
 * and the five children are fixed in final fields and getRoot returns the root.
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

public final class ListItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final TextView tvDiscoverDescription;

  @NonNull
  public final TextView tvDiscoverTitle;

  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  private ListItemDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscover, @NonNull TextView tvDiscoverDescription,
      @NonNull TextView tvDiscoverTitle, @NonNull View view39, @NonNull View view40) {
    this.rootView = rootView;
    this.ivDiscover = ivDiscover;
    this.tvDiscoverDescription = tvDiscoverDescription;
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.view39 = view39;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the add happens below if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_discover, parent, false);
    // parent must not be null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscoverBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so that on a miss id names the exact view that
    // broke out.
    missingId: {
      id = R.id.iv_discover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.tv_discover_description;
      TextView tvDiscoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDescription == null) {
        break missingId;
      }

      id = R.id.tv_discover_title;
      TextView tvDiscoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTitle == null) {
        break missingId;
      }

      // Example: if view39 is absent, the ivDiscover, tvDiscoverDescription and tvDiscoverTitle
      // lookups have already succeeded, id holds R.id.view39, and view40 is never looked up.
      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups; a root of another type throws
      // ClassCastException.
      return new ListItemDiscoverBinding((ConstraintLayout) rootView, ivDiscover,
          tvDiscoverDescription, tvDiscoverTitle, view39, view40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
