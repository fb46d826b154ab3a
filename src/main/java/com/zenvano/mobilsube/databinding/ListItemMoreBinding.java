/*
 * Wraps the list_item_more layout, a ConstraintLayout root holding a LinearLayout, a TextView, an
 * ImageView and a plain View. inflate produces the tree and bind resolves the four children in
 * order, giving a binding only when all are present. Each binding holds fixed references, so one
 * instance serves a single inflated row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view found under linearLayout2 must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final ImageView vAllItemArrow;

  @NonNull
  public final View view16;

  /**
   * Private; bind is the only caller and checks each argument first.
   */
  private ListItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvShowAll,
      @NonNull ImageView vAllItemArrow, @NonNull View view16) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvShowAll = tvShowAll;
    this.vAllItemArrow = vAllItemArrow;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the row's root and not the parent. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups search below rootView, so each id may sit at any depth inside the root, but not on
      // the root view itself.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_showAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.v_all_item_arrow;
      ImageView vAllItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (vAllItemArrow == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new ListItemMoreBinding((ConstraintLayout) rootView, linearLayout2, tvShowAll,
          vAllItemArrow, view16);
    }
    // Only reached via break, with id set by the step that failed. For example, if
    // v_all_item_arrow is absent, tv_showAll and linearLayout2 were already found, and the message
    // names v_all_item_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
