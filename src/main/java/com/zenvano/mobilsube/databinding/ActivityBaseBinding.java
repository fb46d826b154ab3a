/*
 * Binds the activity_base layout, whose LinearLayout root holds a BottomNavigationView and a
 * FrameLayout container. Both inflate overloads lead into bind. bind requires bottomNavigationBase
 * first and then containerBase, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * This root is a LinearLayout rather than a ConstraintLayout, so getRoot returns that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBase;

  @NonNull
  public final FrameLayout containerBase;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
                              @NonNull BottomNavigationView bottomNavigationBase, @NonNull FrameLayout containerBase) {
    this.rootView = rootView;
    this.bottomNavigationBase = bottomNavigationBase;
    this.containerBase = containerBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomNavigationBase;
      BottomNavigationView bottomNavigationBase = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBase == null) {
        break missingId;
      }

      id = R.id.containerBase;
      FrameLayout containerBase = ViewBindings.findChildViewById(rootView, id);
      if (containerBase == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, bottomNavigationBase, containerBase);
    }
    // Example: if containerBase is absent, id holds R.id.containerBase after the navigation view
    // was found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
