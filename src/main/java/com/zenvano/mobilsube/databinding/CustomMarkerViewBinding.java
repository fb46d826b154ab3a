/*
 * Binds the custom_marker_view layout, whose root is a LinearLayout, to typed fields for its three
 * text views. inflate creates the tree and passes it to bind, which looks each text view up by id
 * and throws a NullPointerException naming the first absent one.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so markerTexts and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout markerTexts;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvMarkerDate;

  @NonNull
  public final TextView tvMarkerValue;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerTexts, @NonNull TextView textView16,
      @NonNull TextView tvMarkerDate, @NonNull TextView tvMarkerValue) {
    this.rootView = rootView;
    this.markerTexts = markerTexts;
    this.textView16 = textView16;
    this.tvMarkerDate = tvMarkerDate;
    this.tvMarkerValue = tvMarkerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the parent only supplies layout params here; a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast first and needs no lookup, so it can never be the reported missing view;
      // a root that is not a LinearLayout throws ClassCastException here, before any id check.
      LinearLayout markerTexts = (LinearLayout) rootView;

      // From here id tracks the lookup in progress, so a break reports the first of the three text
      // views that is absent.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_marker_date;
      TextView tvMarkerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerDate == null) {
        break missingId;
      }

      id = R.id.tv_marker_value;
      TextView tvMarkerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerValue == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((LinearLayout) rootView, markerTexts, textView16,
          tvMarkerDate, tvMarkerValue);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
