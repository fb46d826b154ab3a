/*
 * Gives typed access to the list_item_general_robo layout: a CardView root with two images, two
 * texts and a divider view. inflate creates the layout and passes its root to bind. Bind checks
 * that all five children exist by id before the private constructor stores them, and otherwise
 * throws, naming the missing id.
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

public final class ListItemGeneralRoboBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMainCard;

  @NonNull
  public final ImageView ivMainCardArrow;

  @NonNull
  public final TextView tvMainCardDescription;

  @NonNull
  public final TextView tvMainCardTitle;

  @NonNull
  public final View vMainCardDivider;

  /**
   * Private; bind is the only caller and passes five views it has already found to be non-null.
   */
  private ListItemGeneralRoboBinding(@NonNull CardView rootView, @NonNull ImageView ivMainCard,
      @NonNull ImageView ivMainCardArrow, @NonNull TextView tvMainCardDescription,
      @NonNull TextView tvMainCardTitle, @NonNull View vMainCardDivider) {
    this.rootView = rootView;
    this.ivMainCard = ivMainCard;
    this.ivMainCardArrow = ivMainCardArrow;
    this.tvMainCardDescription = tvMainCardDescription;
    this.tvMainCardTitle = tvMainCardTitle;
    this.vMainCardDivider = vMainCardDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies the root's layout params,
    // and any attaching is done with addView so that bind still receives the root.
    View root = inflater.inflate(R.layout.list_item_general_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralRoboBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each search means that, after a break, it still names the view that was
      // not found; for example, with only tv_main_card_title missing, the message names that id.
      id = R.id.iv_main_card;
      ImageView ivMainCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCard == null) {
        break missingId;
      }

      id = R.id.iv_main_card_arrow;
      ImageView ivMainCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCardArrow == null) {
        break missingId;
      }

      id = R.id.tv_main_card_description;
      TextView tvMainCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_card_title;
      TextView tvMainCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCardTitle == null) {
        break missingId;
      }

      id = R.id.v_main_card_divider;
      View vMainCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMainCardDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a CardView fails here with
      // ClassCastException rather than the missing-view error.
      return new ListItemGeneralRoboBinding((CardView) rootView, ivMainCard, ivMainCardArrow,
          tvMainCardDescription, tvMainCardTitle, vMainCardDivider);
    }
    // Only a break reaches this; the numeric id becomes its resource name, such as
    // com.zenvano.mobilsube:id/v_main_card_divider, inside a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
