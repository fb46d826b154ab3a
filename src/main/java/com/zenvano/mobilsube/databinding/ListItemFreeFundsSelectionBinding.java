/*
 * Binds a free-funds selection row whose root is a LinearLayout holding two image views, an inner
 * layout and two labels. Callers inflate the row layout or pass an existing root to bind. bind
 * collects all five children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFreeFundsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFreeFundsDecrease;

  @NonNull
  public final ImageView btnFreeFundsIncrease;

  /**
   * Typed as a LinearLayout; bind assigns the found view to that type, so a view of another type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivFreeFundsInfo;

  @NonNull
  public final TextView tvFreeFundsItem;

  @NonNull
  public final TextView tvFreeFundsPercent;

  private ListItemFreeFundsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFreeFundsDecrease, @NonNull ImageView btnFreeFundsIncrease,
      @NonNull LinearLayout ivFreeFundsInfo, @NonNull TextView tvFreeFundsItem,
      @NonNull TextView tvFreeFundsPercent) {
    this.rootView = rootView;
    this.btnFreeFundsDecrease = btnFreeFundsDecrease;
    this.btnFreeFundsIncrease = btnFreeFundsIncrease;
    this.ivFreeFundsInfo = ivFreeFundsInfo;
    this.tvFreeFundsItem = tvFreeFundsItem;
    this.tvFreeFundsPercent = tvFreeFundsPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeFundsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the row root are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeFundsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, which is why a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_free_funds_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeFundsSelectionBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed when the block is exited by break.
    int id;
    missingId: {
      id = R.id.btn_free_funds_decrease;
      ImageView btnFreeFundsDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeFundsDecrease == null) {
        break missingId;
      }

      id = R.id.btn_free_funds_increase;
      ImageView btnFreeFundsIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeFundsIncrease == null) {
        break missingId;
      }

      id = R.id.iv_free_funds_info;
      LinearLayout ivFreeFundsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFundsInfo == null) {
        break missingId;
      }

      id = R.id.tv_free_funds_item;
      TextView tvFreeFundsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundsItem == null) {
        break missingId;
      }

      id = R.id.tv_free_funds_percent;
      TextView tvFreeFundsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundsPercent == null) {
        break missingId;
      }

      // Every child has been found at this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ListItemFreeFundsSelectionBinding((LinearLayout) rootView, btnFreeFundsDecrease,
          btnFreeFundsIncrease, ivFreeFundsInfo, tvFreeFundsItem, tvFreeFundsPercent);
    }
    // The resource name, rather than the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
