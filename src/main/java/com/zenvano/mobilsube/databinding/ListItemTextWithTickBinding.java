/*
 * Binds the list_item_text_with_tick layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed final fields. The inflate methods create the tree detached, attach it only
 * when asked, and then call bind. bind looks up imgTick before txtContent and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ListItemTextWithTickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtContent;

  private ListItemTextWithTickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTick, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextWithTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextWithTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the inflated root rather than the parent, whose only role here is
    // to supply layout params.
    View root = inflater.inflate(R.layout.list_item_text_with_tick, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextWithTickBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.imgTick;
      // Searches below the root only; a view with this id that is not an ImageView throws a
      // ClassCastException here instead of breaking out.
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout throws a
      // ClassCastException at this point.
      return new ListItemTextWithTickBinding((ConstraintLayout) rootView, imgTick, txtContent);
    }
    // If both children are missing, only imgTick is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
