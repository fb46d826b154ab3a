/*
 * Binds the toolbar_map layout, rooted at a Toolbar, to typed references for its back image,
 * search image and title text. inflate creates the toolbar detached, adds it to the parent when
 * asked, and passes it to bind. bind checks each id in turn, throws at the first absent view, and
 * reuses the cast root as the rootToolbar field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ToolbarMapBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the same object as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final Toolbar rootToolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  private ToolbarMapBinding(@NonNull Toolbar rootView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivSearch, @NonNull Toolbar rootToolbar, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSearch = ivSearch;
    this.rootToolbar = rootToolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; with attachToParent true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.toolbar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This is taken from the root with a cast, so a root that is not a Toolbar throws
      // ClassCastException before the title lookup runs.
      Toolbar rootToolbar = (Toolbar) rootView;

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarMapBinding((Toolbar) rootView, ivHeaderBack, ivSearch, rootToolbar,
          tvHeaderTitle);
    }
    // For example, if iv_header_back is found but iv_search is not, id is R.id.iv_search, and its
    // full resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
