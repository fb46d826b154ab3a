/*
 * Binds the list_item_selectable_bes_list layout, a ShadowView root holding a CheckBox and two
 * text views. inflate builds the tree and calls bind, which looks up the three children in order.
 * bind builds the binding only if all three are found; otherwise it throws, naming the first one
 * missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemSelectableBesListBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CheckBox cbSelectedBes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  private ListItemSelectableBesListBinding(@NonNull ShadowView rootView,
      @NonNull CheckBox cbSelectedBes, @NonNull TextView tvItemName, @NonNull TextView tvItemNo) {
    this.rootView = rootView;
    this.cbSelectedBes = cbSelectedBes;
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectableBesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectableBesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. With attachToParent true, the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_selectable_bes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableBesListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order is cb_selected_bes, tv_item_name, tv_item_no. id always holds the one being
      // searched, so a break reports the first absent view.
      id = R.id.cb_selected_bes;
      CheckBox cbSelectedBes = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedBes == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ShadowView.
      return new ListItemSelectableBesListBinding((ShadowView) rootView, cbSelectedBes, tvItemName,
          tvItemNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
