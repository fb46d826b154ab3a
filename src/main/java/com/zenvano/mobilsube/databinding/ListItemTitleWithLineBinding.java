/*
 * Binds the list_item_title_with_line layout, whose root is a ConstraintLayout, to two typed
 * fields: a plain View and a TextView. Both inflate overloads lead into bind. bind finds each
 * child by ID in field order and fails with a NullPointerException carrying the resource name of
 * the first child that is absent.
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

public final class ListItemTitleWithLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View listWithLineLine;

  @NonNull
  public final TextView listWithLineTitle;

  private ListItemTitleWithLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View listWithLineLine, @NonNull TextView listWithLineTitle) {
    this.rootView = rootView;
    this.listWithLineLine = listWithLineLine;
    this.listWithLineTitle = listWithLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleWithLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. Use
    // the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_title_with_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleWithLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The line is looked up as a plain View, so a view of any class under this ID satisfies the
      // lookup.
      id = R.id.listWithLineLine;
      View listWithLineLine = ViewBindings.findChildViewById(rootView, id);
      if (listWithLineLine == null) {
        break missingId;
      }

      id = R.id.listWithLineTitle;
      TextView listWithLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (listWithLineTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root whose class is not ConstraintLayout throws
      // ClassCastException, and it does so only after both children were found.
      return new ListItemTitleWithLineBinding((ConstraintLayout) rootView, listWithLineLine,
          listWithLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
