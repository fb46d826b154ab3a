/*
 * Gives typed access to the views of the fragment_selected_profile layout: guidelines, images, a
 * button, text views and a plain view. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves each child by id in a fixed order and builds the binding only when
 * all ten are found; otherwise it throws with the missing view's resource name. Every reference is
 * final and set once, so one instance stays tied to the single tree it was bound to.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Instances come only from bind through the private constructor, so a caller holding one knows
 * every child reference was checked non-null.
 */
public final class FragmentSelectedProfileBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; bind casts its argument to ConstraintLayout, so a root
   * of another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline9;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSelectedProfile;

  @NonNull
  public final Button startbutton;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileResult;

  @NonNull
  public final TextView tvSelectedBack;

  @NonNull
  public final View view9;

  private FragmentSelectedProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline9, @NonNull ImageView imageView3,
      @NonNull ImageView ivSelectedProfile, @NonNull Button startbutton,
      @NonNull TextView textView12, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileResult, @NonNull TextView tvSelectedBack, @NonNull View view9) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline9 = guideline9;
    this.imageView3 = imageView3;
    this.ivSelectedProfile = ivSelectedProfile;
    this.startbutton = startbutton;
    this.textView12 = textView12;
    this.tvProfileName = tvProfileName;
    this.tvProfileResult = tvProfileResult;
    this.tvSelectedBack = tvSelectedBack;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params for the root, and the call returns the root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_selected_profile, parent, false);
    // Attaching here requires a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the id that failed. Lookups run in field order, so if guideline9 and startbutton are
    // both absent the message names guideline9.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_selected_profile;
      ImageView ivSelectedProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedProfile == null) {
        break missingId;
      }

      id = R.id.startbutton;
      Button startbutton = ViewBindings.findChildViewById(rootView, id);
      if (startbutton == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_result;
      TextView tvProfileResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileResult == null) {
        break missingId;
      }

      id = R.id.tv_selected_back;
      TextView tvSelectedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBack == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentSelectedProfileBinding((ConstraintLayout) rootView, guideline3, guideline9,
          imageView3, ivSelectedProfile, startbutton, textView12, tvProfileName, tvProfileResult,
          tvSelectedBack, view9);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
