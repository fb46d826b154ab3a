/*
 * Binds the item_contact_info_detail_radio_double layout to a holder of final fields. Its
 * LinearLayout root holds a RadioGroup, two RadioButtons, a TextView and a plain View. Callers go
 * through inflate or straight to bind. bind finds each child by id and throws on the first one
 * missing, so an existing holder always has all five set. Which radio button is checked is not
 * stored here; that state lives in the views themselves.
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

public final class ItemContactInfoDetailRadioDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id anywhere under the root, so it resolves whether or not it sits inside the
   * RadioGroup. Only its place in the layout decides whether the group makes it exclusive with the
   * second button.
   */
  @NonNull
  public final RadioButton itemContactInfoDetailRadioFirst;

  @NonNull
  public final RadioGroup itemContactInfoDetailRadioGroup;

  @NonNull
  public final RadioButton itemContactInfoDetailRadioSecond;

  @NonNull
  public final TextView itemContactInfoDetailTitle;

  @NonNull
  public final View view715;

  private ItemContactInfoDetailRadioDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemContactInfoDetailRadioFirst,
      @NonNull RadioGroup itemContactInfoDetailRadioGroup,
      @NonNull RadioButton itemContactInfoDetailRadioSecond,
      @NonNull TextView itemContactInfoDetailTitle, @NonNull View view715) {
    this.rootView = rootView;
    this.itemContactInfoDetailRadioFirst = itemContactInfoDetailRadioFirst;
    this.itemContactInfoDetailRadioGroup = itemContactInfoDetailRadioGroup;
    this.itemContactInfoDetailRadioSecond = itemContactInfoDetailRadioSecond;
    this.itemContactInfoDetailTitle = itemContactInfoDetailTitle;
    this.view715 = view715;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoDetailRadioDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoDetailRadioDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_info_detail_radio_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoDetailRadioDoubleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first radio button is looked up before the group that would normally contain it. Each
    // search covers the whole tree under the root, so this order does not depend on nesting. If
    // only the group is missing, the message names item_contact_info_detail_radio_group.
    missingId: {
      id = R.id.item_contact_info_detail_radio_first;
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

      id = R.id.item_contact_info_detail_title;
      TextView itemContactInfoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailTitle == null) {
        break missingId;
      }

      // Typed View, so any widget class at this id passes the lookup.
      id = R.id.view715;
      View view715 = ViewBindings.findChildViewById(rootView, id);
      if (view715 == null) {
        break missingId;
      }

      // Reached only with all five children found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemContactInfoDetailRadioDoubleBinding((LinearLayout) rootView,
          itemContactInfoDetailRadioFirst, itemContactInfoDetailRadioGroup,
          itemContactInfoDetailRadioSecond, itemContactInfoDetailTitle, view715);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
