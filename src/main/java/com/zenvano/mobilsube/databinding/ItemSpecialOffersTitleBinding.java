/*
 * Binds the item_special_offers_title layout, whose LinearLayout root holds three required
 * children. inflate builds the tree and bind looks up each child by id, in a fixed order. The
 * result is an object whose root and three public fields never change. If a child is missing, bind
 * throws with that child's resource name.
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

public final class ItemSpecialOffersTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemSpecialOfferLine;

  @NonNull
  public final TextView itemSpecialOfferTitle;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance goes through bind and holds only non-null views.
   */
  private ItemSpecialOffersTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View itemSpecialOfferLine, @NonNull TextView itemSpecialOfferTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.itemSpecialOfferLine = itemSpecialOfferLine;
    this.itemSpecialOfferTitle = itemSpecialOfferTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOffersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOffersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the return value as the
    // layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_offers_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOffersTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order line, title, view4. The first null leaves the block with id still
    // holding that view's id, so later views are not searched.
    missingId: {
      id = R.id.item_special_offer_line;
      View itemSpecialOfferLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferLine == null) {
        break missingId;
      }

      id = R.id.item_special_offer_title;
      TextView itemSpecialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      // It is reached only after all three children are found.
      return new ItemSpecialOffersTitleBinding((LinearLayout) rootView, itemSpecialOfferLine,
          itemSpecialOfferTitle, view4);
    }
    // Only the first missing id is reported, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
