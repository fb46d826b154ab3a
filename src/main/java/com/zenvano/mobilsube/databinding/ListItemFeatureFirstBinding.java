/*
 * Holds direct references to the four child views of a feature row laid out in a ConstraintLayout.
 * Both inflate overloads funnel into bind, which looks up each child once by id and fails fast if
 * any is absent, so holders of the result read fields instead of searching the view tree.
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

public final class ListItemFeatureFirstBinding implements ViewBinding {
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

  private ListItemFeatureFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemFeatureFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView
    // below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_feature_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureFirstBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that when a lookup fails the break leaves it naming
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so only that one is reported even if later ones are
      // missing too.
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ListItemFeatureFirstBinding((ConstraintLayout) rootView, dividerFeature, guideline,
          imageViewFeature, textViewFeatureValue);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
