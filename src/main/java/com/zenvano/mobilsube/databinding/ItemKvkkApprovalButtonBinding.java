/*
 * Wraps the item_kvkk_approval_button layout. The inflate overloads build the view tree and hand
 * its root to bind. bind finds the text view and the arrow image by id and stores them, with the
 * root, in final fields. A binding exists only once both views have been found, so callers can use
 * its fields without null checks. Use inflate when the views are new and bind when an already
 * inflated root is at hand.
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

public final class ItemKvkkApprovalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContactChoiceKvkkDocumentText;

  @NonNull
  public final ImageView itemContactChoiceKvkkOpenDocumentArrow;

  private ItemKvkkApprovalButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContactChoiceKvkkDocumentText,
      @NonNull ImageView itemContactChoiceKvkkOpenDocumentArrow) {
    this.rootView = rootView;
    this.itemContactChoiceKvkkDocumentText = itemContactChoiceKvkkDocumentText;
    this.itemContactChoiceKvkkOpenDocumentArrow = itemContactChoiceKvkkOpenDocumentArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKvkkApprovalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKvkkApprovalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are resolved against it. Attaching happens
    // separately below, because an attached inflate returns the parent rather than the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_kvkk_approval_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKvkkApprovalButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_contact_choice_kvkk_document_text;
      TextView itemContactChoiceKvkkDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkDocumentText == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_open_document_arrow;
      ImageView itemContactChoiceKvkkOpenDocumentArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkOpenDocumentArrow == null) {
        break missingId;
      }

      return new ItemKvkkApprovalButtonBinding((ConstraintLayout) rootView,
          itemContactChoiceKvkkDocumentText, itemContactChoiceKvkkOpenDocumentArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
