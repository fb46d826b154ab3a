/*
 * Wraps the views of the activity_show_form layout in one immutable object: a PDFView, a
 * title-card toolbar binding, and a LinearLayout, ImageView, TextView and plain View whose ids all
 * end in save_pdf. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves six ids in a fixed order, wraps the toolbar in ToolbarWithTitleCardBinding, and
 * constructs the instance once every lookup succeeds.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds typed references to the views of activity_show_form. Every field is non-null once bind()
 * returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityShowFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so callers see it as a layout container, not a Button.
   */
  @NonNull
  public final LinearLayout btnSavePdf;

  @NonNull
  public final ImageView ivSavePdf;

  /**
   * PDFView comes from the barteksc pdfviewer library imported above.
   */
  @NonNull
  public final PDFView pdfViewer;

  /**
   * A ToolbarWithTitleCardBinding, not the ToolbarMainBinding type used by some other bindings
   * here.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvSavePdf;

  /**
   * Kept as a plain View, so no narrower type is checked for it during lookup.
   */
  @NonNull
  public final View vSavePdf;

  private ActivityShowFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSavePdf, @NonNull ImageView ivSavePdf, @NonNull PDFView pdfViewer,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvSavePdf,
      @NonNull View vSavePdf) {
    this.rootView = rootView;
    this.btnSavePdf = btnSavePdf;
    this.ivSavePdf = ivSavePdf;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
    this.tvSavePdf = tvSavePdf;
    this.vSavePdf = vSavePdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attachment is done by hand just below
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFormBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_save_pdf;
      LinearLayout btnSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePdf == null) {
        break missingId;
      }

      id = R.id.iv_save_pdf;
      ImageView ivSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivSavePdf == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is wrapped mid-sequence, so a failure inside its nested bind surfaces before
      // tv_save_pdf and v_save_pdf are even checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_save_pdf;
      TextView tvSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePdf == null) {
        break missingId;
      }

      id = R.id.v_save_pdf;
      View vSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (vSavePdf == null) {
        break missingId;
      }

      return new ActivityShowFormBinding((ConstraintLayout) rootView, btnSavePdf, ivSavePdf,
          pdfViewer, binding_toolbar, tvSavePdf, vSavePdf);
    }
    // Only a break reaches here. The message names the first missing id, for example one ending in
    // id/pdfViewer if only the PDF view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
