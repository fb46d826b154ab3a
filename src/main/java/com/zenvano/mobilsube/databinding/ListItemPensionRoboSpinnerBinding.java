/*
 * Binds the list_item_pension_robo_spinner layout, whose top view is a CardView, to final fields
 * for its image, text and nested layout children. Both inflate overloads hand the inflated top
 * view to bind. bind takes the root itself as headerSpinner, looks up the eight remaining ids
 * beneath it, and throws on the first one absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPensionRoboSpinnerBinding implements ViewBinding {
  /**
   * Same object as headerSpinner, since bind passes the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id; it is rootView cast to CardView, so it is never null.
   */
  @NonNull
  public final CardView headerSpinner;

  @NonNull
  public final ImageView ivSpinnerItemArrow;

  @NonNull
  public final ImageView ivSpinnerItemCheck;

  @NonNull
  public final ImageView ivSpinnerItemRobo;

  @NonNull
  public final LinearLayout llSpinnerBeh;

  @NonNull
  public final ConstraintLayout pensionSpinnerItemRoot;

  @NonNull
  public final TextView tvSpinnerAllAccount;

  @NonNull
  public final TextView tvSpinnerItemName;

  @NonNull
  public final TextView tvSpinnerItemNo;

  private ListItemPensionRoboSpinnerBinding(@NonNull CardView rootView,
      @NonNull CardView headerSpinner, @NonNull ImageView ivSpinnerItemArrow,
      @NonNull ImageView ivSpinnerItemCheck, @NonNull ImageView ivSpinnerItemRobo,
      @NonNull LinearLayout llSpinnerBeh, @NonNull ConstraintLayout pensionSpinnerItemRoot,
      @NonNull TextView tvSpinnerAllAccount, @NonNull TextView tvSpinnerItemName,
      @NonNull TextView tvSpinnerItemNo) {
    this.rootView = rootView;
    this.headerSpinner = headerSpinner;
    this.ivSpinnerItemArrow = ivSpinnerItemArrow;
    this.ivSpinnerItemCheck = ivSpinnerItemCheck;
    this.ivSpinnerItemRobo = ivSpinnerItemRobo;
    this.llSpinnerBeh = llSpinnerBeh;
    this.pensionSpinnerItemRoot = pensionSpinnerItemRoot;
    this.tvSpinnerAllAccount = tvSpinnerAllAccount;
    this.tvSpinnerItemName = tvSpinnerItemName;
    this.tvSpinnerItemNo = tvSpinnerItemNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPensionRoboSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPensionRoboSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the CardView itself rather than parent; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_pension_robo_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPensionRoboSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches descendants and would
      // never match the top view's own id. A root that is not a CardView throws ClassCastException
      // here.
      CardView headerSpinner = (CardView) rootView;

      // No break can occur before this first assignment, so id is always set when the exception
      // below reads it.
      id = R.id.iv_spinner_item_arrow;
      // A null result breaks to the exception; with several views missing, only the first in this
      // order, starting with iv_spinner_item_arrow, is reported.
      ImageView ivSpinnerItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_spinner_item_check;
      ImageView ivSpinnerItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_spinner_item_robo;
      ImageView ivSpinnerItemRobo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerItemRobo == null) {
        break missingId;
      }

      id = R.id.ll_spinner_beh;
      LinearLayout llSpinnerBeh = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerBeh == null) {
        break missingId;
      }

      id = R.id.pension_spinner_item_root;
      // Looked up by id beneath the root, so this ConstraintLayout is a child view and not the
      // CardView root.
      ConstraintLayout pensionSpinnerItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (pensionSpinnerItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_account;
      TextView tvSpinnerAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerAllAccount == null) {
        break missingId;
      }

      id = R.id.tv_spinner_item_name;
      TextView tvSpinnerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItemName == null) {
        break missingId;
      }

      id = R.id.tv_spinner_item_no;
      TextView tvSpinnerItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItemNo == null) {
        break missingId;
      }

      return new ListItemPensionRoboSpinnerBinding((CardView) rootView, headerSpinner,
          ivSpinnerItemArrow, ivSpinnerItemCheck, ivSpinnerItemRobo, llSpinnerBeh,
          pensionSpinnerItemRoot, tvSpinnerAllAccount, tvSpinnerItemName, tvSpinnerItemNo);
    }
    // Produces a readable name, for example "com.zenvano.mobilsube:id/tv_spinner_item_no", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
