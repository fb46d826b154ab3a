/*
 * Binds the list_item_fdc_info layout to six typed children under a ConstraintLayout root: a
 * nested ConstraintLayout, a LinearLayout, a ProgressBar and three TextViews. inflate builds the
 * tree and calls bind, which searches below the root for each id in field order. On success the
 * views are fixed in final fields and getRoot returns the root. On the first miss bind throws a
 * NullPointerException whose message holds that id's resource name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFdcInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView; bind looks it up by id
   * instead of casting the root.
   */
  @NonNull
  public final ConstraintLayout clChangeRight;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar pbFdcRight;

  @NonNull
  public final TextView tvFdcKey;

  @NonNull
  public final TextView tvFdcRight;

  @NonNull
  public final TextView tvFdcValue;

  private ListItemFdcInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeRight, @NonNull LinearLayout linearLayout4,
      @NonNull ProgressBar pbFdcRight, @NonNull TextView tvFdcKey, @NonNull TextView tvFdcRight,
      @NonNull TextView tvFdcValue) {
    this.rootView = rootView;
    this.clChangeRight = clChangeRight;
    this.linearLayout4 = linearLayout4;
    this.pbFdcRight = pbFdcRight;
    this.tvFdcKey = tvFdcKey;
    this.tvFdcRight = tvFdcRight;
    this.tvFdcValue = tvFdcValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFdcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFdcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching follows the flag below.
    View root = inflater.inflate(R.layout.list_item_fdc_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFdcInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.cl_change_right;
      ConstraintLayout clChangeRight = ViewBindings.findChildViewById(rootView, id);
      if (clChangeRight == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pb_fdc_right;
      ProgressBar pbFdcRight = ViewBindings.findChildViewById(rootView, id);
      if (pbFdcRight == null) {
        break missingId;
      }

      // Example: if tv_fdc_key is missing, clChangeRight, linearLayout4 and pbFdcRight were
      // already found, id holds R.id.tv_fdc_key, and tv_fdc_right and tv_fdc_value are never
      // looked up.
      id = R.id.tv_fdc_key;
      TextView tvFdcKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFdcKey == null) {
        break missingId;
      }

      id = R.id.tv_fdc_right;
      TextView tvFdcRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFdcRight == null) {
        break missingId;
      }

      id = R.id.tv_fdc_value;
      TextView tvFdcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFdcValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast then throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ListItemFdcInfoBinding((ConstraintLayout) rootView, clChangeRight, linearLayout4,
          pbFdcRight, tvFdcKey, tvFdcRight, tvFdcValue);
    }
    // Converts the int id into its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
