/*
 * Binds the activity_base_maps layout: a FrameLayout under R.id.map, a ShadowView, a TextView, a
 * TabLayout and the included toolbar wrapped by ToolbarMapBinding. The inflate overloads create
 * the tree and pass its root to bind. bind checks these five children in that order and calls the
 * private constructor only when all are found. The first missing ID becomes a NullPointerException
 * carrying its resource name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBaseMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FrameLayout found by ID; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout map;

  /**
   * ShadowView is the app's own view class; the element under sv_searchThisArea must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowView svSearchThisArea;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TabLayout tlMap;

  /**
   * A nested binding for the toolbar include, not a View.
   */
  @NonNull
  public final ToolbarMapBinding toolbar;

  private ActivityBaseMapsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout map,
      @NonNull ShadowView svSearchThisArea, @NonNull TextView textView90,
      @NonNull TabLayout tlMap, @NonNull ToolbarMapBinding toolbar) {
    this.rootView = rootView;
    this.map = map;
    this.svSearchThisArea = svSearchThisArea;
    this.textView90 = textView90;
    this.tlMap = tlMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMapsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id keeps the ID being checked, so a break leaves exactly that ID for the error path.
    missingId: {
      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.sv_searchThisArea;
      ShadowView svSearchThisArea = ViewBindings.findChildViewById(rootView, id);
      if (svSearchThisArea == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tl_map;
      TabLayout tlMap = ViewBindings.findChildViewById(rootView, id);
      if (tlMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so it is wrapped only after the four other children are
      // found.
      ToolbarMapBinding binding_toolbar = ToolbarMapBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBaseMapsBinding((ConstraintLayout) rootView, map, svSearchThisArea,
          textView90, tlMap, binding_toolbar);
    }
    // Example: if tl_map is missing, map, sv_searchThisArea and textView90 were found, the toolbar
    // is never looked up, and the message names tl_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
