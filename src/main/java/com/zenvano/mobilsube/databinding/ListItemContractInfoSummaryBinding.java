/*
 * Binds the key and value text views of the list_item_contract_info_summary layout, whose root is
 * a LinearLayout. inflate builds the tree and always finishes in bind. bind looks up the key view
 * and then the value view, and creates the instance only if both exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ListItemContractInfoSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemContractInfoKey;

  @NonNull
  public final TextView tvListItemContractInfoValue;

  private ListItemContractInfoSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemContractInfoKey, @NonNull TextView tvListItemContractInfoValue) {
    this.rootView = rootView;
    this.tvListItemContractInfoKey = tvListItemContractInfoKey;
    this.tvListItemContractInfoValue = tvListItemContractInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ListItemContractInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemContractInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only gives the root its layout
    // params, and addView below then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_contract_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractInfoSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_list_item_contract_info_key;
      TextView tvListItemContractInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemContractInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_list_item_contract_info_value;
      TextView tvListItemContractInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemContractInfoValue == null) {
        break missingId;
      }

      // Runs only when both views were found. Casting to LinearLayout throws ClassCastException
      // for a root of another type.
      return new ListItemContractInfoSummaryBinding((LinearLayout) rootView,
          tvListItemContractInfoKey, tvListItemContractInfoValue);
    }
    // getResourceName gives the package:type/name form of the id for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
