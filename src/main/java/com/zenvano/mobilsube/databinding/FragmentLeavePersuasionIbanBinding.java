/*
 * Exposes the views of the fragment_leave_persuasion_iban layout as typed public fields: a
 * RecyclerView, two buttons, a NestedScrollView, a TextView and a LinearLayout. Either inflate
 * method inflates that layout and then calls bind on its root, and bind can also be called on a
 * root obtained elsewhere. bind checks the six ids in declaration order and throws on the first
 * one it cannot find, so a returned binding holds every view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeavePersuasionIbanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is stored bare; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView leavePersuasionIban;

  @NonNull
  public final Button leavePersuasionIbanCancelBtn;

  @NonNull
  public final Button leavePersuasionIbanContinueBtn;

  /**
   * Bound as NestedScrollView, so a view of another type with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final TextView userDoesnHaveIbanText;

  @NonNull
  public final LinearLayout vAddIban;

  /**
   * Private; bind is the sole caller and passes the views in the same order as these parameters.
   */
  private FragmentLeavePersuasionIbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leavePersuasionIban, @NonNull Button leavePersuasionIbanCancelBtn,
      @NonNull Button leavePersuasionIbanContinueBtn,
      @NonNull NestedScrollView nestedScrollView3, @NonNull TextView userDoesnHaveIbanText,
      @NonNull LinearLayout vAddIban) {
    this.rootView = rootView;
    this.leavePersuasionIban = leavePersuasionIban;
    this.leavePersuasionIbanCancelBtn = leavePersuasionIbanCancelBtn;
    this.leavePersuasionIbanContinueBtn = leavePersuasionIbanContinueBtn;
    this.nestedScrollView3 = nestedScrollView3;
    this.userDoesnHaveIbanText = userDoesnHaveIbanText;
    this.vAddIban = vAddIban;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent's layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // whether or not it is added below.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_iban, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionIbanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if leave_persuasion_iban is found but leave_persuasion_iban_continue_btn is not,
      // id ends as R.id.leave_persuasion_iban_continue_btn, and the last three ids are never
      // searched.
      id = R.id.leave_persuasion_iban;
      RecyclerView leavePersuasionIban = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionIban == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_iban_cancel_btn;
      Button leavePersuasionIbanCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionIbanCancelBtn == null) {
        break missingId;
      }

      id = R.id.leave_persuasion_iban_continue_btn;
      Button leavePersuasionIbanContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePersuasionIbanContinueBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.user_doesn_have_iban_text;
      TextView userDoesnHaveIbanText = ViewBindings.findChildViewById(rootView, id);
      if (userDoesnHaveIbanText == null) {
        break missingId;
      }

      id = R.id.v_add_iban;
      LinearLayout vAddIban = ViewBindings.findChildViewById(rootView, id);
      if (vAddIban == null) {
        break missingId;
      }

      // All six views were found, so the constructor gets no nulls; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLeavePersuasionIbanBinding((ConstraintLayout) rootView, leavePersuasionIban,
          leavePersuasionIbanCancelBtn, leavePersuasionIbanContinueBtn, nestedScrollView3,
          userDoesnHaveIbanText, vAddIban);
    }
    // The message uses the full resource name, for example com.zenvano.mobilsube:id/v_add_iban, rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A bind on a root that lacks any of the six ids ends here, with the first missing view named
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
