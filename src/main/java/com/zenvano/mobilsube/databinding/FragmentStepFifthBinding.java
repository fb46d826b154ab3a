/*
 * Binds the fragment_step_fifth layout, holding a back button, a FrameLayout container, a
 * ProgressBar and two text views as final fields. inflate produces the tree and forwards its root
 * to bind. bind checks each id in turn and builds the binding only when all five views are
 * present, throwing with the absent view's name otherwise.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentStepFifthBinding implements ViewBinding {
  /**
   * Set from bind's cast of the supplied view to ConstraintLayout; a root of another type throws
   * before this is assigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFifthBack;

  /**
   * Held as a FrameLayout, so callers get ViewGroup methods such as addView on it without a cast.
   */
  @NonNull
  public final FrameLayout fifthContainer;

  @NonNull
  public final ProgressBar pb42;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvFifth;

  private FragmentStepFifthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFifthBack,
      @NonNull FrameLayout fifthContainer, @NonNull ProgressBar pb42, @NonNull TextView textView6,
      @NonNull TextView tvFifth) {
    this.rootView = rootView;
    this.btnFifthBack = btnFifthBack;
    this.fifthContainer = fifthContainer;
    this.pb42 = pb42;
    this.textView6 = textView6;
    this.tvFifth = tvFifth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepFifthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself; a given parent only shapes
    // the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_step_fifth, parent, false);
    // This path calls addView on parent, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFifthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup overwrites id before testing, so the break carries the failing id out. For
    // example, with btn_fifth_back and fifthContainer present but pb42 missing, the message names
    // pb42 and textView6 is never checked.
    missingId: {
      id = R.id.btn_fifth_back;
      Button btnFifthBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFifthBack == null) {
        break missingId;
      }

      id = R.id.fifthContainer;
      FrameLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = R.id.pb42;
      ProgressBar pb42 = ViewBindings.findChildViewById(rootView, id);
      if (pb42 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvFifth;
      TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      return new FragmentStepFifthBinding((ConstraintLayout) rootView, btnFifthBack, fifthContainer,
          pb42, textView6, tvFifth);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
