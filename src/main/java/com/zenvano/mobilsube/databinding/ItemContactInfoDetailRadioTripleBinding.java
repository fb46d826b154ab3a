/*
 * Holds typed references to the views of the item_contact_info_detail_radio_triple layout: a
 * title, a radio group, three radio buttons and view715. Both inflate overloads build the view
 * tree from that layout and pass its root to bind, which can also be used alone on a tree inflated
 * elsewhere. bind resolves every child by ID and throws if any is absent, so a returned binding
 * has all six references set and none of them null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemContactInfoDetailRadioTripleBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton itemContactInfoDetailRadioFirst;

  @NonNull
  public final RadioGroup itemContactInfoDetailRadioGroup;

  @NonNull
  public final RadioButton itemContactInfoDetailRadioSecond;

  @NonNull
  public final RadioButton itemContactInfoDetailRadioThird;

  @NonNull
  public final TextView itemContactInfoDetailTitle;

  @NonNull
  public final View view715;

  private ItemContactInfoDetailRadioTripleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemContactInfoDetailRadioFirst,
      @NonNull RadioGroup itemContactInfoDetailRadioGroup,
      @NonNull RadioButton itemContactInfoDetailRadioSecond,
      @NonNull RadioButton itemContactInfoDetailRadioThird,
      @NonNull TextView itemContactInfoDetailTitle, @NonNull View view715) {
    this.rootView = rootView;
    this.itemContactInfoDetailRadioFirst = itemContactInfoDetailRadioFirst;
    this.itemContactInfoDetailRadioGroup = itemContactInfoDetailRadioGroup;
    this.itemContactInfoDetailRadioSecond = itemContactInfoDetailRadioSecond;
    this.itemContactInfoDetailRadioThird = itemContactInfoDetailRadioThird;
    this.itemContactInfoDetailTitle = itemContactInfoDetailTitle;
    this.view715 = view715;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoDetailRadioTripleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoDetailRadioTripleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only to build layout params;
    // attaching happens in the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_info_detail_radio_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoDetailRadioTripleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found; with no radio group, for example, id is R.id.item_contact_info_detail_radio_group
    // when control reaches the throw.
    missingId: {
      id = R.id.item_contact_info_detail_radio_first;
      // findChildViewById searches within each child of rootView, so an ID set on rootView itself
      // is not matched.
      RadioButton itemContactInfoDetailRadioFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailRadioFirst == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_radio_group;
      RadioGroup itemContactInfoDetailRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailRadioGroup == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_radio_second;
      RadioButton itemContactInfoDetailRadioSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailRadioSecond == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_radio_third;
      RadioButton itemContactInfoDetailRadioThird = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailRadioThird == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_title;
      TextView itemContactInfoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailTitle == null) {
        break missingId;
      }

      id = R.id.view715;
      View view715 = ViewBindings.findChildViewById(rootView, id);
      if (view715 == null) {
        break missingId;
      }

      return new ItemContactInfoDetailRadioTripleBinding((LinearLayout) rootView,
          itemContactInfoDetailRadioFirst, itemContactInfoDetailRadioGroup,
          itemContactInfoDetailRadioSecond, itemContactInfoDetailRadioThird,
          itemContactInfoDetailTitle, view715);
    }
    // Reached only by a break; just the first missing view in lookup order is reported, by its
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
