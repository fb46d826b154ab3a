/*
 * Gives typed access to the three child views of the list_item_os_package_content layout, an image
 * and two text views under a ConstraintLayout root. The inflate overloads funnel into bind, which
 * resolves each view by id and throws naming the first one not found.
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

public final class ListItemOsPackageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView tvPgContentKey;

  @NonNull
  public final TextView tvPgContentValue;

  private ListItemOsPackageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView35, @NonNull TextView tvPgContentKey,
      @NonNull TextView tvPgContentValue) {
    this.rootView = rootView;
    this.imageView35 = imageView35;
    this.tvPgContentKey = tvPgContentKey;
    this.tvPgContentValue = tvPgContentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOsPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOsPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_os_package_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOsPackageContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if imageView35 and tv_pg_content_value are both absent,
      // the message names imageView35.
      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.tv_pg_content_key;
      TextView tvPgContentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPgContentKey == null) {
        break missingId;
      }

      id = R.id.tv_pg_content_value;
      TextView tvPgContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPgContentValue == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ListItemOsPackageContentBinding((ConstraintLayout) rootView, imageView35,
          tvPgContentKey, tvPgContentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
