/*
 * Binds the maps activity layout's views to typed fields. inflate builds the view tree from
 * R.layout.activity_maps and optionally attaches it to a parent. bind then looks up the
 * search-area shadow view, a text view, the tab layout and the toolbar include by id, wrapping the
 * include in its own ToolbarMapBinding. Any missing view stops binding with an exception that
 * names the absent resource.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.zenvano.mobilsube.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowView svSearchThisArea;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TabLayout tlMap;

  @NonNull
  public final ToolbarMapBinding toolbar;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView svSearchThisArea, @NonNull TextView textView90,
      @NonNull TabLayout tlMap, @NonNull ToolbarMapBinding toolbar) {
    this.rootView = rootView;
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
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout's
    // own root view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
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
      ToolbarMapBinding binding_toolbar = ToolbarMapBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMapsBinding((ConstraintLayout) rootView, svSearchThisArea, textView90,
          tlMap, binding_toolbar);
    }
    // id still holds the last id tried. For example, a layout lacking tl_map stops after the text
    // view check and reports the tab layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
