/*
 * Binds list_item_upload_document, whose LinearLayout root is exposed twice: once through getRoot
 * and once as btnProfileIdentityUpdateBack. bind fills that field straight from the root without a
 * lookup. It then finds one TextView and two ImageViews by ID, and fails with a
 * NullPointerException naming the first missing ID.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so a listener or state set through this field applies to
   * the whole root layout.
   */
  @NonNull
  public final LinearLayout btnProfileIdentityUpdateBack;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon3;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon4;

  private ListItemUploadDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnProfileIdentityUpdateBack, @NonNull TextView tvIdentityName,
      @NonNull ImageView vProfileIdentityUpdateIcon3,
      @NonNull ImageView vProfileIdentityUpdateIcon4) {
    this.rootView = rootView;
    this.btnProfileIdentityUpdateBack = btnProfileIdentityUpdateBack;
    this.tvIdentityName = tvIdentityName;
    this.vProfileIdentityUpdateIcon3 = vProfileIdentityUpdateIcon3;
    this.vProfileIdentityUpdateIcon4 = vProfileIdentityUpdateIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUploadDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the back button
      LinearLayout btnProfileIdentityUpdateBack = (LinearLayout) rootView;

      // Because the back-button field needs no lookup, this is the first ID that can be reported
      // as missing. The compiler accepts the later use of id only because no break comes before
      // this first assignment.
      id = R.id.tv_identity_name;
      TextView tvIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      // Both icons are ImageViews and are told apart only by ID, so swapping the two IDs in the
      // layout would swap the fields without any error.
      id = R.id.v_profile_identity_update_icon3;
      ImageView vProfileIdentityUpdateIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon3 == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon4;
      ImageView vProfileIdentityUpdateIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout both for the back-button field and here. Both casts see
      // the same object, so a root of any other class fails at the first cast.
      return new ListItemUploadDocumentBinding((LinearLayout) rootView,
          btnProfileIdentityUpdateBack, tvIdentityName, vProfileIdentityUpdateIcon3,
          vProfileIdentityUpdateIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
