/*
 * Wraps the views of the list_item_credit_card layout, whose root is a ShadowView, in typed final
 * fields. inflate creates the tree from the resource and then calls bind. bind looks up six child
 * ids in order and takes svCreditCard from the root itself, without any lookup. The instance is
 * built only when every lookup succeeds. Otherwise a NullPointerException names the first missing
 * id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as svCreditCard.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CheckBox cbCreditCard;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline glCreditCard;

  @NonNull
  public final ImageView ivCreditCard;

  /**
   * Points at the root view, not a child, so it can never be missing once the root cast succeeds.
   */
  @NonNull
  public final ShadowView svCreditCard;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditCardDate;

  @NonNull
  public final TextView tvCreditCardNumber;

  private ListItemCreditCardBinding(@NonNull ShadowView rootView, @NonNull CheckBox cbCreditCard,
      @NonNull ConstraintLayout clLayout, @NonNull Guideline glCreditCard,
      @NonNull ImageView ivCreditCard, @NonNull ShadowView svCreditCard,
      @NonNull TextView tvCreditCard, @NonNull TextView tvCreditCardDate,
      @NonNull TextView tvCreditCardNumber) {
    this.rootView = rootView;
    this.cbCreditCard = cbCreditCard;
    this.clLayout = clLayout;
    this.glCreditCard = glCreditCard;
    this.ivCreditCard = ivCreditCard;
    this.svCreditCard = svCreditCard;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardDate = tvCreditCardDate;
    this.tvCreditCardNumber = tvCreditCardNumber;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cb_credit_card;
      CheckBox cbCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCreditCard == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.gl_credit_card;
      Guideline glCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (glCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_credit_card;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so id is not updated here. A root that is not a
      // ShadowView throws ClassCastException at this point, before the remaining text views are
      // checked.
      ShadowView svCreditCard = (ShadowView) rootView;

      id = R.id.tv_credit_card;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_date;
      TextView tvCreditCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardDate == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      TextView tvCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. rootView and svCreditCard are passed as the same
      // object.
      return new ListItemCreditCardBinding((ShadowView) rootView, cbCreditCard, clLayout,
          glCreditCard, ivCreditCard, svCreditCard, tvCreditCard, tvCreditCardDate,
          tvCreditCardNumber);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
