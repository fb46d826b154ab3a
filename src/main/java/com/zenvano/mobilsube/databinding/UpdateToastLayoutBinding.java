/*
 * Binds the update_toast_layout layout: an update button, a Lottie animation view inside its own
 * container, and an info text. bind looks up four children by ID in declaration order and stops at
 * the first one missing, naming it in the thrown exception. The root itself is exposed twice,
 * through getRoot and as toastLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class UpdateToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llUpdateAnimation;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final LottieAnimationView updateAnimation;

  @NonNull
  public final TextView updateInfo;

  private UpdateToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayout llUpdateAnimation, @NonNull LinearLayout toastLayout,
      @NonNull LottieAnimationView updateAnimation, @NonNull TextView updateInfo) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.llUpdateAnimation = llUpdateAnimation;
    this.toastLayout = toastLayout;
    this.updateAnimation = updateAnimation;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so bind always receives the inflated root. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.update_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_animation;
      LinearLayout llUpdateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAnimation == null) {
        break missingId;
      }

      // toastLayout needs no lookup because it is the root view, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout toastLayout = (LinearLayout) rootView;

      id = R.id.update_animation;
      // findChildViewById is generic, so the result is cast to LottieAnimationView at assignment.
      // A view of another type under update_animation throws ClassCastException instead of
      // breaking out.
      LottieAnimationView updateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (updateAnimation == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // rootView is cast again here, so toastLayout and the root field refer to the same object.
      return new UpdateToastLayoutBinding((LinearLayout) rootView, btnUpdate, llUpdateAnimation,
          toastLayout, updateAnimation, updateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
