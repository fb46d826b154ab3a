/*
 * Binds a card list row, whose root is a CardView, to an object that exposes its image, title,
 * description and divider as final fields. inflate builds the row and hands it to bind. bind
 * checks four children by id in order and throws a NullPointerException naming the first one that
 * is missing. testCardShadowLayout is not looked up, because it is the root CardView itself, the
 * same object that getRoot returns.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemCard;

  @NonNull
  public final CardView testCardShadowLayout;

  @NonNull
  public final TextView tvItemCard;

  @NonNull
  public final TextView tvItemCardDesc;

  @NonNull
  public final View vTestCardDivider;

  private ListItemCardBinding(@NonNull CardView rootView, @NonNull ImageView ivItemCard,
      @NonNull CardView testCardShadowLayout, @NonNull TextView tvItemCard,
      @NonNull TextView tvItemCardDesc, @NonNull View vTestCardDivider) {
    this.rootView = rootView;
    this.ivItemCard = ivItemCard;
    this.testCardShadowLayout = testCardShadowLayout;
    this.tvItemCard = tvItemCard;
    this.tvItemCardDesc = tvItemCardDesc;
    this.vTestCardDivider = vTestCardDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is honoured by an explicit addView after inflation, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_card;
      ImageView ivItemCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCard == null) {
        break missingId;
      }

      // This field is taken from the root instead of by id. A layout whose root is not a CardView
      // fails here with ClassCastException before the remaining lookups run.
      CardView testCardShadowLayout = (CardView) rootView;

      id = R.id.tv_item_card;
      TextView tvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCard == null) {
        break missingId;
      }

      id = R.id.tv_item_card_desc;
      TextView tvItemCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCardDesc == null) {
        break missingId;
      }

      id = R.id.v_test_card_divider;
      View vTestCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTestCardDivider == null) {
        break missingId;
      }

      return new ListItemCardBinding((CardView) rootView, ivItemCard, testCardShadowLayout,
          tvItemCard, tvItemCardDesc, vTestCardDivider);
    }
    // id holds the last value assigned before the break. With tv_item_card_desc absent, it names
    // that id, since the earlier image and title lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
