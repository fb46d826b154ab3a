/*
 * Binds the fragment_contract_approval layout, rooted in a ConstraintLayout, to eleven typed
 * fields. They cover two navigation views, two checkboxes with their texts, a card, a guideline, a
 * RecyclerView and two further text views. inflate creates the tree and passes it to bind. bind
 * looks up every child in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. No field besides the private rootView refers to the root, so callers reach it
 * through getRoot.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContractApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under button_contract_back; the same holds for
   * buttonContractNext.
   */
  @NonNull
  public final View buttonContractBack;

  @NonNull
  public final View buttonContractNext;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox cbDistanceContract;

  @NonNull
  public final CheckBox cbMainContract;

  /**
   * A ConstraintLayout Guideline draws nothing; it only serves as an anchor for positioning
   * sibling views.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final RecyclerView rvBehList;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvDistanceConract;

  @NonNull
  public final TextView tvMainContract;

  private FragmentContractApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonContractBack, @NonNull View buttonContractNext,
      @NonNull CardView cardView2, @NonNull CheckBox cbDistanceContract,
      @NonNull CheckBox cbMainContract, @NonNull Guideline guideline19,
      @NonNull RecyclerView rvBehList, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView tvDistanceConract, @NonNull TextView tvMainContract) {
    this.rootView = rootView;
    this.buttonContractBack = buttonContractBack;
    this.buttonContractNext = buttonContractNext;
    this.cardView2 = cardView2;
    this.cbDistanceContract = cbDistanceContract;
    this.cbMainContract = cbMainContract;
    this.guideline19 = guideline19;
    this.rvBehList = rvBehList;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvDistanceConract = tvDistanceConract;
    this.tvMainContract = tvMainContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so root layout params from XML are not generated and nothing
   * is attached.
   */
  @NonNull
  public static FragmentContractApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so parent only provides layout params. Adding the root by hand
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentContractApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractApprovalBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Eleven lookups, each setting id first, so order decides which id the error names. With
    // cardView2 and guideline19 both absent, only cardView2 is reported, because the search stops
    // at the first break.
    missingId: {
      id = R.id.button_contract_back;
      View buttonContractBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonContractBack == null) {
        break missingId;
      }

      id = R.id.button_contract_next;
      View buttonContractNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonContractNext == null) {
        break missingId;
      }

      id = R.id.cardView2;
      // findChildViewById is generic and its result is cast on assignment. A non-CardView under
      // this id throws ClassCastException instead of the missing-view error.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cb_distance_contract;
      CheckBox cbDistanceContract = ViewBindings.findChildViewById(rootView, id);
      if (cbDistanceContract == null) {
        break missingId;
      }

      id = R.id.cb_main_contract;
      CheckBox cbMainContract = ViewBindings.findChildViewById(rootView, id);
      if (cbMainContract == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.rv_beh_list;
      RecyclerView rvBehList = ViewBindings.findChildViewById(rootView, id);
      if (rvBehList == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The field keeps the id's spelling, tv_distance_conract, so renaming either side breaks the
      // other.
      id = R.id.tv_distance_conract;
      TextView tvDistanceConract = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceConract == null) {
        break missingId;
      }

      id = R.id.tv_main_contract;
      TextView tvMainContract = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContract == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root that is not a
      // ConstraintLayout therefore fails last, with ClassCastException.
      return new FragmentContractApprovalBinding((ConstraintLayout) rootView, buttonContractBack,
          buttonContractNext, cardView2, cbDistanceContract, cbMainContract, guideline19,
          rvBehList, textView13, textView14, tvDistanceConract, tvMainContract);
    }
    // Reached only via a break. Example: if only tv_main_contract is absent, ten lookups pass and
    // id holds R.id.tv_main_contract, whose package:id/name form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
