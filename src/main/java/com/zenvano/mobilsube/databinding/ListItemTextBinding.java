/*
 * Binds the list_item_text layout, a LinearLayout root with one TextView, to a typed field. Both
 * inflate methods inflate the layout detached, attach it only on request, and then call bind,
 * which throws a NullPointerException naming the id if the TextView is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemGeneralText;

  private ListItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemGeneralText) {
    this.rootView = rootView;
    this.tvListItemGeneralText = tvListItemGeneralText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the new root comes back; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextBinding bind(@NonNull View rootView) {
    // Only one lookup, so a simple if-throw is used instead of a labeled block.
    int id = R.id.tv_list_item_general_text;
    TextView tvListItemGeneralText = ViewBindings.findChildViewById(rootView, id);
    if (tvListItemGeneralText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout raises a ClassCastException here, after the TextView has
    // been found.
    return new ListItemTextBinding((LinearLayout) rootView, tvListItemGeneralText);
  }
}
