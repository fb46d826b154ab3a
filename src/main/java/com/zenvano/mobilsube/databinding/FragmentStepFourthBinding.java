/*
 * Binds the fragment_step_fourth layout, holding a FrameLayout container, two ProgressBars and two
 * text views as final fields. inflate builds the tree and passes its root to bind. bind resolves
 * each of the five ids in declaration order, and constructs the binding only when all are found,
 * or throws naming the first absent view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentStepFourthBinding implements ViewBinding {
  /**
   * Assigned from bind's cast of the given view, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fourthContainer;

  @NonNull
  public final ProgressBar pb32;

  /**
   * Looked up independently of pb32; both ProgressBars must exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar pb41;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvFourth;

  private FragmentStepFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fourthContainer, @NonNull ProgressBar pb32, @NonNull ProgressBar pb41,
      @NonNull TextView textView22, @NonNull TextView tvFourth) {
    this.rootView = rootView;
    this.fourthContainer = fourthContainer;
    this.pb32 = pb32;
    this.pb41 = pb41;
    this.textView22 = textView22;
    this.tvFourth = tvFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so this call returns the root, not the parent; the
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_step_fourth, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFourthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failing lookup breaks with id set to that view. With fourthContainer and pb32 present
    // but pb41 missing, the exception names pb41, and textView22 is never examined.
    missingId: {
      id = R.id.fourthContainer;
      FrameLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.pb32;
      ProgressBar pb32 = ViewBindings.findChildViewById(rootView, id);
      if (pb32 == null) {
        break missingId;
      }

      id = R.id.pb41;
      ProgressBar pb41 = ViewBindings.findChildViewById(rootView, id);
      if (pb41 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      return new FragmentStepFourthBinding((ConstraintLayout) rootView, fourthContainer, pb32,
          pb41, textView22, tvFourth);
    }
    // Only reached via a break; the numeric id becomes its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
