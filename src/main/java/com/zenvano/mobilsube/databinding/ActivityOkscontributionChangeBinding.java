/*
 * Holds typed references to the views of the activity_okscontribution_change layout: a button,
 * three TextViews, a FluidSlider, the root ConstraintLayout, and the toolbar wrapped in its own
 * binding. Callers either call inflate, whose two overloads both end in bind, or pass an existing
 * view to bind directly. bind resolves every child once and stores it in a final field. A layout
 * that lacks any required ID makes bind throw instead of returning a partial binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.FluidSlider;

public final class ActivityOkscontributionChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnOksCon;

  @NonNull
  public final TextView etOksCon;

  @NonNull
  public final FluidSlider fsOksCon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvOksCon;

  /**
   * Private, so instances come only from bind. Three arguments are TextViews, so swapping their
   * positions still compiles but wires fields to the wrong views.
   */
  private ActivityOkscontributionChangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnOksCon, @NonNull TextView etOksCon, @NonNull FluidSlider fsOksCon,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView79,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvOksCon) {
    this.rootView_ = rootView_;
    this.btnOksCon = btnOksCon;
    this.etOksCon = etOksCon;
    this.fsOksCon = fsOksCon;
    this.rootView = rootView;
    this.textView79 = textView79;
    this.toolbar = toolbar;
    this.tvOksCon = tvOksCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOkscontributionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from a parent, and false
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkscontributionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_okscontribution_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkscontributionChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btn_oks_con;
      Button btnOksCon = ViewBindings.findChildViewById(rootView, id);
      if (btnOksCon == null) {
        break missingId;
      }

      id = R.id.et_oks_con;
      TextView etOksCon = ViewBindings.findChildViewById(rootView, id);
      if (etOksCon == null) {
        break missingId;
      }

      id = R.id.fs_oks_con;
      FluidSlider fsOksCon = ViewBindings.findChildViewById(rootView, id);
      if (fsOksCon == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, before textView79 and the later IDs are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is stored as a nested binding, not a raw view. An exception thrown inside this
      // call does not pass through missingId, so it lacks this method's message.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_oks_con;
      TextView tvOksCon = ViewBindings.findChildViewById(rootView, id);
      if (tvOksCon == null) {
        break missingId;
      }

      return new ActivityOkscontributionChangeBinding((ConstraintLayout) rootView, btnOksCon,
          etOksCon, fsOksCon, rootView1, textView79, binding_toolbar, tvOksCon);
    }
    // Reached only through a break, with id still holding the lookup that failed. For a missing
    // tv_oks_con, the message ends in <package>:id/tv_oks_con.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
