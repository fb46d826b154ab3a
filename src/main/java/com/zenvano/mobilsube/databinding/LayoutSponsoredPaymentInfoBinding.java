/*
 * Binds the layout_sponsored_payment_info layout to typed fields for eight children of a
 * ConstraintLayout root: an ExpandableLayout, a header ConstraintLayout, an arrow image, a
 * RecyclerView, a StatefulLayout, a text view and two plain views. inflate creates the tree from
 * the layout and passes its root to bind. bind checks each child in field order and fails on the
 * first absent one with a NullPointerException carrying its resource name. Callers reach the root
 * through getRoot and the children through public final fields, which are set once by the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class LayoutSponsoredPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout exSponsoredPaymentInfo;

  @NonNull
  public final ConstraintLayout headSponsoredPaymentInfo;

  @NonNull
  public final ImageView ivSponsoredArrow;

  @NonNull
  public final RecyclerView rvSponsoredPaymentInfo;

  @NonNull
  public final StatefulLayout slSponsoredPaymentInfo;

  @NonNull
  public final TextView tvSponsoredPaymentInfo;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vSponsoredPaymentInfo;

  /**
   * Also a plain View; only its presence under the root is checked.
   */
  @NonNull
  public final View view27;

  private LayoutSponsoredPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout exSponsoredPaymentInfo,
      @NonNull ConstraintLayout headSponsoredPaymentInfo, @NonNull ImageView ivSponsoredArrow,
      @NonNull RecyclerView rvSponsoredPaymentInfo,
      @NonNull StatefulLayout slSponsoredPaymentInfo, @NonNull TextView tvSponsoredPaymentInfo,
      @NonNull View vSponsoredPaymentInfo, @NonNull View view27) {
    this.rootView = rootView;
    this.exSponsoredPaymentInfo = exSponsoredPaymentInfo;
    this.headSponsoredPaymentInfo = headSponsoredPaymentInfo;
    this.ivSponsoredArrow = ivSponsoredArrow;
    this.rvSponsoredPaymentInfo = rvSponsoredPaymentInfo;
    this.slSponsoredPaymentInfo = slSponsoredPaymentInfo;
    this.tvSponsoredPaymentInfo = tvSponsoredPaymentInfo;
    this.vSponsoredPaymentInfo = vSponsoredPaymentInfo;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSponsoredPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSponsoredPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent lends only layout parameters; attachToParent true adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sponsored_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSponsoredPaymentInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups run in the order ex, head, iv, rv, sl, tv, v, view27. When several children are
    // absent, only the first in this order is reported, because the block breaks on the first
    // null.
    missingId: {
      id = R.id.ex_sponsored_payment_info;
      ExpandableLayout exSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (exSponsoredPaymentInfo == null) {
        break missingId;
      }

      id = R.id.head_sponsored_payment_info;
      ConstraintLayout headSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (headSponsoredPaymentInfo == null) {
        break missingId;
      }

      id = R.id.iv_sponsored_arrow;
      ImageView ivSponsoredArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsoredArrow == null) {
        break missingId;
      }

      id = R.id.rv_sponsored_payment_info;
      RecyclerView rvSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsoredPaymentInfo == null) {
        break missingId;
      }

      id = R.id.sl_sponsored_payment_info;
      StatefulLayout slSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (slSponsoredPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_sponsored_payment_info;
      TextView tvSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsoredPaymentInfo == null) {
        break missingId;
      }

      // The assignment inside the argument runs before the lookup, so id already holds
      // R.id.v_sponsored_payment_info if this returns null, the same as the separate assignments
      // above.
      View vSponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id = R.id.v_sponsored_payment_info);
      if (vSponsoredPaymentInfo == null) {
        break missingId;
      }

      // Same pattern: id becomes R.id.view27 before the lookup, so a missing view27 is the one
      // named in the error.
      View view27 = ViewBindings.findChildViewById(rootView, id = R.id.view27);
      if (view27 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new LayoutSponsoredPaymentInfoBinding((ConstraintLayout) rootView,
          exSponsoredPaymentInfo, headSponsoredPaymentInfo, ivSponsoredArrow,
          rvSponsoredPaymentInfo, slSponsoredPaymentInfo, tvSponsoredPaymentInfo,
          vSponsoredPaymentInfo, view27);
    }
    // id here is the last value assigned before the break, which is the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
