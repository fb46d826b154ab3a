/*
 * Binds a fund detail card whose root is a CardView holding an image, a title and a description.
 * inflate builds the card and hands it to bind, which looks up the three children by id. bind
 * either returns them together or throws a NullPointerException naming the first one missing.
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

public final class ListItemFundDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFundDetailCard;

  @NonNull
  public final TextView tvFundDetailCardDescription;

  @NonNull
  public final TextView tvFundDetailCardTitle;

  private ListItemFundDetailCardBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFundDetailCard, @NonNull TextView tvFundDetailCardDescription,
      @NonNull TextView tvFundDetailCardTitle) {
    this.rootView = rootView;
    this.ivFundDetailCard = ivFundDetailCard;
    this.tvFundDetailCardDescription = tvFundDetailCardDescription;
    this.tvFundDetailCardTitle = tvFundDetailCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's own layout attributes are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_fund_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundDetailCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_fund_detail_card;
      ImageView ivFundDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFundDetailCard == null) {
        break missingId;
      }

      id = R.id.tv_fund_detail_card_description;
      TextView tvFundDetailCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetailCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_fund_detail_card_title;
      TextView tvFundDetailCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetailCardTitle == null) {
        break missingId;
      }

      // Lookups ran in the order image, description, title and all succeeded; the cast throws
      // ClassCastException unless the root is a CardView.
      return new ListItemFundDetailCardBinding((CardView) rootView, ivFundDetailCard,
          tvFundDetailCardDescription, tvFundDetailCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
