/*
 * Holds typed references to the child views of the list_item_credit_card_profile layout, so
 * callers reach them without looking each one up by id. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or calls bind directly on
 * a view tree it has already inflated. bind finds each required child by id beneath the root and
 * passes them all to the private constructor. If any child is absent, it throws instead of
 * returning a partial binding. Every field is final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCreditCardProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned through getRoot; it is private, so callers reach it
   * only through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCreditCardProfile;

  @NonNull
  public final ImageView ivCreditCardProfile;

  @NonNull
  public final ImageView ivCreditCardProfileAdd;

  @NonNull
  public final ImageView ivCreditCardProfileDelete;

  @NonNull
  public final ImageView ivCreditCardProfileEdit;

  /**
   * A nested list inside this item; this class only hands out the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProfileCardProducts;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditCardDateProfile;

  @NonNull
  public final TextView tvCreditCardExpireProfile;

  @NonNull
  public final TextView tvCreditCardNumberProfile;

  @NonNull
  public final TextView txProfileCardNoProduct;

  @NonNull
  public final TextView txProfileCardProductLabel;

  @NonNull
  public final ConstraintLayout vCardExpire;

  @NonNull
  public final ConstraintLayout vCardProducts;

  /**
   * Not a separate child: bind fills this with the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout vCreditCardProfile;

  @NonNull
  public final View vProfileCardProductLine;

  @NonNull
  public final ConstraintLayout vProfileCardTop;

  @NonNull
  public final View viewProfileCcSep;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; arguments arrive
   * in field declaration order and are stored unchanged.
   */
  private ListItemCreditCardProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCreditCardProfile, @NonNull ImageView ivCreditCardProfile,
      @NonNull ImageView ivCreditCardProfileAdd, @NonNull ImageView ivCreditCardProfileDelete,
      @NonNull ImageView ivCreditCardProfileEdit, @NonNull RecyclerView rvProfileCardProducts,
      @NonNull TextView tvCreditCard, @NonNull TextView tvCreditCardDateProfile,
      @NonNull TextView tvCreditCardExpireProfile, @NonNull TextView tvCreditCardNumberProfile,
      @NonNull TextView txProfileCardNoProduct, @NonNull TextView txProfileCardProductLabel,
      @NonNull ConstraintLayout vCardExpire, @NonNull ConstraintLayout vCardProducts,
      @NonNull ConstraintLayout vCreditCardProfile, @NonNull View vProfileCardProductLine,
      @NonNull ConstraintLayout vProfileCardTop, @NonNull View viewProfileCcSep) {
    this.rootView = rootView;
    this.glCreditCardProfile = glCreditCardProfile;
    this.ivCreditCardProfile = ivCreditCardProfile;
    this.ivCreditCardProfileAdd = ivCreditCardProfileAdd;
    this.ivCreditCardProfileDelete = ivCreditCardProfileDelete;
    this.ivCreditCardProfileEdit = ivCreditCardProfileEdit;
    this.rvProfileCardProducts = rvProfileCardProducts;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardDateProfile = tvCreditCardDateProfile;
    this.tvCreditCardExpireProfile = tvCreditCardExpireProfile;
    this.tvCreditCardNumberProfile = tvCreditCardNumberProfile;
    this.txProfileCardNoProduct = txProfileCardNoProduct;
    this.txProfileCardProductLabel = txProfileCardProductLabel;
    this.vCardExpire = vCardExpire;
    this.vCardProducts = vCardProducts;
    this.vCreditCardProfile = vCreditCardProfile;
    this.vProfileCardProductLine = vProfileCardProductLine;
    this.vProfileCardTop = vProfileCardTop;
    this.viewProfileCcSep = viewProfileCcSep;
  }

  /**
   * Returns the layout's root ConstraintLayout, which the caller must add to a hierarchy itself
   * when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no LayoutParams from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ListItemCreditCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent, which inflate returns when attaching. A non-null parent still supplies
    // LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.list_item_credit_card_profile, parent, false);
    // Attaching by hand gives the same result as attaching during inflation. parent must be
    // non-null whenever attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every expected child is present, so any mismatch between this class and the
    // layout surfaces here, at creation time.
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the first
      // in this order is reported.
      id = R.id.gl_credit_card_profile;
      Guideline glCreditCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (glCreditCardProfile == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_profile;
      ImageView ivCreditCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardProfile == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_profile_add;
      ImageView ivCreditCardProfileAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardProfileAdd == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_profile_delete;
      ImageView ivCreditCardProfileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardProfileDelete == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_profile_edit;
      ImageView ivCreditCardProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardProfileEdit == null) {
        break missingId;
      }

      id = R.id.rv_profile_card_products;
      RecyclerView rvProfileCardProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileCardProducts == null) {
        break missingId;
      }

      // Example: if the first six views are found but tv_credit_card is not, id still holds
      // R.id.tv_credit_card when the block is left. The message then ends with a name of the form
      // package:id/tv_credit_card.
      id = R.id.tv_credit_card;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_date_profile;
      TextView tvCreditCardDateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardDateProfile == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_expire_profile;
      TextView tvCreditCardExpireProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardExpireProfile == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number_profile;
      TextView tvCreditCardNumberProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumberProfile == null) {
        break missingId;
      }

      id = R.id.tx_profile_card_no_product;
      TextView txProfileCardNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (txProfileCardNoProduct == null) {
        break missingId;
      }

      id = R.id.tx_profile_card_product_label;
      TextView txProfileCardProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (txProfileCardProductLabel == null) {
        break missingId;
      }

      id = R.id.v_card_expire;
      ConstraintLayout vCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (vCardExpire == null) {
        break missingId;
      }

      id = R.id.v_card_products;
      ConstraintLayout vCardProducts = ViewBindings.findChildViewById(rootView, id);
      if (vCardProducts == null) {
        break missingId;
      }

      // The root itself fills vCreditCardProfile instead of a child lookup. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and it is reached only after
      // every earlier lookup has succeeded.
      ConstraintLayout vCreditCardProfile = (ConstraintLayout) rootView;

      id = R.id.v_profile_card_product_line;
      View vProfileCardProductLine = ViewBindings.findChildViewById(rootView, id);
      if (vProfileCardProductLine == null) {
        break missingId;
      }

      id = R.id.v_profile_card_top;
      ConstraintLayout vProfileCardTop = ViewBindings.findChildViewById(rootView, id);
      if (vProfileCardTop == null) {
        break missingId;
      }

      id = R.id.view_profile_cc_sep;
      View viewProfileCcSep = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCcSep == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the private
      // rootView field, giving the same object as vCreditCardProfile.
      return new ListItemCreditCardProfileBinding((ConstraintLayout) rootView, glCreditCardProfile,
          ivCreditCardProfile, ivCreditCardProfileAdd, ivCreditCardProfileDelete,
          ivCreditCardProfileEdit, rvProfileCardProducts, tvCreditCard, tvCreditCardDateProfile,
          tvCreditCardExpireProfile, tvCreditCardNumberProfile, txProfileCardNoProduct,
          txProfileCardProductLabel, vCardExpire, vCardProducts, vCreditCardProfile,
          vProfileCardProductLine, vProfileCardTop, viewProfileCcSep);
    }
    // id is the one that failed, since each assignment comes before its lookup; getResourceName
    // turns the number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of building a binding with a null in one of its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
