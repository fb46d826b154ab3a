/*
 * Gives typed access to the views of the list_item_title layout. inflate builds the layout and
 * hands its root to bind, which looks up the three required children by ID and casts the root to
 * LinearLayout. A missing child stops the lookup and raises a NullPointerException naming that
 * ID's resource name, so a constructed binding always holds all of its views.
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

public final class ListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemContent;

  @NonNull
  public final TextView listItemText;

  @NonNull
  public final View view21;

  private ListItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemContent, @NonNull TextView listItemText, @NonNull View view21) {
    this.rootView = rootView;
    this.listItemContent = listItemContent;
    this.listItemText = listItemText;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root rather than the parent, so
    // bind always receives the view it expects. The parent is still passed so the root's layout
    // params are built from it. The addView call is what actually attaches the view, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first child that was not found. The checks run in field order.
    missingId: {
      id = R.id.list_item_content;
      TextView listItemContent = ViewBindings.findChildViewById(rootView, id);
      if (listItemContent == null) {
        break missingId;
      }

      id = R.id.list_item_text;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      return new ListItemTitleBinding((LinearLayout) rootView, listItemContent, listItemText,
          view21);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. For
    // example, a missing text view gives a message ending in id/list_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
