/*
 * Binds the item_contact_info_detail_switch layout to fields for a SwitchMaterial, two TextViews
 * and view755 under a LinearLayout root. The inflate overloads produce the view tree and delegate
 * to bind, which finds the four children in a fixed order, stops at the first one missing and
 * raises a NullPointerException naming it. A successful bind yields a holder of final fields tied
 * to that one tree.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemContactInfoDetailSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial itemContactInfoDetailSwitchCheckbox;

  @NonNull
  public final TextView itemContactInfoDetailSwitchEmailInfoText;

  @NonNull
  public final TextView itemContactInfoDetailSwitchTitle;

  @NonNull
  public final View view755;

  private ItemContactInfoDetailSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial itemContactInfoDetailSwitchCheckbox,
      @NonNull TextView itemContactInfoDetailSwitchEmailInfoText,
      @NonNull TextView itemContactInfoDetailSwitchTitle, @NonNull View view755) {
    this.rootView = rootView;
    this.itemContactInfoDetailSwitchCheckbox = itemContactInfoDetailSwitchCheckbox;
    this.itemContactInfoDetailSwitchEmailInfoText = itemContactInfoDetailSwitchEmailInfoText;
    this.itemContactInfoDetailSwitchTitle = itemContactInfoDetailSwitchTitle;
    this.view755 = view755;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoDetailSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the caller adds getRoot() to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoDetailSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately so bind receives
    // the layout's own root rather than the parent, which inflate would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.item_contact_info_detail_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoDetailSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch lookup also fixes its type: findChildViewById is generic, so a view with this
      // ID that is not a SwitchMaterial fails with ClassCastException at this assignment.
      id = R.id.item_contact_info_detail_switch_checkbox;
      SwitchMaterial itemContactInfoDetailSwitchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailSwitchCheckbox == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_switch_email_info_text;
      TextView itemContactInfoDetailSwitchEmailInfoText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailSwitchEmailInfoText == null) {
        break missingId;
      }

      id = R.id.item_contact_info_detail_switch_title;
      TextView itemContactInfoDetailSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfoDetailSwitchTitle == null) {
        break missingId;
      }

      id = R.id.view755;
      View view755 = ViewBindings.findChildViewById(rootView, id);
      if (view755 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ItemContactInfoDetailSwitchBinding((LinearLayout) rootView,
          itemContactInfoDetailSwitchCheckbox, itemContactInfoDetailSwitchEmailInfoText,
          itemContactInfoDetailSwitchTitle, view755);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
