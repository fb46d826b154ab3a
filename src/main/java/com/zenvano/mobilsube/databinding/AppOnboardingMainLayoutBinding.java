/*
 * Binds the app_onboarding_main_layout view tree, which has a RelativeLayout at its root, into
 * typed fields. The inflate overloads build the tree and delegate to bind. bind checks six child
 * ids in order and either constructs the binding or throws, naming the first id that is absent.
 * onboardingRootView is not looked up: it is the root itself, so getRoot and onboardingRootView
 * return the same object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class AppOnboardingMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnObStart;

  @NonNull
  public final FrameLayout onboardingBackgroundContainer;

  @NonNull
  public final FrameLayout onboardingContentIconContainer;

  @NonNull
  public final FrameLayout onboardingContentTextContainer;

  @NonNull
  public final LinearLayout onboardingPagerIconsContainer;

  /**
   * This is the same object as rootView, taken from a cast of the root in bind rather than a
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout onboardingRootView;

  @NonNull
  public final TextView tvSkip;

  private AppOnboardingMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnObStart, @NonNull FrameLayout onboardingBackgroundContainer,
      @NonNull FrameLayout onboardingContentIconContainer,
      @NonNull FrameLayout onboardingContentTextContainer,
      @NonNull LinearLayout onboardingPagerIconsContainer,
      @NonNull RelativeLayout onboardingRootView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnObStart = btnObStart;
    this.onboardingBackgroundContainer = onboardingBackgroundContainer;
    this.onboardingContentIconContainer = onboardingContentIconContainer;
    this.onboardingContentTextContainer = onboardingContentTextContainer;
    this.onboardingPagerIconsContainer = onboardingPagerIconsContainer;
    this.onboardingRootView = onboardingRootView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to become LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects; parent only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.app_onboarding_main_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when more than one view is
      // absent.
      id = R.id.btn_ob_start;
      Button btnObStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObStart == null) {
        break missingId;
      }

      id = R.id.onboardingBackgroundContainer;
      FrameLayout onboardingBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.onboardingContentIconContainer;
      FrameLayout onboardingContentIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentIconContainer == null) {
        break missingId;
      }

      id = R.id.onboardingContentTextContainer;
      FrameLayout onboardingContentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentTextContainer == null) {
        break missingId;
      }

      id = R.id.onboardingPagerIconsContainer;
      LinearLayout onboardingPagerIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerIconsContainer == null) {
        break missingId;
      }

      // The root's own id is not searched for; the root is reused directly. This cast, like the
      // one before the constructor call, requires the layout root to be a RelativeLayout.
      RelativeLayout onboardingRootView = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new AppOnboardingMainLayoutBinding((RelativeLayout) rootView, btnObStart,
          onboardingBackgroundContainer, onboardingContentIconContainer,
          onboardingContentTextContainer, onboardingPagerIconsContainer, onboardingRootView,
          tvSkip);
    }
    // Example: if only tv_skip is missing, id holds R.id.tv_skip here, and the message ends with
    // com.zenvano.mobilsube:id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
