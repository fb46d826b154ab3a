/*
 * Binds the list_item_additional_benefits layout, whose ConstraintLayout root holds an image,
 * eight text views, including title, description and start and end dates, and one plain view.
 * inflate builds the tree from the layout and passes the root to bind. bind checks the nine
 * children in field order and builds an instance only when all are present. On the first absent
 * child it throws a NullPointerException naming that child's resource. Callers then read the final
 * public fields and getRoot.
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

public final class ListItemAdditionalBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitEndDate;

  @NonNull
  public final TextView tvBenefitStartDate;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View view10;

  /**
   * Private, so instances come only from bind, after each of the nine children has passed a null
   * check.
   */
  private ListItemAdditionalBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView21, @NonNull TextView textView29,
      @NonNull TextView textView6, @NonNull TextView tvBenefitDescription,
      @NonNull TextView tvBenefitEndDate, @NonNull TextView tvBenefitStartDate,
      @NonNull TextView tvBenefitTitle, @NonNull View view10) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView21 = textView21;
    this.textView29 = textView29;
    this.textView6 = textView6;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitEndDate = tvBenefitEndDate;
    this.tvBenefitStartDate = tvBenefitStartDate;
    this.tvBenefitTitle = tvBenefitTitle;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent lends layout parameters only; with attachToParent true the
    // root is added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.list_item_additional_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdditionalBenefitsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Trace: if tv_benefit_end_date is absent, the first five lookups succeed, id is
    // R.id.tv_benefit_end_date at the break, the start date, title and view10 are never looked up,
    // and the message names the end-date resource.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_benefit_description;
      TextView tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tv_benefit_end_date;
      TextView tvBenefitEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitEndDate == null) {
        break missingId;
      }

      id = R.id.tv_benefit_start_date;
      TextView tvBenefitStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitStartDate == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      // id is set inside the call before the lookup runs, so a missing view10 is the one reported.
      View view10 = ViewBindings.findChildViewById(rootView, id = R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ListItemAdditionalBenefitsBinding((ConstraintLayout) rootView, imageView4,
          textView21, textView29, textView6, tvBenefitDescription, tvBenefitEndDate,
          tvBenefitStartDate, tvBenefitTitle, view10);
    }
    // getResourceName turns the failed int id into a readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
