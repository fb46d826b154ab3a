/*
 * Binds the send-email bottom sheet: an email edit text inside a text input layout, a send button,
 * a document-name text and two further views. The NestedScrollView root is also exposed as
 * bottomSheet. Both inflate overloads pass the inflated root to bind. bind casts the root, then
 * resolves six children by id in a fixed order and throws on the first one that is missing. All
 * fields are final and set once in the private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetSendEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button buttonSheetEmail;

  @NonNull
  public final TextInputEditText etSheetEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView tvSheetDocumentName;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private BottomSheetSendEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull Button buttonSheetEmail,
      @NonNull TextInputEditText etSheetEmail, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextView tvSheetDocumentName, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSheetEmail = buttonSheetEmail;
    this.etSheetEmail = etSheetEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.tvSheetDocumentName = tvSheetDocumentName;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the sheet without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the bottom sheet, so it is cast rather than searched for;
      // findChildViewById looks only among the root's children. This cast runs before any lookup,
      // so a root of another type throws ClassCastException before any missing child is reported.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.button_sheet_email;
      Button buttonSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSheetEmail == null) {
        break missingId;
      }

      id = R.id.et_sheet_email;
      // The edit text and its input layout are found by separate ids, and both must be present for
      // the binding to be built.
      TextInputEditText etSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSheetEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.tv_sheet_document_name;
      TextView tvSheetDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDocumentName == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // If view7 exists but view8 does not, the five views already found are discarded and the
      // exception names view8.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root and bottomSheet are the same object, so getRoot() and bottomSheet always refer to
      // one view.
      return new BottomSheetSendEmailBinding((NestedScrollView) rootView, bottomSheet,
          buttonSheetEmail, etSheetEmail, textInputLayoutEmail, tvSheetDocumentName, view7, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
