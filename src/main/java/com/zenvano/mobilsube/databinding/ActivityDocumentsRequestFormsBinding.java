/*
 * Binds the activity_documents_request_forms layout: inflate builds the tree and bind resolves the
 * list and the included toolbar from its root, throwing with the resource name of the first ID it
 * cannot find. The root is exposed twice: the private rootLayout returned by getRoot and the
 * public rootView field point at the same ConstraintLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityDocumentsRequestFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The same object as rootLayout; bind casts the root directly for both rather than looking it
   * up, since findChildViewById only searches below the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDocReqForms;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityDocumentsRequestFormsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDocReqForms,
      @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rvDocReqForms = rvDocReqForms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDocumentsRequestFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsRequestFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the root is added by hand after
    // inflating with attach false.
    View root = inflater.inflate(R.layout.activity_documents_request_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsRequestFormsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_docReqForms;
      RecyclerView rvDocReqForms = ViewBindings.findChildViewById(rootView, id);
      if (rvDocReqForms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built from the included view only after that view has been found.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      return new ActivityDocumentsRequestFormsBinding((ConstraintLayout) rootView, rootView_,
          rvDocReqForms, binding_toolbar);
    }
    // Reached only by a break; id still names the lookup that failed, for example R.id.toolbar
    // when the list was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
