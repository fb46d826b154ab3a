/*
 * Wraps the views of the activity_splash_screen layout in one immutable object: the
 * ConstraintLayout root, an ImageView, an ElevationImageView from the qhutch elevationimageview
 * library and four TextViews. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the six ids in a fixed order and constructs the instance only when every one
 * is found. No nested binding is involved.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qhutch.elevationimageview.ElevationImageView;
import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_splash_screen. Every field is non-null once
 * bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Declared with the library type, so a plain ImageView at this id fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final ElevationImageView ivSplashAhe;

  @NonNull
  public final TextView tvPhotographer;

  @NonNull
  public final TextView tvSplash;

  @NonNull
  public final TextView tvSplashAhe;

  @NonNull
  public final TextView textView126;

  /**
   * Four TextView parameters sit together. Their order must match the call in bind, since swapping
   * two compiles but misassigns the views.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplash, @NonNull ElevationImageView ivSplashAhe, @NonNull TextView tvPhotographer,
      @NonNull TextView tvSplash, @NonNull TextView tvSplashAhe, @NonNull TextView textView126) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.ivSplashAhe = ivSplashAhe;
    this.tvPhotographer = tvPhotographer;
    this.tvSplash = tvSplash;
    this.tvSplashAhe = tvSplashAhe;
    this.textView126 = textView126;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. A true attachToParent is handled below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_splash_ahe;
      // The target type drives the cast, so a view with this id but of another class throws
      // ClassCastException.
      ElevationImageView ivSplashAhe = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAhe == null) {
        break missingId;
      }

      id = R.id.tv_photographer;
      TextView tvPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotographer == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.tv_splash_ahe;
      TextView tvSplashAhe = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashAhe == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      // The root cast throws unless the layout root is a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, ivSplash, ivSplashAhe,
          tvPhotographer, tvSplash, tvSplashAhe, textView126);
    }
    // Only a break reaches here. The message names the first missing id, for example one ending in
    // id/tv_splash if it and textView126 are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
