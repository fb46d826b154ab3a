/*
 * Binds the activity_map_search layout: a button, two CustomTextView fields and an included
 * toolbar exposed as a ToolbarMainBinding. inflate builds the view tree and hands its root to
 * bind. bind checks the four ids in order and throws a NullPointerException naming the first one
 * it does not find; otherwise it returns a binding whose fields are all non-null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMapSearch;

  /**
   * Holds the toolbar's own binding, produced in bind from the view with id toolbar, not the view
   * itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final CustomTextView tvCounties;

  @NonNull
  public final CustomTextView tvProvince;

  private ActivityMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMapSearch, @NonNull ToolbarMainBinding toolbar,
      @NonNull CustomTextView tvCounties, @NonNull CustomTextView tvProvince) {
    this.rootView = rootView;
    this.btnMapSearch = btnMapSearch;
    this.toolbar = toolbar;
    this.tvCounties = tvCounties;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    // When attachToParent is true, parent must be non-null, because the inflated root is added to
    // it here rather than by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.btn_map_search;
      Button btnMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its view is found and before tv_counties is checked.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_counties;
      CustomTextView tvCounties = ViewBindings.findChildViewById(rootView, id);
      if (tvCounties == null) {
        break missingId;
      }

      id = R.id.tv_province;
      CustomTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's top view must be of that class.
      return new ActivityMapSearchBinding((ConstraintLayout) rootView, btnMapSearch,
          binding_toolbar, tvCounties, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing both tv_counties and tv_province reports only tv_counties,
    // because that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
