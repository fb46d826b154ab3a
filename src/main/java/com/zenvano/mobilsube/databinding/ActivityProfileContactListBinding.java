/*
 * Connects the activity_profile_contact_list layout to typed view references. inflate builds the
 * view tree and bind looks up five required descendants, and the private constructor stores them
 * in final fields together with the root. The toolbar is held as a nested ToolbarMainBinding
 * instead of a plain view. Callers use getRoot() as the screen content and reach the children
 * through the public fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final RecyclerView rvProfileContacts;

  @NonNull
  public final TextView textView55;

  /**
   * Wraps the view with id toolbar, so the toolbar's own children are reached through this nested
   * object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ConstraintLayout vProfileAddContact;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityProfileContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull RecyclerView rvProfileContacts,
      @NonNull TextView textView55, @NonNull ToolbarMainBinding toolbar,
      @NonNull ConstraintLayout vProfileAddContact) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.rvProfileContacts = rvProfileContacts;
    this.textView55 = textView55;
    this.toolbar = toolbar;
    this.vProfileAddContact = vProfileAddContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, while a given
    // parent still supplies layout params. Attaching is done separately below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView18;
      // findChildViewById returns null when no descendant of rootView has this id, which leaves id
      // at R.id.imageView18.
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.rv_profile_contacts;
      RecyclerView rvProfileContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileContacts == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.v_profile_add_contact;
      ConstraintLayout vProfileAddContact = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAddContact == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfileContactListBinding((ConstraintLayout) rootView, imageView18,
          rvProfileContacts, textView55, binding_toolbar, vProfileAddContact);
    }
    // If the image is found but the recycler view is not, id is R.id.rv_profile_contacts and
    // getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
