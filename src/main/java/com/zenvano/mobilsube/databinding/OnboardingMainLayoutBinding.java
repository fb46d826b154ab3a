/*
 * Binds onboarding_main_layout, a RelativeLayout holding the page controls (close, next, previous,
 * skip and start) and four containers: three FrameLayouts and one LinearLayout for pager icons.
 * bind finds nine children by ID in field order and also exposes the root a second time as
 * onboardingRootView, which needs no lookup. Any missing child stops the chain and raises a
 * NullPointerException carrying its resource name, so a returned binding always has all ten views
 * besides the root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class OnboardingMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView nextPage;

  /**
   * The three FrameLayout containers share one type and are found by separate IDs, so only the IDs
   * decide which container lands in which field.
   */
  @NonNull
  public final FrameLayout onboardingBackgroundContainer;

  @NonNull
  public final FrameLayout onboardingContentIconContainer;

  @NonNull
  public final FrameLayout onboardingContentTextContainer;

  @NonNull
  public final LinearLayout onboardingPagerIconsContainer;

  /**
   * Holds the same object as rootView, because bind sets it from the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout onboardingRootView;

  @NonNull
  public final ImageView previousPage;

  @NonNull
  public final TextView skipText;

  /**
   * Typed as Button while the other controls are ImageView or TextView. A view of an unrelated
   * class under this ID causes a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Button startButton;

  private OnboardingMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView nextPage,
      @NonNull FrameLayout onboardingBackgroundContainer,
      @NonNull FrameLayout onboardingContentIconContainer,
      @NonNull FrameLayout onboardingContentTextContainer,
      @NonNull LinearLayout onboardingPagerIconsContainer,
      @NonNull RelativeLayout onboardingRootView, @NonNull ImageView previousPage,
      @NonNull TextView skipText, @NonNull Button startButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextPage = nextPage;
    this.onboardingBackgroundContainer = onboardingBackgroundContainer;
    this.onboardingContentIconContainer = onboardingContentIconContainer;
    this.onboardingContentTextContainer = onboardingContentTextContainer;
    this.onboardingPagerIconsContainer = onboardingPagerIconsContainer;
    this.onboardingRootView = onboardingRootView;
    this.previousPage = previousPage;
    this.skipText = skipText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nextPage;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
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

      // Taken from the root rather than searched for, so this step can never break out and leaves
      // id unchanged. The next lookup assigns id afresh.
      RelativeLayout onboardingRootView = (RelativeLayout) rootView;

      id = R.id.previousPage;
      ImageView previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order. A
      // new view must be added at the same position in the fields, the constructor and this call.
      return new OnboardingMainLayoutBinding((RelativeLayout) rootView, closeButton, nextPage,
          onboardingBackgroundContainer, onboardingContentIconContainer,
          onboardingContentTextContainer, onboardingPagerIconsContainer, onboardingRootView,
          previousPage, skipText, startButton);
    }
    // The message uses the package:id/entry form, so a missing skip control yields a message
    // ending in id/skipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
