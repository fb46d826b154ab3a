/*
 * Binds onboarding_text_content_layout, a LinearLayout holding two TextViews, one for the text and
 * one for the title. inflate hands the new root to bind, which looks up the text view first and
 * then the title. It throws a NullPointerException naming the first of the two that is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class OnboardingTextContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvObText;

  @NonNull
  public final TextView tvObTitle;

  private OnboardingTextContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvObText, @NonNull TextView tvObTitle) {
    this.rootView = rootView;
    this.tvObText = tvObText;
    this.tvObTitle = tvObTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_text_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked before the title, so when both are absent the message names
      // tv_ob_text.
      id = R.id.tv_ob_text;
      TextView tvObText = ViewBindings.findChildViewById(rootView, id);
      if (tvObText == null) {
        break missingId;
      }

      id = R.id.tv_ob_title;
      TextView tvObTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A root of any other class throws
      // ClassCastException, and only after both children were found.
      return new OnboardingTextContentLayoutBinding((LinearLayout) rootView, tvObText, tvObTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
