/*
 * Binds the views of the layout_os_bes_child_check layout to typed fields. inflate builds the view
 * tree from the layout and hands its root to bind, which looks up the one required image child and
 * wraps it, together with the root, in a new instance. The root is reachable two ways, through
 * getRoot and through llDialogOsBesChildParent, and both hold the same LinearLayout object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class LayoutOsBesChildCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOsChildCheck;

  @NonNull
  public final LinearLayout llDialogOsBesChildParent;

  private LayoutOsBesChildCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOsChildCheck, @NonNull LinearLayout llDialogOsBesChildParent) {
    this.rootView = rootView;
    this.ivOsChildCheck = ivOsChildCheck;
    this.llDialogOsBesChildParent = llDialogOsBesChildParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOsBesChildCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOsBesChildCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes layout parameters from the
    // parent without being added yet. It is added below only when asked, and attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_os_bes_child_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOsBesChildCheckBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_os_child_check;
      ImageView ivOsChildCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOsChildCheck == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root view itself, cast, so it can never be the
      // missing view.
      LinearLayout llDialogOsBesChildParent = (LinearLayout) rootView;

      // The cast runs only after the image lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutOsBesChildCheckBinding((LinearLayout) rootView, ivOsChildCheck,
          llDialogOsBesChildParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
