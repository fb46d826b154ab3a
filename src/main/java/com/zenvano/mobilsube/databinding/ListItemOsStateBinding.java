/*
 * Holds typed references to the four child views of the list_item_os_state layout, an image, two
 * plain views and a text view, under a ConstraintLayout root. Inflation and binding of an existing
 * root both end in bind. bind resolves each view by id and throws with the name of the first one
 * not found.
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

public final class ListItemOsStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOsState;

  /**
   * Typed as plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View pbOsStateFirst;

  @NonNull
  public final View pbOsStateSecond;

  @NonNull
  public final TextView tvOsState;

  private ListItemOsStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOsState,
      @NonNull View pbOsStateFirst, @NonNull View pbOsStateSecond, @NonNull TextView tvOsState) {
    this.rootView = rootView;
    this.ivOsState = ivOsState;
    this.pbOsStateFirst = pbOsStateFirst;
    this.pbOsStateSecond = pbOsStateSecond;
    this.tvOsState = tvOsState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOsStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root; attaching, if asked for, is the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_os_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOsStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in order iv_os_state, pb_os_state_first, pb_os_state_second, tv_os_state; the
      // first absent one is the one named in the error.
      id = R.id.iv_os_state;
      ImageView ivOsState = ViewBindings.findChildViewById(rootView, id);
      if (ivOsState == null) {
        break missingId;
      }

      id = R.id.pb_os_state_first;
      View pbOsStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (pbOsStateFirst == null) {
        break missingId;
      }

      id = R.id.pb_os_state_second;
      View pbOsStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (pbOsStateSecond == null) {
        break missingId;
      }

      id = R.id.tv_os_state;
      TextView tvOsState = ViewBindings.findChildViewById(rootView, id);
      if (tvOsState == null) {
        break missingId;
      }

      return new ListItemOsStateBinding((ConstraintLayout) rootView, ivOsState, pbOsStateFirst,
          pbOsStateSecond, tvOsState);
    }
    // Reached only via a break, with id left on the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
