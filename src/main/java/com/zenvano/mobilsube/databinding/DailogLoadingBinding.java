/*
 * Binds the dailog_loading layout: a LinearLayout root that holds a BlurView and a Lottie
 * animation view. inflate builds the tree and passes it to bind, which finds both children by id,
 * reuses the root as rootDialogLoading, and throws a NullPointerException naming the first absent
 * id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.BlurView;
import com.airbnb.lottie.LottieAnimationView;

public final class DailogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LottieAnimationView loadingAnim;

  /**
   * Same object as the root; bind assigns it from rootView rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootDialogLoading;

  private DailogLoadingBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurView,
      @NonNull LottieAnimationView loadingAnim, @NonNull LinearLayout rootDialogLoading) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.loadingAnim = loadingAnim;
    this.rootDialogLoading = rootDialogLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; passing parent still lets the root take layout
    // params suited to it.
    View root = inflater.inflate(R.layout.dailog_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The blur view is checked before the animation, so if both are missing the error names
    // blurView.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // Cast after the lookups, so a wrong root type shows up as a ClassCastException only once
      // both children were found.
      LinearLayout rootDialogLoading = (LinearLayout) rootView;

      return new DailogLoadingBinding((LinearLayout) rootView, blurView, loadingAnim,
          rootDialogLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
