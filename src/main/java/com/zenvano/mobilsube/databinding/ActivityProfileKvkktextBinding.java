/*
 * Gives typed, non-null access to the activity_profile_kvkktext layout: a save button, a PDFView
 * and a toolbar sub-binding. Inflation feeds the root to bind, which resolves those three ids in
 * order and throws, naming the first absent one. Otherwise bind casts the root to ConstraintLayout
 * and builds the instance.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityProfileKvkktextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKvkkSave;

  /**
   * A PDFView from the imported PDF viewer library. This binding only holds the reference and
   * loads no document into it.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityProfileKvkktextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKvkkSave, @NonNull PDFView pdfViewer, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.btnKvkkSave = btnKvkkSave;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileKvkktextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileKvkktextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. attachToParent true adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_kvkktext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileKvkktextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_kvkk_save;
      Button btnKvkkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnKvkkSave == null) {
        break missingId;
      }

      // This id is camel-case in the resources, so its resource name in an error message reads
      // :id/pdfViewer.
      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityProfileKvkktextBinding((ConstraintLayout) rootView, btnKvkkSave, pdfViewer,
          binding_toolbar);
    }
    // Reached only through a break. id then names the button, the PDF view or the toolbar,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
