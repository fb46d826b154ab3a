/*
 * Binds the card_front layout: a FrameLayout root holding one ImageView with id iV_front_avatar.
 * inflate builds the tree and passes its root to bind. bind looks up that single child and, if it
 * is absent, throws a NullPointerException naming the id; otherwise it wraps root and image in a
 * new binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class CardFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iVFrontAvatar;

  private CardFrontBinding(@NonNull FrameLayout rootView, @NonNull ImageView iVFrontAvatar) {
    this.rootView = rootView;
    this.iVFrontAvatar = iVFrontAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back. The root is added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrontBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      // With only one lookup, any failure always reports iV_front_avatar.
      id = R.id.iV_front_avatar;
      ImageView iVFrontAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iVFrontAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new CardFrontBinding((FrameLayout) rootView, iVFrontAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands in for a null return, which the @NonNull return type rules
    // out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
