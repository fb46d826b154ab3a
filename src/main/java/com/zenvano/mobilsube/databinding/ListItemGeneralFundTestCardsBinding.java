/*
 * Binds a list_item_general_fund_test_cards card, whose root is a LinearLayout rather than a
 * ConstraintLayout. The root is exposed twice: as getRoot and as the testCardRoot field, which
 * hold the same object. Five children, an ImageView, a ShadowView from the app's custom views, two
 * TextViews and a divider View, are looked up by id under the root, and the root itself is taken
 * by a cast. bind builds the binding only when all five lookups succeed. Otherwise it throws with
 * the name of the first missing view.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemGeneralFundTestCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTestCard;

  @NonNull
  public final LinearLayout testCardRoot;

  @NonNull
  public final ShadowView testCardShadowLayout;

  @NonNull
  public final TextView tvTestCardSubtitle;

  @NonNull
  public final TextView tvTestCardTitle;

  @NonNull
  public final View vTestCardDivider;

  /**
   * testCardRoot and rootView get the same object from bind.
   */
  private ListItemGeneralFundTestCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTestCard, @NonNull LinearLayout testCardRoot,
      @NonNull ShadowView testCardShadowLayout, @NonNull TextView tvTestCardSubtitle,
      @NonNull TextView tvTestCardTitle, @NonNull View vTestCardDivider) {
    this.rootView = rootView;
    this.ivTestCard = ivTestCard;
    this.testCardRoot = testCardRoot;
    this.testCardShadowLayout = testCardShadowLayout;
    this.tvTestCardSubtitle = tvTestCardSubtitle;
    this.tvTestCardTitle = tvTestCardTitle;
    this.vTestCardDivider = vTestCardDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralFundTestCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralFundTestCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_general_fund_test_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralFundTestCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. Example: if
    // iv_test_card and test_card_shadow_layout are found but tv_test_card_subtitle is not, id
    // holds R.id.tv_test_card_subtitle at the throw.
    missingId: {
      id = R.id.iv_test_card;
      ImageView ivTestCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCard == null) {
        break missingId;
      }

      // The root's own id is taken by casting, not by lookup, because
      // ViewBindings.findChildViewById searches only the root's children and below. A root that is
      // not a LinearLayout throws ClassCastException here. No break can happen at this step.
      LinearLayout testCardRoot = (LinearLayout) rootView;

      id = R.id.test_card_shadow_layout;
      ShadowView testCardShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (testCardShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_test_card_subtitle;
      TextView tvTestCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_test_card_title;
      TextView tvTestCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCardTitle == null) {
        break missingId;
      }

      id = R.id.v_test_card_divider;
      View vTestCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTestCardDivider == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as testCardRoot, so getRoot and the field return
      // the same object.
      return new ListItemGeneralFundTestCardsBinding((LinearLayout) rootView, ivTestCard,
          testCardRoot, testCardShadowLayout, tvTestCardSubtitle, tvTestCardTitle, vTestCardDivider);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
