/*
 * Gives typed access to a middle feature row: a divider, a guideline, an icon and a value text
 * inside a ConstraintLayout. The row is inflated by inflate and handed to bind, which performs one
 * id lookup per child and builds the holder only if all four are found; otherwise it throws,
 * naming the first absent view.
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

public final class ListItemFeatureMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerFeature;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewFeature;

  @NonNull
  public final TextView textViewFeatureValue;

  private ListItemFeatureMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFeature, @NonNull Guideline guideline,
      @NonNull ImageView imageViewFeature, @NonNull TextView textViewFeatureValue) {
    this.rootView = rootView;
    this.dividerFeature = dividerFeature;
    this.guideline = guideline;
    this.imageViewFeature = imageViewFeature;
    this.textViewFeatureValue = textViewFeatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added manually below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_feature_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureMiddleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that it identifies the failing view when the block is
    // exited early.
    int id;
    missingId: {
      // Example: if the divider is found but the guideline is not, the break happens with id equal
      // to R.id.guideline and the two later lookups are skipped.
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

      id = R.id.imageView_feature;
      ImageView imageViewFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeature == null) {
        break missingId;
      }

      id = R.id.textView_feature_value;
      TextView textViewFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureValue == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ListItemFeatureMiddleBinding((ConstraintLayout) rootView, dividerFeature, guideline,
          imageViewFeature, textViewFeatureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
