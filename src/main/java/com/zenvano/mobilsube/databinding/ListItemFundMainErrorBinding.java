/*
 * Binds the list_item_fund_main_error layout, a LinearLayout root with one image view and one text
 * view, to typed fields. The inflate overloads feed bind, and bind builds an instance only when
 * both children are found by ID. Otherwise it throws a NullPointerException naming the ID that
 * could not be found.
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

public final class ListItemFundMainErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvFundMainError;

  private ListItemFundMainErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView tvFundMainError) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvFundMainError = tvFundMainError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundMainErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundMainErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the row itself is returned. It is added to parent
    // afterwards only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_fund_main_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundMainErrorBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If imageView2 is absent, the block exits at once with id set to imageView2, and
    // tv_fund_main_error is never looked up.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_fund_main_error;
      TextView tvFundMainError = ViewBindings.findChildViewById(rootView, id);
      if (tvFundMainError == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even when both
      // children exist.
      return new ListItemFundMainErrorBinding((LinearLayout) rootView, imageView2, tvFundMainError);
    }
    // Resolves the ID to its full resource name, or throws Resources.NotFoundException if these
    // resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
