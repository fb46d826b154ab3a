/*
 * Binds the list_item_reason_select layout, giving typed access to a CheckBox, a title TextView
 * and a ShadowView from the app's custom views package. inflate creates the tree and passes the
 * root to bind, which looks up the three children in order. bind returns a full binding, or throws
 * naming the first id that is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemReasonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox listItemCheck;

  /**
   * Declared as the app's ShadowView type, so the view under list_item_shadow must be that class
   * or a subclass, not just any View.
   */
  @NonNull
  public final ShadowView listItemShadow;

  @NonNull
  public final TextView listItemTitle;

  private ListItemReasonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox listItemCheck, @NonNull ShadowView listItemShadow,
      @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.listItemCheck = listItemCheck;
    this.listItemShadow = listItemShadow;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReasonSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_item_check;
      CheckBox listItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheck == null) {
        break missingId;
      }

      id = R.id.list_item_shadow;
      // The generic result is cast to ShadowView on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      ShadowView listItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (listItemShadow == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null, so the constructor never receives a
      // null child.
      return new ListItemReasonSelectBinding((ConstraintLayout) rootView, listItemCheck,
          listItemShadow, listItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
