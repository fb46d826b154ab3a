/*
 * Binds the fragment_contract_approval_dialog layout to typed fields. The layout is a
 * ConstraintLayout root holding accept and cancel buttons, a PDFView, a title text view and three
 * plain views. inflate builds the tree and calls bind. bind finds seven children in a fixed order
 * and reuses the cast root as layoutGraph. It returns an immutable holder or throws a
 * NullPointerException naming the first id not found.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentContractApprovalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout layoutGraph;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvContractTitle;

  /**
   * view14, view43 and viewdialogtop are typed only as View, so any view class under their ids
   * passes bind.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view43;

  @NonNull
  public final View viewdialogtop;

  private FragmentContractApprovalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancel,
      @NonNull ConstraintLayout layoutGraph, @NonNull PDFView pdfViewer,
      @NonNull TextView tvContractTitle, @NonNull View view14, @NonNull View view43,
      @NonNull View viewdialogtop) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.layoutGraph = layoutGraph;
    this.pdfViewer = pdfViewer;
    this.tvContractTitle = tvContractTitle;
    this.view14 = view14;
    this.view43 = view43;
    this.viewdialogtop = viewdialogtop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so root layout params from XML are not generated and nothing is attached.
   */
  @NonNull
  public static FragmentContractApprovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so parent only supplies layout params. The manual addView after it
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentContractApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_approval_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractApprovalDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the failed view. Only the
    // first absent view in this order is reported.
    missingId: {
      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The cast sits after the two button lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once both buttons were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The generic lookup casts on assignment, so a view under this id that is not a PDFView
      // throws ClassCastException rather than the missing-view error.
      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.viewdialogtop;
      View viewdialogtop = ViewBindings.findChildViewById(rootView, id);
      if (viewdialogtop == null) {
        break missingId;
      }

      return new FragmentContractApprovalDialogBinding((ConstraintLayout) rootView, buttonAccept,
          buttonCancel, root, pdfViewer, tvContractTitle, view14, view43, viewdialogtop);
    }
    // Example: with only pdfViewer absent, both buttons are found, the root cast succeeds, and id
    // holds R.id.pdfViewer. Its package:id/name form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
