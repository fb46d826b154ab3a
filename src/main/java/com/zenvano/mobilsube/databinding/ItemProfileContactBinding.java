/*
 * Binds item_profile_contact. bind finds an arrow image and three text views (detail, edit, label)
 * under the ConstraintLayout root and stores them in final fields. The lookup order is arrow,
 * detail, edit, label, and the first missing view ends binding with a NullPointerException
 * carrying its resource name. inflate uses the same path, so every instance, however created,
 * holds four non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemProfileContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactEditArrow;

  @NonNull
  public final TextView tvContactDetail;

  @NonNull
  public final TextView tvContactEdit;

  @NonNull
  public final TextView tvContactLabel;

  private ItemProfileContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactEditArrow, @NonNull TextView tvContactDetail,
      @NonNull TextView tvContactEdit, @NonNull TextView tvContactLabel) {
    this.rootView = rootView;
    this.ivContactEditArrow = ivContactEditArrow;
    this.tvContactDetail = tvContactDetail;
    this.tvContactEdit = tvContactEdit;
    this.tvContactLabel = tvContactLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given. The parent only supplies layout
    // params, and attaching happens in the branch below so that the root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.item_profile_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: on a root whose tv_contact_edit child is absent, the arrow and detail lookups pass,
    // id becomes tv_contact_edit, the break fires, and tv_contact_label is never searched.
    missingId: {
      id = R.id.iv_contact_edit_arrow;
      ImageView ivContactEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactEditArrow == null) {
        break missingId;
      }

      id = R.id.tv_contact_detail;
      TextView tvContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetail == null) {
        break missingId;
      }

      id = R.id.tv_contact_edit;
      TextView tvContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEdit == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      return new ItemProfileContactBinding((ConstraintLayout) rootView, ivContactEditArrow,
          tvContactDetail, tvContactEdit, tvContactLabel);
    }
    // Builds the message from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
