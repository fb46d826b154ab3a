/*
 * Wraps the list_item_demand_date layout in a typed holder. inflate builds the view tree from that
 * layout and hands its root to bind, which finds five children by id and stores them in final
 * fields along with the root. bind can also be called on its own with a view that was inflated
 * elsewhere. getRoot returns that root typed as ConstraintLayout. Every lookup happens once, at
 * construction, and the fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemDemandDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView tvDemandDateTitle;

  @NonNull
  public final TextView tvDemandDateValue;

  @NonNull
  public final View vDemandDateFirst;

  @NonNull
  public final View vDemandDateSecond;

  private ListItemDemandDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull TextView tvDemandDateTitle,
      @NonNull TextView tvDemandDateValue, @NonNull View vDemandDateFirst,
      @NonNull View vDemandDateSecond) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.tvDemandDateTitle = tvDemandDateTitle;
    this.tvDemandDateValue = tvDemandDateValue;
    this.vDemandDateFirst = vDemandDateFirst;
    this.vDemandDateSecond = vDemandDateSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDemandDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemandDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching stays false here because it is done by hand below; passing true here as well would
    // add the view twice.
    View root = inflater.inflate(R.layout.list_item_demand_date, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id must exist below rootView, and rootView must be a ConstraintLayout. Checks run in
   * field order, so only the first missing id is named, e.g. "Missing required view with ID:
   * com.zenvano.mobilsube:id/tv_demand_date_value".
   */
  @NonNull
  public static ListItemDemandDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.tv_demand_date_title;
      TextView tvDemandDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_demand_date_value;
      TextView tvDemandDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandDateValue == null) {
        break missingId;
      }

      id = R.id.v_demand_date_first;
      View vDemandDateFirst = ViewBindings.findChildViewById(rootView, id);
      if (vDemandDateFirst == null) {
        break missingId;
      }

      id = R.id.v_demand_date_second;
      View vDemandDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (vDemandDateSecond == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast runs last, so a wrong root type
      // is reported only after every child was found.
      return new ListItemDemandDateBinding((ConstraintLayout) rootView, imageView30,
          tvDemandDateTitle, tvDemandDateValue, vDemandDateFirst, vDemandDateSecond);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
