/*
 * Binds the views of the list_item_special_pager layout, whose root is a CardView, to typed final
 * fields. Both inflate methods create the layout detached and then hand the root to bind, which
 * can also be called directly on an existing tree. bind looks up eight child ids one after another
 * and returns a populated instance only if none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemSpecialPagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, so callers can use card-specific methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View leftcolor;

  @NonNull
  public final TextView listItemPagerWiTitle;

  @NonNull
  public final TextView listItemSpecialPensionContent;

  @NonNull
  public final LinearLayout listItemSpecialPensionSaleBtn;

  @NonNull
  public final TextView listItemSpecialPensionTitle;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  /**
   * Reachable only through bind, which has already null-checked every argument.
   */
  private ListItemSpecialPagerBinding(@NonNull CardView rootView, @NonNull View leftcolor,
      @NonNull TextView listItemPagerWiTitle, @NonNull TextView listItemSpecialPensionContent,
      @NonNull LinearLayout listItemSpecialPensionSaleBtn,
      @NonNull TextView listItemSpecialPensionTitle, @NonNull TextView textView70,
      @NonNull View view33, @NonNull View view4) {
    this.rootView = rootView;
    this.leftcolor = leftcolor;
    this.listItemPagerWiTitle = listItemPagerWiTitle;
    this.listItemSpecialPensionContent = listItemSpecialPensionContent;
    this.listItemSpecialPensionSaleBtn = listItemSpecialPensionSaleBtn;
    this.listItemSpecialPensionTitle = listItemSpecialPensionTitle;
    this.textView70 = textView70;
    this.view33 = view33;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value. The container, if given,
    // only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_special_pager, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialPagerBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.leftcolor;
      // Searches the root's descendants only; a match whose class is not the declared type throws
      // a ClassCastException at this assignment.
      View leftcolor = ViewBindings.findChildViewById(rootView, id);
      if (leftcolor == null) {
        break missingId;
      }

      id = R.id.list_item_pager_wi_title;
      TextView listItemPagerWiTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemPagerWiTitle == null) {
        break missingId;
      }

      id = R.id.list_item_special_pension_content;
      TextView listItemSpecialPensionContent = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialPensionContent == null) {
        break missingId;
      }

      id = R.id.list_item_special_pension_sale_btn;
      LinearLayout listItemSpecialPensionSaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialPensionSaleBtn == null) {
        break missingId;
      }

      id = R.id.list_item_special_pension_title;
      TextView listItemSpecialPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemSpecialPensionTitle == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Cast only after every child is found; a root that is not a CardView raises a
      // ClassCastException here.
      return new ListItemSpecialPagerBinding((CardView) rootView, leftcolor, listItemPagerWiTitle,
          listItemSpecialPensionContent, listItemSpecialPensionSaleBtn, listItemSpecialPensionTitle,
          textView70, view33, view4);
    }
    // Converts the numeric id left from the last lookup into its resource name, so the message
    // ends in something like ":id/view33" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
