/*
 * Wraps onboarding_pager_layout, whose FrameLayout root has no bound children. inflate builds the
 * layout, and bind only checks the root for null and casts it.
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

public final class OnboardingPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OnboardingPagerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPagerLayoutBinding bind(@NonNull View rootView) {
    // The null check is done by hand because no child lookup would fail first, and casting null
    // succeeds in Java, so without it a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root whose class is not FrameLayout fails here with ClassCastException.
    return new OnboardingPagerLayoutBinding((FrameLayout) rootView);
  }
}
