/*
 * Gives typed access to the three ID-bearing children of the toolbar_with_spinner layout. Both
 * inflate overloads create the view hierarchy and hand its root to bind, which is also the entry
 * point for a root inflated elsewhere. bind looks up each child and then builds the instance.
 * Because bind throws on any missing child, an existing instance always has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ToolbarWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvHeaderTitle2;

  private ToolbarWithSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull View toolbarBg,
      @NonNull TextView tvHeaderTitle2) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.toolbarBg = toolbarBg;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching lets the root take layout params from it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it searched for, so
    // the throw below names the first missing view. For example, if toolbar_bg is absent, the
    // message ends with a name of the form package:id/toolbar_bg.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tv_header_title2;
      TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle2 == null) {
        break missingId;
      }

      return new ToolbarWithSpinnerBinding((ConstraintLayout) rootView, linearLayout3, toolbarBg,
          tvHeaderTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
