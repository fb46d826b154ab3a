/*
 * Gives typed access to tvContractInfoKey and tvContractInfoValue, the two TextViews of the
 * list_item_contract_detail_text layout under a LinearLayout root. Both inflate overloads end in
 * bind, which builds the object only when both ids are found and otherwise throws a
 * NullPointerException naming the missing one, checking the key first.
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

public final class ListItemContractDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractInfoKey;

  @NonNull
  public final TextView tvContractInfoValue;

  private ListItemContractDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractInfoKey, @NonNull TextView tvContractInfoValue) {
    this.rootView = rootView;
    this.tvContractInfoKey = tvContractInfoKey;
    this.tvContractInfoValue = tvContractInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; parent only shapes its layout
    // params here.
    View root = inflater.inflate(R.layout.list_item_contract_detail_text, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractDetailTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If both ids are absent, only tv_contract_info_key is reported, since the block is left at
    // its first failed lookup.
    missingId: {
      id = R.id.tv_contract_info_key;
      TextView tvContractInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvContractInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_contract_info_value;
      TextView tvContractInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractInfoValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout.
      return new ListItemContractDetailTextBinding((LinearLayout) rootView, tvContractInfoKey,
          tvContractInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
