/*
 * Gives typed access to the six views of the fragment_profile_contact_tab layout. The root and two
 * children are ConstraintLayouts, and the other four children are ImageViews. Both inflate
 * overloads feed the new root to bind. bind requires every id, stops at the first missing one, and
 * throws with its resource name. Otherwise it calls the private constructor. The binding holds no
 * text views, and the class itself sets no listeners or images.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentProfileContactTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two container fields are typed ConstraintLayout. Callers reach their children through
   * these objects, not through fields of this binding.
   */
  @NonNull
  public final ConstraintLayout btnProfileContactInfo;

  @NonNull
  public final ConstraintLayout btnProfileContactSocial;

  /**
   * Four image views. The names of imageView36 and imageView37 follow the layout ids as written.
   */
  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivProfileContacts1;

  @NonNull
  public final ImageView ivProfileContactsInfo;

  /**
   * Stores the references in the same order that bind finds them.
   */
  private FragmentProfileContactTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnProfileContactInfo,
      @NonNull ConstraintLayout btnProfileContactSocial, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ImageView ivProfileContacts1,
      @NonNull ImageView ivProfileContactsInfo) {
    this.rootView = rootView;
    this.btnProfileContactInfo = btnProfileContactInfo;
    this.btnProfileContactSocial = btnProfileContactSocial;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.ivProfileContacts1 = ivProfileContacts1;
    this.ivProfileContactsInfo = ivProfileContactsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContactTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContactTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater stays false so that the new ConstraintLayout, not the parent,
    // is returned to bind. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_profile_contact_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContactTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run container-first, then images. If btn_profile_contact_info and
    // iv_profile_contacts_info are both absent, the error names btn_profile_contact_info.
    missingId: {
      id = R.id.btn_profile_contact_info;
      // findChildViewById is generic, so a view of an incompatible class under this id fails with
      // ClassCastException on assignment rather than returning null.
      ConstraintLayout btnProfileContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileContactInfo == null) {
        break missingId;
      }

      id = R.id.btn_profile_contact_social;
      ConstraintLayout btnProfileContactSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileContactSocial == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.iv_profile_contacts_1;
      ImageView ivProfileContacts1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileContacts1 == null) {
        break missingId;
      }

      id = R.id.iv_profile_contacts_info;
      ImageView ivProfileContactsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileContactsInfo == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind was called on a view that is not a
      // ConstraintLayout.
      return new FragmentProfileContactTabBinding((ConstraintLayout) rootView,
          btnProfileContactInfo, btnProfileContactSocial, imageView36, imageView37,
          ivProfileContacts1, ivProfileContactsInfo);
    }
    // The message carries the full resource name, for example one ending in id/imageView37, so the
    // absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
