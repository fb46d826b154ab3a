/*
 * Wraps the fund_distribution layout so callers reach its views as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order, replaces the header view with its own binding,
 * and builds the object through the private constructor. Every field is final and set once, and a
 * missing child ends in an exception rather than a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentFundDistributionBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and exposed only through getRoot, whose return type
   * narrows it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding for the included header rather than the header view itself, so the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final ListItemFundDistHeadBinding headerFundDist;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView ivFundInfo;

  @NonNull
  public final LinearLayout llFundReturnPdf;

  @NonNull
  public final PieChart pcFundDist;

  @NonNull
  public final RecyclerView rvFundDist;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvFundPendingStar;

  @NonNull
  public final TextView tvFundPendingValue;

  @NonNull
  public final View view18;

  /**
   * Private, so bind is the only path that builds a binding, and it gets here only after all ten
   * children were found non-null.
   */
  private FragmentFundDistributionBinding(@NonNull NestedScrollView rootView,
      @NonNull ListItemFundDistHeadBinding headerFundDist, @NonNull ImageView imageView41,
      @NonNull ImageView ivFundInfo, @NonNull LinearLayout llFundReturnPdf,
      @NonNull PieChart pcFundDist, @NonNull RecyclerView rvFundDist, @NonNull TextView textView16,
      @NonNull TextView tvFundPendingStar, @NonNull TextView tvFundPendingValue, @NonNull View view18) {
    this.rootView = rootView;
    this.headerFundDist = headerFundDist;
    this.imageView41 = imageView41;
    this.ivFundInfo = ivFundInfo;
    this.llFundReturnPdf = llFundReturnPdf;
    this.pcFundDist = pcFundDist;
    this.rvFundDist = rvFundDist;
    this.textView16 = textView16;
    this.tvFundPendingStar = tvFundPendingStar;
    this.tvFundPendingValue = tvFundPendingValue;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true, it would return the parent instead of
    // the layout's root, and bind would then search the wrong view. Passing parent still lets the
    // root take layout params from it. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_fund_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundDistributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if iv_fund_info is
      // absent, id still holds R.id.iv_fund_info at the break, the later views are never searched,
      // and the exception names that resource.
      id = R.id.header_fund_dist;
      View headerFundDist = ViewBindings.findChildViewById(rootView, id);
      if (headerFundDist == null) {
        break missingId;
      }
      // The raw header view is replaced by its own binding, and only that binding reaches the
      // constructor.
      ListItemFundDistHeadBinding binding_headerFundDist = ListItemFundDistHeadBinding.bind(headerFundDist);

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.iv_fund_info;
      ImageView ivFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFundInfo == null) {
        break missingId;
      }

      id = R.id.ll_fund_return_pdf;
      LinearLayout llFundReturnPdf = ViewBindings.findChildViewById(rootView, id);
      if (llFundReturnPdf == null) {
        break missingId;
      }

      id = R.id.pc_fund_dist;
      PieChart pcFundDist = ViewBindings.findChildViewById(rootView, id);
      if (pcFundDist == null) {
        break missingId;
      }

      id = R.id.rv_fund_dist;
      RecyclerView rvFundDist = ViewBindings.findChildViewById(rootView, id);
      if (rvFundDist == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_fund_pending_star;
      TextView tvFundPendingStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPendingStar == null) {
        break missingId;
      }

      id = R.id.tv_fund_pending_value;
      TextView tvFundPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPendingValue == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentFundDistributionBinding((NestedScrollView) rootView, binding_headerFundDist,
          imageView41, ivFundInfo, llFundReturnPdf, pcFundDist, rvFundDist, textView16,
          tvFundPendingStar, tvFundPendingValue, view18);
    }
    // Reached only through a break, so id holds the id of the first missing view. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
