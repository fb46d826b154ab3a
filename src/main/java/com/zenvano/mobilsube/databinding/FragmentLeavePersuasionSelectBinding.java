/*
 * Binds the fragment_leave_persuasion_select layout: two buttons, a recycler, and an included
 * title section exposed as a nested ListItemTitleBinding. inflate builds the tree and hands its
 * root to bind. bind looks up the four children in order and throws on the first missing one, so a
 * constructed instance has no null fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeavePersuasionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button leavePersuasionReasonCancelBtn;

  @NonNull
  public final Button leavePersuasionReasonContinueBtn;

  /**
   * Not a view but a binding over the included title layout, built inside bind from the view found
   * under leave_persuasion_reason_title.
   */
  @NonNull
  public final ListItemTitleBinding leavePersuasionReasonTitle;

  @NonNull
  public final RecyclerView selectReasonRecycler;

  private FragmentLeavePersuasionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button leavePersuasionReasonCancelBtn,
      @NonNull Button leavePersuasionReasonContinueBtn,
      @NonNull ListItemTitleBinding leavePersuasionReasonTitle,
      @NonNull RecyclerView selectReasonRecycler) {
    this.rootView = rootView;
    this.leavePersuasionReasonCancelBtn = leavePersuasionReasonCancelBtn;
    this.leavePersuasionReasonContinueBtn = leavePersuasionReasonContinueBtn;
    this.leavePersuasionReasonTitle = leavePersuasionReasonTitle;
    this.selectReasonRecycler = selectReasonRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own top view, which
    // bind casts to ConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks to the throw below, with id still naming the id that was being searched for.
    missingId: {
      id = R.id.leave_persuasion_reason_cancel_btn;
      Button leavePersuasionReasonCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionReasonCancelBtn == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_reason_continue_btn;
      Button leavePersuasionReasonContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionReasonContinueBtn == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_reason_title;
      // Looked up as a plain View because it only serves as the container for the nested binding
      // built next.
      View leavePersuasionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionReasonTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before the recycler lookup; the field
      // keeps the wrapper, not the raw view.
      ListItemTitleBinding binding_leavePersuasionReasonTitle = ListItemTitleBinding.bind(leavePersuasionReasonTitle);

      id = R.id.select_reason_recycler;
      RecyclerView selectReasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonRecycler == null) {
        break missingId;
      }

      return new FragmentLeavePersuasionSelectBinding((ConstraintLayout) rootView,
          leavePersuasionReasonCancelBtn, leavePersuasionReasonContinueBtn,
          binding_leavePersuasionReasonTitle, selectReasonRecycler);
    }
    // Converts the failing id to its resource name for the message. For example, a layout lacking
    // select_reason_recycler reports that entry's full name after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
