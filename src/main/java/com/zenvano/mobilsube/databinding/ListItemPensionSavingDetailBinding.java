/*
 * Binds the list_item_pension_saving_detail layout, a ConstraintLayout root with two TextViews, to
 * final fields. inflate creates the layout and passes its top view to bind, which finds both ids
 * beneath it and throws naming whichever is missing first.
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

public final class ListItemPensionSavingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSavingDetailKey;

  @NonNull
  public final TextView tvSavingDetailValue;

  private ListItemPensionSavingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSavingDetailKey, @NonNull TextView tvSavingDetailValue) {
    this.rootView = rootView;
    this.tvSavingDetailKey = tvSavingDetailKey;
    this.tvSavingDetailValue = tvSavingDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPensionSavingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPensionSavingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's top view, which bind needs; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pension_saving_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPensionSavingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_saving_detail_key;
      // If both TextViews were missing, only tv_saving_detail_key is reported, since its lookup
      // runs first.
      TextView tvSavingDetailKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingDetailKey == null) {
        break missingId;
      }

      id = R.id.tv_saving_detail_value;
      TextView tvSavingDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingDetailValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ListItemPensionSavingDetailBinding((ConstraintLayout) rootView, tvSavingDetailKey,
          tvSavingDetailValue);
    }
    // Reached only when a lookup returned null; id holds that lookup's id, turned into its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
