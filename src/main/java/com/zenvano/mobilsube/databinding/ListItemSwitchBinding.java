/*
 * Binds the list_item_switch layout, a ConstraintLayout root holding a Material Components
 * SwitchMaterial, a TextView and a plain View, to typed final fields. Inflation goes through the
 * two inflate methods, which always finish in bind, or a caller can bind an existing tree
 * directly. bind finds the three children in a fixed order and throws a NullPointerException
 * naming the first absent id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchMaterial, so the layout's list_item_switch view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SwitchMaterial listItemSwitch;

  @NonNull
  public final TextView listItemSwitchText;

  @NonNull
  public final View view52;

  private ListItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial listItemSwitch, @NonNull TextView listItemSwitchText,
      @NonNull View view52) {
    this.rootView = rootView;
    this.listItemSwitch = listItemSwitch;
    this.listItemSwitchText = listItemSwitchText;
    this.view52 = view52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; the parent only supplies layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.list_item_switch;
      // The generic return is checked against SwitchMaterial on assignment; a plain Switch under
      // this id would throw a ClassCastException rather than break to the error below.
      SwitchMaterial listItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listItemSwitch == null) {
        break missingId;
      }

      id = R.id.list_item_switch_text;
      TextView listItemSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSwitchText == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a non-ConstraintLayout
      // root would fail.
      return new ListItemSwitchBinding((ConstraintLayout) rootView, listItemSwitch,
          listItemSwitchText, view52);
    }
    // Turns the id from the failed lookup into a readable name; if list_item_switch_text were
    // absent, the message would end in ":id/list_item_switch_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
