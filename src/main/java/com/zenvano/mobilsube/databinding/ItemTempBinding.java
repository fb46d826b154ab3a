/*
 * Binds the item_temp layout, whose FrameLayout root is also the only exposed view. No child
 * lookups run, so bind only checks for null and casts.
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

public final class ItemTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout itemContactChoiceBaseLayout;

  private ItemTempBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContactChoiceBaseLayout) {
    this.rootView = rootView;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root; attaching is done separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempBinding bind(@NonNull View rootView) {
    // Because no child lookup runs, this null check is the only validation in bind; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    FrameLayout itemContactChoiceBaseLayout = (FrameLayout) rootView;

    return new ItemTempBinding((FrameLayout) rootView, itemContactChoiceBaseLayout);
  }
}
