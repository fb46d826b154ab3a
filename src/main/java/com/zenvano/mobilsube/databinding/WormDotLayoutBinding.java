/*
 * Binds the worm_dot_layout layout, a RelativeLayout holding one ImageView exposed as wormDot.
 * Callers inflate through either overload or pass an existing root to bind. bind finds the image
 * by ID and, if it is absent, throws with its resource name, so the field is never null on a
 * returned binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class WormDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wormDot;

  private WormDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wormDot) {
    this.rootView = rootView;
    this.wormDot = wormDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params based on parent.
    // Attaching is left to the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.worm_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WormDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.worm_dot;
      ImageView wormDot = ViewBindings.findChildViewById(rootView, id);
      if (wormDot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new WormDotLayoutBinding((RelativeLayout) rootView, wormDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
