/*
 * Binds the list_item_enpoint layout: a CardView and a TextView below a ConstraintLayout root.
 * inflate creates the views and passes the root to bind, which looks up cv_end_point and then
 * tv_end_point. If either is missing, bind throws a NullPointerException naming the first id it
 * could not find. Otherwise the binding keeps both views and the root in final fields, and getRoot
 * returns the root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemEnpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEndPoint;

  @NonNull
  public final TextView tvEndPoint;

  private ListItemEnpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEndPoint, @NonNull TextView tvEndPoint) {
    this.rootView = rootView;
    this.cvEndPoint = cvEndPoint;
    this.tvEndPoint = tvEndPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get layout params, never to attach.
    View root = inflater.inflate(R.layout.list_item_enpoint, parent, false);
    // If this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnpointBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: with cv_end_point present and tv_end_point absent, id holds R.id.tv_end_point at
    // the break, and the message names that id.
    missingId: {
      id = R.id.cv_end_point;
      CardView cvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both children are found.
      return new ListItemEnpointBinding((ConstraintLayout) rootView, cvEndPoint, tvEndPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
