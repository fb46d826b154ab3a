/*
 * Binds the fragment_step_first layout, holding a FrameLayout container, a ProgressBar and two
 * text views as final fields. Both inflate overloads end in bind. bind looks up the four children
 * by id in order and returns a binding only when every one exists, otherwise throwing with the
 * first missing view's resource name.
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

public final class FragmentStepFirstBinding implements ViewBinding {
  /**
   * bind supplies this by casting its argument, so the layout root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final ProgressBar pb11;

  @NonNull
  public final TextView tvControlDesc;

  @NonNull
  public final TextView tvFirst;

  private FragmentStepFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstContainer, @NonNull ProgressBar pb11,
      @NonNull TextView tvControlDesc, @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.pb11 = pb11;
    this.tvControlDesc = tvControlDesc;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the root, which bind expects;
    // attaching, when asked, is the separate addView step.
    View root = inflater.inflate(R.layout.fragment_step_first, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order decides the report: if firstContainer is found but pb11 and tv_control_desc are
    // absent, id is R.id.pb11 at the break, so the message names pb11.
    missingId: {
      id = R.id.firstContainer;
      FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.pb11;
      ProgressBar pb11 = ViewBindings.findChildViewById(rootView, id);
      if (pb11 == null) {
        break missingId;
      }

      id = R.id.tv_control_desc;
      TextView tvControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvControlDesc == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      return new FragmentStepFirstBinding((ConstraintLayout) rootView, firstContainer, pb11,
          tvControlDesc, tvFirst);
    }
    // Reached only after a failed lookup, with id still set to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
