/*
 * Binds the bottom-sheet layout, a ConstraintLayout root holding a Button, an AppCompatEditText,
 * two Guidelines and a TextView, to a holder with one final field per child. Both inflate methods
 * end in bind, and bind can also be called on an already inflated tree. bind looks up every child
 * by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class IncludeBottomSheetWhatBetterThanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRate;

  @NonNull
  public final AppCompatEditText edxUserComments;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final TextView txtTitle;

  private IncludeBottomSheetWhatBetterThanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRate, @NonNull AppCompatEditText edxUserComments,
      @NonNull Guideline guideline47, @NonNull Guideline guideline48, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSendRate = btnSendRate;
    this.edxUserComments = edxUserComments;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSheetWhatBetterThanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; use the
    // three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSheetWhatBetterThanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_bottom_sheet_what_better_than, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSheetWhatBetterThanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks out on null, so leaving the block leaves id
    // at the first missing view. For example, if btn_send_rate is found but edx_user_comments is
    // not, the message names edx_user_comments and the last three ids are never checked.
    missingId: {
      id = R.id.btn_send_rate;
      Button btnSendRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRate == null) {
        break missingId;
      }

      id = R.id.edx_user_comments;
      AppCompatEditText edxUserComments = ViewBindings.findChildViewById(rootView, id);
      if (edxUserComments == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new IncludeBottomSheetWhatBetterThanBinding((ConstraintLayout) rootView, btnSendRate,
          edxUserComments, guideline47, guideline48, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so the exception text names the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
