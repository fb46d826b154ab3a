/*
 * Wraps the list_temp layout, whose FrameLayout root has no child views bound, so the binding
 * carries only the root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvano.mobilsube.R;

public final class ListTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListTempBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTempBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException when a null root arrives despite the
    // annotation. Casting null succeeds in Java and no child lookup runs here, so without this
    // check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListTempBinding((FrameLayout) rootView);
  }
}
