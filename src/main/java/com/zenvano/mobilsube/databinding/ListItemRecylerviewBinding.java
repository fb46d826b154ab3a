/*
 * Binds the list_item_recylerview layout, whose one required child is a RecyclerView. With a
 * single lookup, bind checks it directly and throws a NullPointerException naming the id if it is
 * absent; otherwise it wraps the root and that list.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemRecylerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListItem;

  private ListItemRecylerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListItem) {
    this.rootView = rootView;
    this.rvListItem = rvListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // keeping it detached until the addView below.
    View root = inflater.inflate(R.layout.list_item_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecylerviewBinding bind(@NonNull View rootView) {
    int id = R.id.rv_list_item;
    RecyclerView rvListItem = ViewBindings.findChildViewById(rootView, id);
    if (rvListItem == null) {
      // Turns the numeric id into its resource name so the message shows which view was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a ConstraintLayout for this cast to succeed.
    return new ListItemRecylerviewBinding((ConstraintLayout) rootView, rvListItem);
  }
}
