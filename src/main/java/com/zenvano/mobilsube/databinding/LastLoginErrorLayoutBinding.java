/*
 * Binds the last_login_error_layout, a LinearLayout holding a message, an image and two buttons.
 * inflate builds the tree and bind looks up each of the four children by id in the order they are
 * declared. All fields are final and set once by the private constructor. If a child is absent,
 * bind throws with that child's resource name instead of returning a partial binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class LastLoginErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final Button lastLoginCloseBtn;

  @NonNull
  public final Button lastLoginLogs;

  /**
   * Private, so every instance comes from bind and has all four child views present.
   */
  private LastLoginErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull ImageView imageView46,
      @NonNull Button lastLoginCloseBtn, @NonNull Button lastLoginLogs) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.imageView46 = imageView46;
    this.lastLoginCloseBtn = lastLoginCloseBtn;
    this.lastLoginLogs = lastLoginLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastLoginErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastLoginErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root; the root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.last_login_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastLoginErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view. For example, if
    // error_message and imageView46 are found but last_login_close_btn is not, the message names
    // last_login_close_btn and last_login_logs is never searched.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.last_login_close_btn;
      Button lastLoginCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginCloseBtn == null) {
        break missingId;
      }

      id = R.id.last_login_logs;
      Button lastLoginLogs = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginLogs == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise it throws ClassCastException.
      return new LastLoginErrorLayoutBinding((LinearLayout) rootView, errorMessage, imageView46,
          lastLoginCloseBtn, lastLoginLogs);
    }
    // Runs only after a break, so id is always one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
