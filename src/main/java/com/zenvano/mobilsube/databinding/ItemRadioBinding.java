/*
 * Binds item_radio, whose root is a ShadowView holding a CheckBox. bind finds the CheckBox by id
 * and exposes the root twice, as getRoot() and as itemRadioBackground.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CheckBox itemRadio;

  @NonNull
  public final ShadowView itemRadioBackground;

  private ItemRadioBinding(@NonNull ShadowView rootView, @NonNull CheckBox itemRadio,
      @NonNull ShadowView itemRadioBackground) {
    this.rootView = rootView;
    this.itemRadio = itemRadio;
    this.itemRadioBackground = itemRadioBackground;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed. id is set only on the failure
    // path, just before the message is built.
    int id;
    // Searches only descendants of the root, so a CheckBox root would not match its own id.
    CheckBox itemRadio = ViewBindings.findChildViewById(rootView, R.id.item_radio);
    if (itemRadio == null) {
      id = R.id.item_radio;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not a lookup: the root itself is cast, so itemRadioBackground and rootView are the same
    // object. A root of another type throws ClassCastException here, after the CheckBox check has
    // passed.
    ShadowView itemRadioBackground = (ShadowView) rootView;

    return new ItemRadioBinding((ShadowView) rootView, itemRadio, itemRadioBackground);
  }
}
