/*
 * Wraps the views of the activity_show_form_local layout in one immutable object: the
 * ConstraintLayout root, a PDFView and a nested main-toolbar binding. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up the PDF view and then the toolbar, and
 * throws naming the first id it cannot find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds typed references to the views of activity_show_form_local. Every field is non-null once
 * bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityShowFormLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PDFView from the barteksc pdfviewer library.
   */
  @NonNull
  public final PDFView pvLocal;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityShowFormLocalBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pvLocal,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.pvLocal = pvLocal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFormLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFormLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, never inside the inflater.
    View root = inflater.inflate(R.layout.activity_show_form_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFormLocalBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pv_local;
      // A child with this id that is not a PDFView fails with ClassCastException, not null.
      PDFView pvLocal = ViewBindings.findChildViewById(rootView, id);
      if (pvLocal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The root cast throws unless the layout root is a ConstraintLayout.
      return new ActivityShowFormLocalBinding((ConstraintLayout) rootView, pvLocal,
          binding_toolbar);
    }
    // id names the lookup that broke out, for example pv_local when the PDF view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
