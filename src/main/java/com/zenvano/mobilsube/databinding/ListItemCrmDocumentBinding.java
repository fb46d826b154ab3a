/*
 * Gives typed, final references to the views of the list_item_crm_document layout, among them a
 * progress bar, an error text and a name text. inflate loads the layout and hands its root to
 * bind, which finds each of the seven children by id beneath the root. It then builds the binding
 * through the private constructor, or throws if any child is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCrmDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivCaseDocument;

  @NonNull
  public final ImageView ivCaseShowDocument;

  @NonNull
  public final ProgressBar pbCaseDocument;

  @NonNull
  public final TextView tvCaseDocumentError;

  @NonNull
  public final TextView tvCaseDocumentName;

  /**
   * Only bind calls this, after all seven child lookups have succeeded.
   */
  private ListItemCrmDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView32,
      @NonNull ImageView ivCaseDocument, @NonNull ImageView ivCaseShowDocument,
      @NonNull ProgressBar pbCaseDocument, @NonNull TextView tvCaseDocumentError,
      @NonNull TextView tvCaseDocumentName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView32 = imageView32;
    this.ivCaseDocument = ivCaseDocument;
    this.ivCaseShowDocument = ivCaseShowDocument;
    this.pbCaseDocument = pbCaseDocument;
    this.tvCaseDocumentError = tvCaseDocumentError;
    this.tvCaseDocumentName = tvCaseDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_crm_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This is a nested ConstraintLayout found beneath the root, so it is a different object from
      // rootView, which is cast only at the end.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.iv_case_document;
      ImageView ivCaseDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseDocument == null) {
        break missingId;
      }

      id = R.id.iv_case_show_document;
      ImageView ivCaseShowDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseShowDocument == null) {
        break missingId;
      }

      id = R.id.pb_case_document;
      ProgressBar pbCaseDocument = ViewBindings.findChildViewById(rootView, id);
      if (pbCaseDocument == null) {
        break missingId;
      }

      id = R.id.tv_case_document_error;
      TextView tvCaseDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDocumentError == null) {
        break missingId;
      }

      id = R.id.tv_case_document_name;
      TextView tvCaseDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDocumentName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ListItemCrmDocumentBinding((ConstraintLayout) rootView, constraintLayout,
          imageView32, ivCaseDocument, ivCaseShowDocument, pbCaseDocument, tvCaseDocumentError,
          tvCaseDocumentName);
    }
    // Example: if pb_case_document is absent, the break follows id = R.id.pb_case_document, so
    // that name appears in the message; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
