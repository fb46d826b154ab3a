/*
 * Binds R.layout.dialog_selected_befas_funds, a ConstraintLayout root with sixteen required
 * descendants, into one object of public final fields. The views form two parallel sets, one under
 * the ahe ids and one under the befas ids. Each set has a container, a RecyclerView, a header
 * TextView, and a second container with its own TextView. Around them sit two ImageViews, an
 * ImageButton, a NestedScrollView and two plain Views. inflate builds the tree and calls bind.
 * bind resolves each descendant in a fixed order and builds the instance only when all are found,
 * so no field is ever null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Only exposes views; list adapters, visibility switching between a list and its info container,
 * and click handling are all left to the caller.
 */
public final class DialogSelectedBefasFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtSheetAheFunds;

  @NonNull
  public final ConstraintLayout clBtSheetAheFundsNonExistingInfo;

  @NonNull
  public final ConstraintLayout clBtSheetBefasFunds;

  @NonNull
  public final ConstraintLayout clBtSheetBefasFundsNonExistingInfo;

  @NonNull
  public final ImageView ivBottomDialogStateful;

  @NonNull
  public final ImageView ivBottomDialogStateful2;

  @NonNull
  public final ImageButton ivCloseBefasDialog;

  /**
   * A NestedScrollView inside the ConstraintLayout root, unlike the other two dialogs' bindings
   * where the scroll view is the root.
   */
  @NonNull
  public final NestedScrollView nsvSelectedFunds;

  /**
   * Refers to the same object as rootView, since bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout rootDialogSpinner;

  /**
   * This class sets no adapter or layout manager, so the list shows no items until a caller
   * provides them.
   */
  @NonNull
  public final RecyclerView rvBtSheetAheFunds;

  @NonNull
  public final RecyclerView rvBtSheetBefasFunds;

  @NonNull
  public final TextView txBtSheetAheFundsHeader;

  @NonNull
  public final TextView txBtSheetAheFundsNonExistingInfo;

  @NonNull
  public final TextView txBtSheetBefasFundsHeader;

  @NonNull
  public final TextView txBtSheetBefasFundsNonExistingInfo;

  @NonNull
  public final View view30;

  @NonNull
  public final View view35;

  /**
   * Takes eighteen positional arguments: the root, then the seventeen public fields in declaration
   * order. Two parameters of the same type swapped here would still compile but bind the wrong
   * views.
   */
  private DialogSelectedBefasFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtSheetAheFunds,
      @NonNull ConstraintLayout clBtSheetAheFundsNonExistingInfo,
      @NonNull ConstraintLayout clBtSheetBefasFunds,
      @NonNull ConstraintLayout clBtSheetBefasFundsNonExistingInfo,
      @NonNull ImageView ivBottomDialogStateful, @NonNull ImageView ivBottomDialogStateful2,
      @NonNull ImageButton ivCloseBefasDialog, @NonNull NestedScrollView nsvSelectedFunds,
      @NonNull ConstraintLayout rootDialogSpinner, @NonNull RecyclerView rvBtSheetAheFunds,
      @NonNull RecyclerView rvBtSheetBefasFunds, @NonNull TextView txBtSheetAheFundsHeader,
      @NonNull TextView txBtSheetAheFundsNonExistingInfo,
      @NonNull TextView txBtSheetBefasFundsHeader,
      @NonNull TextView txBtSheetBefasFundsNonExistingInfo, @NonNull View view30,
      @NonNull View view35) {
    this.rootView = rootView;
    this.clBtSheetAheFunds = clBtSheetAheFunds;
    this.clBtSheetAheFundsNonExistingInfo = clBtSheetAheFundsNonExistingInfo;
    this.clBtSheetBefasFunds = clBtSheetBefasFunds;
    this.clBtSheetBefasFundsNonExistingInfo = clBtSheetBefasFundsNonExistingInfo;
    this.ivBottomDialogStateful = ivBottomDialogStateful;
    this.ivBottomDialogStateful2 = ivBottomDialogStateful2;
    this.ivCloseBefasDialog = ivCloseBefasDialog;
    this.nsvSelectedFunds = nsvSelectedFunds;
    this.rootDialogSpinner = rootDialogSpinner;
    this.rvBtSheetAheFunds = rvBtSheetAheFunds;
    this.rvBtSheetBefasFunds = rvBtSheetBefasFunds;
    this.txBtSheetAheFundsHeader = txBtSheetAheFundsHeader;
    this.txBtSheetAheFundsNonExistingInfo = txBtSheetAheFundsNonExistingInfo;
    this.txBtSheetBefasFundsHeader = txBtSheetBefasFundsHeader;
    this.txBtSheetBefasFundsNonExistingInfo = txBtSheetBefasFundsNonExistingInfo;
    this.view30 = view30;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the same object as rootDialogSpinner.
    return rootView;
  }

  @NonNull
  public static DialogSelectedBefasFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBefasFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind. An
    // attachToParent of true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_selected_befas_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedBefasFundsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break exits with id set to the view that was
    // not found. With several views missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cl_bt_sheet_ahe_funds;
      // findChildViewById looks only among descendants of rootView, never at the root itself, and
      // returns null rather than throwing when nothing matches.
      ConstraintLayout clBtSheetAheFunds = ViewBindings.findChildViewById(rootView, id);
      if (clBtSheetAheFunds == null) {
        break missingId;
      }

      id = R.id.cl_bt_sheet_ahe_funds_non_existing_info;
      ConstraintLayout clBtSheetAheFundsNonExistingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBtSheetAheFundsNonExistingInfo == null) {
        break missingId;
      }

      id = R.id.cl_bt_sheet_befas_funds;
      ConstraintLayout clBtSheetBefasFunds = ViewBindings.findChildViewById(rootView, id);
      if (clBtSheetBefasFunds == null) {
        break missingId;
      }

      id = R.id.cl_bt_sheet_befas_funds_non_existing_info;
      ConstraintLayout clBtSheetBefasFundsNonExistingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBtSheetBefasFundsNonExistingInfo == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful;
      ImageView ivBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStateful == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful2;
      ImageView ivBottomDialogStateful2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStateful2 == null) {
        break missingId;
      }

      id = R.id.iv_close_befas_dialog;
      ImageButton ivCloseBefasDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBefasDialog == null) {
        break missingId;
      }

      id = R.id.nsv_selected_funds;
      NestedScrollView nsvSelectedFunds = ViewBindings.findChildViewById(rootView, id);
      if (nsvSelectedFunds == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by cast rather than searched for. It sits
      // in field order but does not touch id, so a later failure still reports its own lookup.
      ConstraintLayout rootDialogSpinner = (ConstraintLayout) rootView;

      id = R.id.rv_bt_sheet_ahe_funds;
      RecyclerView rvBtSheetAheFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvBtSheetAheFunds == null) {
        break missingId;
      }

      id = R.id.rv_bt_sheet_befas_funds;
      RecyclerView rvBtSheetBefasFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvBtSheetBefasFunds == null) {
        break missingId;
      }

      id = R.id.tx_bt_sheet_ahe_funds_header;
      TextView txBtSheetAheFundsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txBtSheetAheFundsHeader == null) {
        break missingId;
      }

      id = R.id.tx_bt_sheet_ahe_funds_non_existing_info;
      TextView txBtSheetAheFundsNonExistingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txBtSheetAheFundsNonExistingInfo == null) {
        break missingId;
      }

      id = R.id.tx_bt_sheet_befas_funds_header;
      TextView txBtSheetBefasFundsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txBtSheetBefasFundsHeader == null) {
        break missingId;
      }

      id = R.id.tx_bt_sheet_befas_funds_non_existing_info;
      TextView txBtSheetBefasFundsNonExistingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txBtSheetBefasFundsNonExistingInfo == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown before the instance is created.
      return new DialogSelectedBefasFundsBinding((ConstraintLayout) rootView, clBtSheetAheFunds,
          clBtSheetAheFundsNonExistingInfo, clBtSheetBefasFunds,
          clBtSheetBefasFundsNonExistingInfo, ivBottomDialogStateful, ivBottomDialogStateful2,
          ivCloseBefasDialog, nsvSelectedFunds, rootDialogSpinner, rvBtSheetAheFunds,
          rvBtSheetBefasFunds, txBtSheetAheFundsHeader, txBtSheetAheFundsNonExistingInfo,
          txBtSheetBefasFundsHeader, txBtSheetBefasFundsNonExistingInfo, view30, view35);
    }
    // For example, if rv_bt_sheet_befas_funds is missing, the ten steps before it succeed (nine
    // lookups and the root cast), id is R.id.rv_bt_sheet_befas_funds, and that name is placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while binding, so a layout missing any of the sixteen ids fails right away instead of
    // at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
