/*
 * Wraps the item_main_comment_card layout, whose root is a CardView. inflate builds it, and bind
 * collects the radio button and the title by id into final fields. headerSpinner is not looked up:
 * it is the root itself, so it and getRoot() return the same CardView. bind throws if either child
 * is missing, naming the first absent id in lookup order.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemMainCommentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView headerSpinner;

  @NonNull
  public final RadioButton itemMainCommentCardRadio;

  @NonNull
  public final TextView itemMainCommentCardTitle;

  private ItemMainCommentCardBinding(@NonNull CardView rootView, @NonNull CardView headerSpinner,
      @NonNull RadioButton itemMainCommentCardRadio, @NonNull TextView itemMainCommentCardTitle) {
    this.rootView = rootView;
    this.headerSpinner = headerSpinner;
    this.itemMainCommentCardRadio = itemMainCommentCardRadio;
    this.itemMainCommentCardTitle = itemMainCommentCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_comment_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCommentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view message.
      CardView headerSpinner = (CardView) rootView;

      id = R.id.item_main_comment_card_radio;
      RadioButton itemMainCommentCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCommentCardRadio == null) {
        break missingId;
      }

      id = R.id.item_main_comment_card_title;
      TextView itemMainCommentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCommentCardTitle == null) {
        break missingId;
      }

      return new ItemMainCommentCardBinding((CardView) rootView, headerSpinner,
          itemMainCommentCardRadio, itemMainCommentCardTitle);
    }
    // Example: if the radio is found but the title is not, id still holds
    // item_main_comment_card_title from its last assignment, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
