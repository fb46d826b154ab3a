/*
 * Wraps the inflated fragment_leave_persuasion_kimlik layout and gives typed access to its root
 * and eight required child views: two buttons, three text views, a LinearLayout, a RecyclerView
 * and a plain View. inflate builds the view tree and passes it to bind, and bind can also be
 * called directly on a tree the caller already holds. bind resolves every id once and either
 * returns a fully filled object or throws, so callers never get a half-filled binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeavePersuasionKimlikBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores here the view it received, after casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button leavePersuasionKimlikCancelBtn;

  @NonNull
  public final Button leavePersuasionKimlikContinueBtn;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView page3ContentTxt;

  @NonNull
  public final RecyclerView rcDocuments;

  @NonNull
  public final TextView tvItemPensionTitle;

  @NonNull
  public final TextView tvProfileIdentityUpdateLimits;

  @NonNull
  public final View view21;

  /**
   * Only bind calls this, after every view has been found, so no null checks are repeated here.
   */
  private FragmentLeavePersuasionKimlikBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button leavePersuasionKimlikCancelBtn,
      @NonNull Button leavePersuasionKimlikContinueBtn, @NonNull LinearLayout linearLayout15,
      @NonNull TextView page3ContentTxt, @NonNull RecyclerView rcDocuments,
      @NonNull TextView tvItemPensionTitle, @NonNull TextView tvProfileIdentityUpdateLimits,
      @NonNull View view21) {
    this.rootView = rootView;
    this.leavePersuasionKimlikCancelBtn = leavePersuasionKimlikCancelBtn;
    this.leavePersuasionKimlikContinueBtn = leavePersuasionKimlikContinueBtn;
    this.linearLayout15 = linearLayout15;
    this.page3ContentTxt = page3ContentTxt;
    this.rcDocuments = rcDocuments;
    this.tvItemPensionTitle = tvItemPensionTitle;
    this.tvProfileIdentityUpdateLimits = tvProfileIdentityUpdateLimits;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionKimlikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionKimlikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without attaching, so the addView below attaches exactly once. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_kimlik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionKimlikBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // When a lookup fails, break leaves id set to that view's id. The check order thus decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.leave_persuasion_kimlik_cancel_btn;
      Button leavePersuasionKimlikCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionKimlikCancelBtn == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_kimlik_continue_btn;
      Button leavePersuasionKimlikContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionKimlikContinueBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.page_3_content_txt;
      TextView page3ContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (page3ContentTxt == null) {
        break missingId;
      }

      id = R.id.rc_documents;
      RecyclerView rcDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rcDocuments == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_title;
      TextView tvItemPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_limits;
      TextView tvProfileIdentityUpdateLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateLimits == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new FragmentLeavePersuasionKimlikBinding((ConstraintLayout) rootView,
          leavePersuasionKimlikCancelBtn, leavePersuasionKimlikContinueBtn, linearLayout15,
          page3ContentTxt, rcDocuments, tvItemPensionTitle, tvProfileIdentityUpdateLimits, view21);
    }
    // getResourceName turns the numeric id into its full name, so the exception message is
    // readable. For example, if only the view21 lookup fails, the message names
    // com.zenvano.mobilsube:id/view21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
