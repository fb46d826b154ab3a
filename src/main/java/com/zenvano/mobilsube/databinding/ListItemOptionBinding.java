/*
 * Holds typed references to the five child views of the list_item_option layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the views by id in
 * field order. It either builds an instance or throws naming the first id it could not find.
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

public final class ListItemOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so the layout root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerFeature;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final TextView textViewOptionKey;

  @NonNull
  public final TextView textViewOptionValue;

  private ListItemOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFeature, @NonNull Guideline guideline,
      @NonNull ImageView imageViewTick, @NonNull TextView textViewOptionKey,
      @NonNull TextView textViewOptionValue) {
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
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the child gets the parent's layout params
    // while the result stays the layout root; addView then attaches only on request.
    View root = inflater.inflate(R.layout.list_item_option, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A failed lookup leaves id on that view's id; e.g. if imageView_tick is missing, the checks
      // of divider_feature and guideline have passed and the message names imageView_tick.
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

      // All five lookups succeeded at this point; the root cast comes only now, so a wrong root
      // type surfaces as ClassCastException after the lookups.
      return new ListItemOptionBinding((ConstraintLayout) rootView, dividerFeature, guideline,
          imageViewTick, textViewOptionKey, textViewOptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
