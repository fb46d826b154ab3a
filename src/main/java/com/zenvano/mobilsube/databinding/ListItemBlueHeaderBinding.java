/*
 * Binds the list_item_blue_header layout, a LinearLayout root with one TextView, through inflate
 * and then bind. bind looks up that single child and throws a NullPointerException with its
 * resource name when it is absent.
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

public final class ListItemBlueHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlueHeader;

  private ListItemBlueHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlueHeader) {
    this.rootView = rootView;
    this.tvBlueHeader = tvBlueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_blue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlueHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, tv_blue_header is the only id the exception below can report.
    missingId: {
      id = R.id.tv_blue_header;
      TextView tvBlueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ListItemBlueHeaderBinding((LinearLayout) rootView, tvBlueHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
