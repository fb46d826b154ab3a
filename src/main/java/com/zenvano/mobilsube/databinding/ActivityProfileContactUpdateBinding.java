/*
 * Wraps the activity_profile_contact_update layout, whose root is its only referenced view.
 * inflate builds the tree, and bind casts the root to ConstraintLayout without searching for any
 * children.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.mobilsube.R;

public final class ActivityProfileContactUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProfileContactUpdateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileContactUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_contact_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContactUpdateBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail first, a null root is rejected here, and the parameter
    // name becomes the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityProfileContactUpdateBinding((ConstraintLayout) rootView);
  }
}
