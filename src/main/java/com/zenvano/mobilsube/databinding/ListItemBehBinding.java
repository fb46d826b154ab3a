/*
 * Binds one list_item_beh layout, whose root is a ConstraintLayout, to typed fields covering text
 * views, images, guidelines, a PieChart and a RecyclerView. Creation runs from inflate into bind.
 * bind checks twenty-one child ids in a fixed order and builds the object only once all of them
 * are found. The first missing id ends bind with a NullPointerException that names it. Every field
 * is final and set once, so a binding holds the views of exactly one inflated tree, and
 * layListItem and getRoot both reach the same root view.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ListItemBehBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView behNumberText;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView fdhText;

  /**
   * Guidelines are layout anchors that show no content, yet bind requires them like any other
   * child, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivFdhInfo;

  @NonNull
  public final TextView joinDateText;

  @NonNull
  public final TextView joinDateTitle;

  /**
   * Same ConstraintLayout as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout layListItem;

  /**
   * Chart view from the MPAndroidChart library; bind finds it by id the same way as the plain
   * views.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerViewFund;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvFdhTitle;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewHeader;

  /**
   * Several parameters share the same type (eight TextViews, four Guidelines, three
   * ConstraintLayouts), so two arguments swapped in the call from bind would still compile but
   * bind the wrong views; keep this order aligned with that call.
   */
  private ListItemBehBinding(@NonNull ConstraintLayout rootView, @NonNull TextView behNumberText,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView fdhText, @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13, @NonNull ImageView ivFdhInfo,
      @NonNull TextView joinDateText, @NonNull TextView joinDateTitle,
      @NonNull ConstraintLayout layListItem, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerViewFund, @NonNull TextView textView20,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView tvFdhTitle,
      @NonNull View view, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.behNumberText = behNumberText;
    this.bottomContainer = bottomContainer;
    this.constraintLayout2 = constraintLayout2;
    this.fdhText = fdhText;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.ivFdhInfo = ivFdhInfo;
    this.joinDateText = joinDateText;
    this.joinDateTitle = joinDateTitle;
    this.layListItem = layListItem;
    this.pieChart = pieChart;
    this.recyclerViewFund = recyclerViewFund;
    this.textView20 = textView20;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvFdhTitle = tvFdhTitle;
    this.view = view;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params;
   * the overload that takes a parent keeps them.
   */
  @NonNull
  public static ListItemBehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root itself,
    // which bind needs. Attaching happens below only on request, and then parent must be non-null
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.list_item_beh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBehBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed.
    // Example: if pieChart is missing, the first thirteen checks pass, id holds R.id.pieChart, and
    // control skips the return and reaches the throw.
    missingId: {
      id = R.id.behNumberText;
      TextView behNumberText = ViewBindings.findChildViewById(rootView, id);
      if (behNumberText == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fdhText;
      TextView fdhText = ViewBindings.findChildViewById(rootView, id);
      if (fdhText == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_fdh_info;
      ImageView ivFdhInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFdhInfo == null) {
        break missingId;
      }

      id = R.id.joinDateText;
      TextView joinDateText = ViewBindings.findChildViewById(rootView, id);
      if (joinDateText == null) {
        break missingId;
      }

      id = R.id.joinDateTitle;
      TextView joinDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTitle == null) {
        break missingId;
      }

      // The root fills layListItem with no lookup; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of reporting a missing id.
      ConstraintLayout layListItem = (ConstraintLayout) rootView;

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerViewFund;
      RecyclerView recyclerViewFund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFund == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_fdh_title;
      TextView tvFdhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdhTitle == null) {
        break missingId;
      }

      // The first miss stops the walk, so the exception reports only one missing view even when
      // several are absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, which is what lets every
      // field be marked @NonNull.
      return new ListItemBehBinding((ConstraintLayout) rootView, behNumberText, bottomContainer,
          constraintLayout2, fdhText, guideline17, guideline18, guideline21, guideline22,
          imageView11, imageView13, ivFdhInfo, joinDateText, joinDateTitle, layListItem, pieChart,
          recyclerViewFund, textView20, textView28, textView29, tvFdhTitle, view, viewHeader);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
