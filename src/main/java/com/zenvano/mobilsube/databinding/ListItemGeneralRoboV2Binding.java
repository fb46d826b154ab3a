/*
 * Gives typed access to the list_item_general_robo_v2 layout: a ConstraintLayout root with one
 * image, one text and one plain view. inflate and bind work as a pair: inflate builds the tree,
 * and bind finds the three children by id before the private constructor stores them.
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

public final class ListItemGeneralRoboV2Binding implements ViewBinding {
  /**
   * Unlike the card-based bindings, this root is a ConstraintLayout; bind's cast fails for any
   * other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final View view28;

  private ListItemGeneralRoboV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView textView18, @NonNull View view28) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView18 = textView18;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralRoboV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralRoboV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that root stays the inflated layout root; the parent,
    // if any, only shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.list_item_general_robo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralRoboV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The three lookups run in field order, and id keeps the last one tried, which becomes the
    // reported name when a view is absent.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only when imageView3, textView18 and view28 all resolved.
      return new ListItemGeneralRoboV2Binding((ConstraintLayout) rootView, imageView3, textView18,
          view28);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
