/*
 * Binds the list_item_payment_type layout, whose root is a ShadowView, to an ImageView, a
 * RadioButton, two TextViews and a divider View. bind searches for five children by id, and
 * shPaymentType is not searched for: it is the root view itself, so shPaymentType and getRoot
 * return the same object. inflate creates the tree detached, optionally adds it to a parent, and
 * then defers to bind.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final RadioButton rbPaymentType;

  @NonNull
  public final ShadowView shPaymentType;

  @NonNull
  public final TextView tvPaymentTypeDescription;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final View vPaymentTypeDivider;

  private ListItemPaymentTypeBinding(@NonNull ShadowView rootView,
      @NonNull ImageView ivPaymentType, @NonNull RadioButton rbPaymentType,
      @NonNull ShadowView shPaymentType, @NonNull TextView tvPaymentTypeDescription,
      @NonNull TextView tvPaymentTypeTitle, @NonNull View vPaymentTypeDivider) {
    this.rootView = rootView;
    this.ivPaymentType = ivPaymentType;
    this.rbPaymentType = rbPaymentType;
    this.shPaymentType = shPaymentType;
    this.tvPaymentTypeDescription = tvPaymentTypeDescription;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.vPaymentTypeDivider = vPaymentTypeDivider;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so getRoot has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps root as the ShadowView row rather
    // than the parent. With attachToParent true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.list_item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, radio button, description, title, divider. The first one not
    // found stops the search and its id is reported.
    missingId: {
      id = R.id.iv_payment_type;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.rb_payment_type;
      RadioButton rbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentType == null) {
        break missingId;
      }

      // Child lookups search below rootView, not rootView itself, so the root's own id would not
      // be found that way; the root is taken directly instead. The cast throws ClassCastException
      // if the row's root is not a ShadowView.
      ShadowView shPaymentType = (ShadowView) rootView;

      id = R.id.tv_payment_type_description;
      TextView tvPaymentTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_title;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_payment_type_divider;
      View vPaymentTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentTypeDivider == null) {
        break missingId;
      }

      // The same object is passed twice, once as the root and once as shPaymentType. Changing the
      // shadow through either reference affects the single root view.
      return new ListItemPaymentTypeBinding((ShadowView) rootView, ivPaymentType, rbPaymentType,
          shPaymentType, tvPaymentTypeDescription, tvPaymentTypeTitle, vPaymentTypeDivider);
    }
    // The message names the missing view, for example "com.zenvano.mobilsube:id/rb_payment_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null contract on all seven fields; no binding is returned with a
    // child left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
