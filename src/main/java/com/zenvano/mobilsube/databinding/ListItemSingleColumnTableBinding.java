/*
 * Binds the list_item_single_column_table layout: inflate creates the ConstraintLayout root, and
 * bind finds the one TextView, tvSingleColumn, under it and wraps both in this binding, whose
 * getRoot returns the root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemSingleColumnTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSingleColumn;

  private ListItemSingleColumnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSingleColumn) {
    this.rootView = rootView;
    this.tvSingleColumn = tvSingleColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSingleColumnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleColumnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a given parent provide layout params, while attaching stays a
    // separate addView step taken only on request.
    View root = inflater.inflate(R.layout.list_item_single_column_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSingleColumnTableBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // When tv_single_column is not found, break leaves id set, and the code below throws
      // NullPointerException naming it.
      id = R.id.tv_single_column;
      TextView tvSingleColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleColumn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemSingleColumnTableBinding((ConstraintLayout) rootView, tvSingleColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
