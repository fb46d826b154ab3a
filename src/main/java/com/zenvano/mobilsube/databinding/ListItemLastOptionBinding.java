/*
 * Keeps typed references to the five required children of the list_item_last_option layout, whose
 * root is a ConstraintLayout. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up the divider, guideline, tick image and both text views by id and
 * builds the binding only when all five are present; otherwise it throws, naming the first missing
 * id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemLastOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerFeature;

  /**
   * The view with id guideline must be a Guideline, not just any View; a different type makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final TextView textViewOptionKey;

  @NonNull
  public final TextView textViewOptionValue;

  private ListItemLastOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFeature, @NonNull Guideline guideline, @NonNull ImageView imageViewTick,
      @NonNull TextView textViewOptionKey, @NonNull TextView textViewOptionValue) {
    this.rootView = rootView;
    this.dividerFeature = dividerFeature;
    this.guideline = guideline;
    this.imageViewTick = imageViewTick;
    this.textViewOptionKey = textViewOptionKey;
    this.textViewOptionValue = textViewOptionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLastOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLastOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, while parent still supplies the
    // root's LayoutParams; attaching then happens separately below.
    View root = inflater.inflate(R.layout.list_item_last_option, parent, false);
    // Callers that pass true must also pass a parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLastOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Lookups run in this order: divider_feature, guideline, imageView_tick, textView_option_key,
    // textView_option_value. Only the first absent one is reported.
    missingId: {
      id = R.id.divider_feature;
      View dividerFeature = ViewBindings.findChildViewById(rootView, id);
      if (dividerFeature == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_tick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.textView_option_key;
      TextView textViewOptionKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionKey == null) {
        break missingId;
      }

      id = R.id.textView_option_value;
      TextView textViewOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionValue == null) {
        break missingId;
      }

      // The constructor runs only after all five lookups return non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemLastOptionBinding((ConstraintLayout) rootView, dividerFeature, guideline,
          imageViewTick, textViewOptionKey, textViewOptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only textView_option_value is absent, the message ends with
    // com.zenvano.mobilsube:id/textView_option_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
