/*
 * Binds a list_item_general_fund_gov_distribution row: six TextViews and one plain View under a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind checks
 * each child by id in order and builds the binding only when all seven are present. Callers fill
 * in the text fields directly through the public final fields. A failed lookup ends in an
 * exception that names the view, and no partial binding is ever returned.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemGeneralFundGovDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView txDkFundName;

  @NonNull
  public final TextView txDkFundNote;

  @NonNull
  public final TextView txDkPercentage;

  @NonNull
  public final TextView txDkValue;

  @NonNull
  public final TextView txFundNoSavingGov;

  @NonNull
  public final View view13;

  /**
   * Private; the only caller is bind, which passes seven views it has checked.
   */
  private ListItemGeneralFundGovDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView28, @NonNull TextView txDkFundName, @NonNull TextView txDkFundNote,
      @NonNull TextView txDkPercentage, @NonNull TextView txDkValue,
      @NonNull TextView txFundNoSavingGov, @NonNull View view13) {
    this.rootView = rootView;
    this.textView28 = textView28;
    this.txDkFundName = txDkFundName;
    this.txDkFundNote = txDkFundNote;
    this.txDkPercentage = txDkPercentage;
    this.txDkValue = txDkValue;
    this.txFundNoSavingGov = txFundNoSavingGov;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralFundGovDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralFundGovDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and the explicit
    // addView below, which needs a non-null parent, attaches the view.
    View root = inflater.inflate(R.layout.list_item_general_fund_gov_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as any root passed in from outside.
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralFundGovDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The seven lookups share one exit. Because each step writes id first, the exit knows the
    // failing view. Example: if textView28 through tx_dkValue are found but tx_fund_no_saving_gov
    // is not, the sixth check breaks and view13 is never searched.
    missingId: {
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tx_dkFundName;
      TextView txDkFundName = ViewBindings.findChildViewById(rootView, id);
      if (txDkFundName == null) {
        break missingId;
      }

      id = R.id.tx_dkFundNote;
      TextView txDkFundNote = ViewBindings.findChildViewById(rootView, id);
      if (txDkFundNote == null) {
        break missingId;
      }

      id = R.id.tx_dkPercentage;
      TextView txDkPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txDkPercentage == null) {
        break missingId;
      }

      id = R.id.tx_dkValue;
      TextView txDkValue = ViewBindings.findChildViewById(rootView, id);
      if (txDkValue == null) {
        break missingId;
      }

      id = R.id.tx_fund_no_saving_gov;
      TextView txFundNoSavingGov = ViewBindings.findChildViewById(rootView, id);
      if (txFundNoSavingGov == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Runs only when every check passed; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ListItemGeneralFundGovDistributionBinding((ConstraintLayout) rootView, textView28,
          txDkFundName, txDkFundNote, txDkPercentage, txDkValue, txFundNoSavingGov, view13);
    }
    // Reports the missing child by resource name instead of its raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
