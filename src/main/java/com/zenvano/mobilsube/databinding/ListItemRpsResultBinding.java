/*
 * Binds the list_item_rps_result layout, whose root is a ShadowView. inflate creates the view tree
 * and passes it to bind, which finds the name and point text views and keeps them in public
 * fields. svRpsResultItem and getRoot both return the same root object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemRpsResultBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ShadowView svRpsResultItem;

  @NonNull
  public final TextView tvRpsResulItemName;

  @NonNull
  public final TextView tvRpsResulItemPoint;

  private ListItemRpsResultBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView svRpsResultItem, @NonNull TextView tvRpsResulItemName,
      @NonNull TextView tvRpsResulItemPoint) {
    this.rootView = rootView;
    this.svRpsResultItem = svRpsResultItem;
    this.tvRpsResulItemName = tvRpsResulItemName;
    this.tvRpsResulItemPoint = tvRpsResulItemPoint;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRpsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. The root is added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ListItemRpsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_rps_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRpsResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This comes from the root without a lookup, so it can never cause the missing-view error; a
      // root of another type throws ClassCastException instead.
      ShadowView svRpsResultItem = (ShadowView) rootView;
      // Setting id before each lookup leaves it pointing at the view that was not found when the
      // block is left by break.
      id = R.id.tv_rps_resul_item_name;
      TextView tvRpsResulItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRpsResulItemName == null) {
        break missingId;
      }

      id = R.id.tv_rps_resul_item_point;
      TextView tvRpsResulItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRpsResulItemPoint == null) {
        break missingId;
      }

      return new ListItemRpsResultBinding((ShadowView) rootView, svRpsResultItem,
          tvRpsResulItemName, tvRpsResulItemPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
