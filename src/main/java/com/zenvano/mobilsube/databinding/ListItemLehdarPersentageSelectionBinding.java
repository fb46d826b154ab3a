/*
 * Holds typed references to the six required children of the list_item_lehdar_persentage_selection
 * layout, whose root is a LinearLayout rather than a ConstraintLayout. inflate creates the view
 * tree from the layout resource and passes its root to bind. bind looks up the two image buttons,
 * the inner LinearLayout, both text views and a plain view by id, and builds the binding only when
 * all six are found; otherwise it throws, naming the first missing id.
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

public final class ListItemLehdarPersentageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  /**
   * ivFreeFundsInfo is typed as LinearLayout, so the view with id iv_free_funds_info must be a
   * LinearLayout or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivFreeFundsInfo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final View view29;

  /**
   * Only bind calls this constructor, and it does so after checking each argument for null.
   */
  private ListItemLehdarPersentageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDecrease, @NonNull ImageView btnIncrease,
      @NonNull LinearLayout ivFreeFundsInfo, @NonNull TextView tvItemName,
      @NonNull TextView tvPercent, @NonNull View view29) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.ivFreeFundsInfo = ivFreeFundsInfo;
    this.tvItemName = tvItemName;
    this.tvPercent = tvPercent;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLehdarPersentageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLehdarPersentageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root that bind expects, and parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.list_item_lehdar_persentage_selection, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLehdarPersentageSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Checks run btn_decrease, btn_increase, iv_free_funds_info, tv_item_name, tv_percent, view29;
    // the first null breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.btn_decrease;
      ImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.iv_free_funds_info;
      LinearLayout ivFreeFundsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFundsInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException even when every child exists.
      return new ListItemLehdarPersentageSelectionBinding((LinearLayout) rootView, btnDecrease,
          btnIncrease, ivFreeFundsInfo, tvItemName, tvPercent, view29);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only view29 is absent, the message ends with
    // com.zenvano.mobilsube:id/view29.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
