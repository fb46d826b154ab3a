/*
 * Binds the fragment_leave_persuasion_atf layout to public fields: a ConstraintLayout root holding
 * a checkbox, two buttons, a LinearLayout, a PDFView and a TextView. The inflate methods inflate
 * the layout and pass its root to bind. bind looks up the six views in turn and creates the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentLeavePersuasionAtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored with no listener or initial state set here, so any link between its checked state and
   * the continue button is up to the caller.
   */
  @NonNull
  public final CheckBox cbSgk;

  @NonNull
  public final Button leavePersuasionAtfCancelBtn;

  @NonNull
  public final Button leavePersuasionAtfContinueBtn;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * A PDFView from the com.github.barteksc.pdfviewer library; this class only stores it and loads
   * no document into it.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvContract;

  private FragmentLeavePersuasionAtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSgk, @NonNull Button leavePersuasionAtfCancelBtn,
      @NonNull Button leavePersuasionAtfContinueBtn, @NonNull LinearLayout linearLayout10,
      @NonNull PDFView pdfViewer, @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.cbSgk = cbSgk;
    this.leavePersuasionAtfCancelBtn = leavePersuasionAtfCancelBtn;
    this.leavePersuasionAtfContinueBtn = leavePersuasionAtfContinueBtn;
    this.linearLayout10 = linearLayout10;
    this.pdfViewer = pdfViewer;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionAtfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no parent-based layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionAtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_atf, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionAtfBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_sgk;
      CheckBox cbSgk = ViewBindings.findChildViewById(rootView, id);
      if (cbSgk == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_atf_cancel_btn;
      Button leavePersuasionAtfCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionAtfCancelBtn == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_atf_continue_btn;
      Button leavePersuasionAtfContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionAtfContinueBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a PDFView, the assignment throws
      // ClassCastException instead of returning null.
      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still requires the layout root to be
      // a ConstraintLayout.
      return new FragmentLeavePersuasionAtfBinding((ConstraintLayout) rootView, cbSgk,
          leavePersuasionAtfCancelBtn, leavePersuasionAtfContinueBtn, linearLayout10, pdfViewer,
          tvContract);
    }
    // Resolves the int id to a readable name, such as com.zenvano.mobilsube:id/cb_sgk, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing was dereferenced; here it reports a layout
    // that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
