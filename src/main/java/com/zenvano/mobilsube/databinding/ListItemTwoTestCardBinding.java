/*
 * Binds list_item_two_test_card, a ConstraintLayout holding two views that are each exposed as a
 * nested ListItemGeneralFundTestCardsBinding rather than as a raw view. bind finds each of the two
 * views by ID and passes it to ListItemGeneralFundTestCardsBinding.bind. This means the returned
 * object gives typed access to the children inside both items, not just to the two outer views.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemTwoTestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemGeneralFundTestCardsBinding tcFirstItem;

  @NonNull
  public final ListItemGeneralFundTestCardsBinding tcSecondItem;

  private ListItemTwoTestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemGeneralFundTestCardsBinding tcFirstItem,
      @NonNull ListItemGeneralFundTestCardsBinding tcSecondItem) {
    this.rootView = rootView;
    this.tcFirstItem = tcFirstItem;
    this.tcSecondItem = tcSecondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTwoTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwoTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_two_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwoTestCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tc_first_item;
      // The view under this ID is fetched as a plain View because it only serves as the root
      // handed to the nested binding. Its typed children come from the bind call that follows.
      View tcFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tcFirstItem == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so the first item is fully bound before
      // tc_second_item is searched for.
      ListItemGeneralFundTestCardsBinding binding_tcFirstItem = ListItemGeneralFundTestCardsBinding.bind(tcFirstItem);

      id = R.id.tc_second_item;
      View tcSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tcSecondItem == null) {
        break missingId;
      }
      ListItemGeneralFundTestCardsBinding binding_tcSecondItem = ListItemGeneralFundTestCardsBinding.bind(tcSecondItem);

      return new ListItemTwoTestCardBinding((ConstraintLayout) rootView, binding_tcFirstItem,
          binding_tcSecondItem);
    }
    // Only the two outer IDs are assigned to id in this method, so this message can only name
    // tc_first_item or tc_second_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
