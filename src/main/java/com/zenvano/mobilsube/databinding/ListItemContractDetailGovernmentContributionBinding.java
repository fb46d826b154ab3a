/*
 * Gives typed access to the three children of the
 * list_item_contract_detail_government_contribution layout: two RecyclerViews and a TextView under
 * a LinearLayout root. Both inflate overloads end in bind, which builds the object only when all
 * three ids are found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemContractDetailGovernmentContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContractDetailGovernmentText;

  @NonNull
  public final RecyclerView rvContractDetailVesting;

  @NonNull
  public final TextView tvContractDetailVesting;

  /**
   * Private, reached only from bind once all three references are non-null.
   */
  private ListItemContractDetailGovernmentContributionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContractDetailGovernmentText,
      @NonNull RecyclerView rvContractDetailVesting,
      @NonNull TextView tvContractDetailVesting) {
    this.rootView = rootView;
    this.rvContractDetailGovernmentText = rvContractDetailGovernmentText;
    this.rvContractDetailVesting = rvContractDetailVesting;
    this.tvContractDetailVesting = tvContractDetailVesting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attach.
   */
  @NonNull
  public static ListItemContractDetailGovernmentContributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractDetailGovernmentContributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, reaches bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contract_detail_government_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so if rv_contract_detail_vesting and tv_contract_detail_vesting are
   * both missing, the message names rv_contract_detail_vesting.
   */
  @NonNull
  public static ListItemContractDetailGovernmentContributionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and leaves id on the failing lookup.
    missingId: {
      id = R.id.rv_contract_detail_government_text;
      RecyclerView rvContractDetailGovernmentText = ViewBindings.findChildViewById(rootView, id);
      if (rvContractDetailGovernmentText == null) {
        break missingId;
      }

      id = R.id.rv_contract_detail_vesting;
      RecyclerView rvContractDetailVesting = ViewBindings.findChildViewById(rootView, id);
      if (rvContractDetailVesting == null) {
        break missingId;
      }

      id = R.id.tv_contract_detail_vesting;
      TextView tvContractDetailVesting = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDetailVesting == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast.
      return new ListItemContractDetailGovernmentContributionBinding((LinearLayout) rootView,
          rvContractDetailGovernmentText, rvContractDetailVesting, tvContractDetailVesting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
