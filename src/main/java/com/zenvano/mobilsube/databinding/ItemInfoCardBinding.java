/*
 * Gives typed access to the item_info_card layout, whose root is a MaterialCardView holding
 * imageView43 and a content TextView. inflate creates the views and bind resolves both children,
 * throwing a NullPointerException that names the first ID not found.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInfoCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot exposes card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView itemInfoCardContent;

  private ItemInfoCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView43,
      @NonNull TextView itemInfoCardContent) {
    this.rootView = rootView;
    this.imageView43 = imageView43;
    this.itemInfoCardContent = itemInfoCardContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the card itself; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView43 is looked up first, so if both views are absent the error names imageView43.
      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.item_info_card_content;
      TextView itemInfoCardContent = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoCardContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemInfoCardBinding((MaterialCardView) rootView, imageView43, itemInfoCardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
