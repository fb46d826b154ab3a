/*
 * Holds typed references to the views of the item_special_offer_popup layout, so callers do not
 * have to repeat id lookups. Both inflate overloads build the view tree and pass its root to bind;
 * a caller that already has an inflated view can call bind directly. bind finds each required
 * child by id in a fixed order and hands the results to the private constructor. Every field is
 * final and set once, so an instance only reflects the tree it was bound to. If any child is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.google.android.material.card.MaterialCardView;

public final class ItemSpecialOfferPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView43;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemSpecialOfferPopupBase;

  @NonNull
  public final LinearLayout listItemSpecialNotInterestedBtn;

  @NonNull
  public final LinearLayout listItemSpecialSaleOnlineBtn;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView popupAnim;

  @NonNull
  public final ShadowView shadow;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView70;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSpecialOfferPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView43, @NonNull ConstraintLayout itemSpecialOfferPopupBase,
      @NonNull LinearLayout listItemSpecialNotInterestedBtn,
      @NonNull LinearLayout listItemSpecialSaleOnlineBtn,
      @NonNull MaterialCardView materialCardView, @NonNull ImageView popupAnim,
      @NonNull ShadowView shadow, @NonNull TextView textView128, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.imageView43 = imageView43;
    this.itemSpecialOfferPopupBase = itemSpecialOfferPopupBase;
    this.listItemSpecialNotInterestedBtn = listItemSpecialNotInterestedBtn;
    this.listItemSpecialSaleOnlineBtn = listItemSpecialSaleOnlineBtn;
    this.materialCardView = materialCardView;
    this.popupAnim = popupAnim;
    this.shadow = shadow;
    this.textView128 = textView128;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemSpecialOfferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOfferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent,
    // and the root is then added by hand. With attachToParent true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_special_offer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOfferPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // was missing. For example, if imageView43 is found but list_item_special_not_interested_btn
    // is not, id holds the second id and the message reports it.
    missingId: {
      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // the first lookup, so a missing imageView43 is reported before a wrong root type.
      ConstraintLayout itemSpecialOfferPopupBase = (ConstraintLayout) rootView;

      id = R.id.list_item_special_not_interested_btn;
      LinearLayout listItemSpecialNotInterestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialNotInterestedBtn == null) {
        break missingId;
      }

      id = R.id.list_item_special_sale_online_btn;
      LinearLayout listItemSpecialSaleOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialSaleOnlineBtn == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.popup_anim;
      ImageView popupAnim = ViewBindings.findChildViewById(rootView, id);
      if (popupAnim == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      return new ItemSpecialOfferPopupBinding((ConstraintLayout) rootView, imageView43,
          itemSpecialOfferPopupBase, listItemSpecialNotInterestedBtn, listItemSpecialSaleOnlineBtn,
          materialCardView, popupAnim, shadow, textView128, textView70);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
