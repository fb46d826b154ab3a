/*
 * Binds the layout_robot layout. inflate builds the tree and passes the root to bind, which looks
 * up two guidelines and five image views in a fixed order and builds an instance only when all
 * seven are found. The first absent child stops the lookups, and bind throws with that child's
 * resource name. The root must be a ConstraintLayout, as the cast at the end requires.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class LayoutRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivLeftArm;

  @NonNull
  public final ImageView ivLeftEar;

  @NonNull
  public final ImageView ivRightArm;

  @NonNull
  public final ImageView ivRightEar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutRobotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull ImageView ivBody, @NonNull ImageView ivLeftArm,
      @NonNull ImageView ivLeftEar, @NonNull ImageView ivRightArm, @NonNull ImageView ivRightEar) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.ivBody = ivBody;
    this.ivLeftArm = ivLeftArm;
    this.ivLeftEar = ivLeftEar;
    this.ivRightArm = ivRightArm;
    this.ivRightEar = ivRightEar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is false; the root is added
    // below on request, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRobotBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so whichever lookup returns null leaves id naming that
    // view. For example, if ivLeftEar is absent, the first four lookups succeed, id is
    // R.id.ivLeftEar at the break, and ivRightArm and ivRightEar are never tried.
    missingId: {
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.ivBody;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.ivLeftArm;
      ImageView ivLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArm == null) {
        break missingId;
      }

      id = R.id.ivLeftEar;
      ImageView ivLeftEar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftEar == null) {
        break missingId;
      }

      id = R.id.ivRightArm;
      ImageView ivRightArm = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArm == null) {
        break missingId;
      }

      id = R.id.ivRightEar;
      ImageView ivRightEar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEar == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new LayoutRobotBinding((ConstraintLayout) rootView, guideline13, guideline14, ivBody,
          ivLeftArm, ivLeftEar, ivRightArm, ivRightEar);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
