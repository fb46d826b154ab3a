/*
 * Binds the views of the list_item_special_offers_card layout, whose root is a FrameLayout, to
 * typed final fields so callers can skip repeated findViewById calls. Callers either use one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up the eleven child ids in a fixed order and builds an instance only once every
 * one of them is found. The first missing id stops it with a NullPointerException naming that
 * resource. The fields are final, so each instance stays tied to the one view tree it was bound
 * from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ListItemSpecialOffersCardBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its concrete FrameLayout type rather than plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final View listItemSpecialCardLeftColor;

  @NonNull
  public final ImageView listItemSpecialExpandableArrow;

  @NonNull
  public final ConstraintLayout listItemSpecialExpandableBaseClickable;

  @NonNull
  public final TextView listItemSpecialExpandableContent;

  @NonNull
  public final ExpandableLayout listItemSpecialExpandableLayout;

  @NonNull
  public final TextView listItemSpecialExpandableTitle;

  @NonNull
  public final TextView listItemSpecialProductTitle;

  @NonNull
  public final LinearLayout listItemSpecialSaleBtn;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private ListItemSpecialOffersCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView45, @NonNull View listItemSpecialCardLeftColor,
      @NonNull ImageView listItemSpecialExpandableArrow,
      @NonNull ConstraintLayout listItemSpecialExpandableBaseClickable,
      @NonNull TextView listItemSpecialExpandableContent,
      @NonNull ExpandableLayout listItemSpecialExpandableLayout,
      @NonNull TextView listItemSpecialExpandableTitle,
      @NonNull TextView listItemSpecialProductTitle,
      @NonNull LinearLayout listItemSpecialSaleBtn, @NonNull TextView textView70,
      @NonNull View view4) {
    this.rootView = rootView;
    this.imageView45 = imageView45;
    this.listItemSpecialCardLeftColor = listItemSpecialCardLeftColor;
    this.listItemSpecialExpandableArrow = listItemSpecialExpandableArrow;
    this.listItemSpecialExpandableBaseClickable = listItemSpecialExpandableBaseClickable;
    this.listItemSpecialExpandableContent = listItemSpecialExpandableContent;
    this.listItemSpecialExpandableLayout = listItemSpecialExpandableLayout;
    this.listItemSpecialExpandableTitle = listItemSpecialExpandableTitle;
    this.listItemSpecialProductTitle = listItemSpecialProductTitle;
    this.listItemSpecialSaleBtn = listItemSpecialSaleBtn;
    this.textView70 = textView70;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialOffersCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, so any layout_*
    // attributes on it are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialOffersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, because inflating with true
    // would return the parent instead of the new root. The parent is still used to build the
    // root's layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_special_offers_card, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialOffersCardBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    // Every failed check breaks to the throw after this block. The return inside the block is
    // reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.imageView45;
      // findChildViewById is generic and searches only below rootView, not rootView itself. A view
      // that has this id but a different class fails the assignment with a ClassCastException
      // rather than returning null.
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.list_item_special_card_left_color;
      View listItemSpecialCardLeftColor = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialCardLeftColor == null) {
        break missingId;
      }

      id = R.id.list_item_special_expandable_arrow;
      ImageView listItemSpecialExpandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialExpandableArrow == null) {
        break missingId;
      }

      id = R.id.list_item_special_expandable_base_clickable;
      ConstraintLayout listItemSpecialExpandableBaseClickable = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialExpandableBaseClickable == null) {
        break missingId;
      }

      id = R.id.list_item_special_expandable_content;
      TextView listItemSpecialExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialExpandableContent == null) {
        break missingId;
      }

      id = R.id.list_item_special_expandable_layout;
      ExpandableLayout listItemSpecialExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialExpandableLayout == null) {
        break missingId;
      }

      id = R.id.list_item_special_expandable_title;
      TextView listItemSpecialExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialExpandableTitle == null) {
        break missingId;
      }

      id = R.id.list_item_special_product_title;
      TextView listItemSpecialProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialProductTitle == null) {
        break missingId;
      }

      id = R.id.list_item_special_sale_btn;
      LinearLayout listItemSpecialSaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialSaleBtn == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing id is reported before a root of the
      // wrong type would raise a ClassCastException.
      return new ListItemSpecialOffersCardBinding((FrameLayout) rootView, imageView45,
          listItemSpecialCardLeftColor, listItemSpecialExpandableArrow,
          listItemSpecialExpandableBaseClickable, listItemSpecialExpandableContent,
          listItemSpecialExpandableLayout, listItemSpecialExpandableTitle,
          listItemSpecialProductTitle, listItemSpecialSaleBtn, textView70, view4);
    }
    // getResourceName gives the full package:type/entry name. For example, if only view4 is
    // absent, id still holds R.id.view4 and the message ends in ":id/view4". Only the first
    // missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
