/*
 * Gives typed access to the views of the fragment_overview_global layout, so callers can reach its
 * charts, text views, list and expandable section without looking up ids again. Construction runs
 * one way. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required child by id, stops at the first one that is absent and reports it, and otherwise
 * passes all views to the private constructor. The root is a NestedScrollView, and the same object
 * is also exposed as overviewScroll. The references are final, so a binding stays tied to the one
 * tree it was built from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The constructor is private, so instances come only from bind. Any binding that bind returns has
 * every field filled, and callers need no null checks on its views.
 */
public final class FragmentOverviewGlobalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view that was handed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView expanText;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final ExpandableLayout expandableLayout0;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  /**
   * This is a chart class from the MPAndroidChart library. The layout must declare this id with a
   * compatible class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart historicalTrendChart;

  @NonNull
  public final ImageView ivProjectionInfo;

  /**
   * This is not a separate child. bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final NestedScrollView overviewScroll;

  @NonNull
  public final LineChart projectionChart;

  @NonNull
  public final RecyclerView rvMoneyState;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvOptimistValue;

  @NonNull
  public final TextView tvPessimistValue;

  @NonNull
  public final TextView tvProjGlobalYear;

  /**
   * These four views are typed only as View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  /**
   * Only stores references. All lookups and checks happen in bind, which is its only caller.
   */
  private FragmentOverviewGlobalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView expanText, @NonNull TextView expandButton,
      @NonNull ExpandableLayout expandableLayout0, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull HorizontalBarChart historicalTrendChart,
      @NonNull ImageView ivProjectionInfo, @NonNull NestedScrollView overviewScroll,
      @NonNull LineChart projectionChart, @NonNull RecyclerView rvMoneyState,
      @NonNull TextView textView3, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView5, @NonNull TextView tvOptimistValue,
      @NonNull TextView tvPessimistValue, @NonNull TextView tvProjGlobalYear, @NonNull View view39,
      @NonNull View view40, @NonNull View view5, @NonNull View view8) {
    this.rootView = rootView;
    this.expanText = expanText;
    this.expandButton = expandButton;
    this.expandableLayout0 = expandableLayout0;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.historicalTrendChart = historicalTrendChart;
    this.ivProjectionInfo = ivProjectionInfo;
    this.overviewScroll = overviewScroll;
    this.projectionChart = projectionChart;
    this.rvMoneyState = rvMoneyState;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView5 = textView5;
    this.tvOptimistValue = tvOptimistValue;
    this.tvPessimistValue = tvPessimistValue;
    this.tvProjGlobalYear = tvProjGlobalYear;
    this.view39 = view39;
    this.view40 = view40;
    this.view5 = view5;
    this.view8 = view8;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root from a container, and
   * the tree stays detached.
   */
  @NonNull
  public static FragmentOverviewGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // new root, and bind would search the wrong tree. The parent is still passed so that the root
    // receives layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_overview_global, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewGlobalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that failed.
    // The block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.expan_text;
      // A null result means the inflated tree has no descendant with this id. That can happen, for
      // example, when a layout variant leaves the view out.
      TextView expanText = ViewBindings.findChildViewById(rootView, id);
      if (expanText == null) {
        break missingId;
      }

      id = R.id.expand_button;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout_0;
      ExpandableLayout expandableLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout0 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.historicalTrendChart;
      // The returned view is cast to HorizontalBarChart on assignment. If the id exists on a view
      // of another class, bind throws ClassCastException rather than reporting a missing id.
      HorizontalBarChart historicalTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (historicalTrendChart == null) {
        break missingId;
      }

      id = R.id.iv_projection_info;
      ImageView ivProjectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionInfo == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a NestedScrollView throws
      // ClassCastException at this point, whatever the later ids hold.
      NestedScrollView overviewScroll = (NestedScrollView) rootView;

      id = R.id.projectionChart;
      LineChart projectionChart = ViewBindings.findChildViewById(rootView, id);
      if (projectionChart == null) {
        break missingId;
      }

      id = R.id.rv_money_state;
      RecyclerView rvMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyState == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_optimist_value;
      TextView tvOptimistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimistValue == null) {
        break missingId;
      }

      id = R.id.tv_pessimist_value;
      TextView tvPessimistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPessimistValue == null) {
        break missingId;
      }

      id = R.id.tv_proj_global_year;
      TextView tvProjGlobalYear = ViewBindings.findChildViewById(rootView, id);
      if (tvProjGlobalYear == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all twenty child lookups succeed. The cast here repeats the one used
      // for overviewScroll, so both fields hold the root.
      return new FragmentOverviewGlobalBinding((NestedScrollView) rootView, expanText, expandButton,
          expandableLayout0, guideline37, guideline38, historicalTrendChart, ivProjectionInfo,
          overviewScroll, projectionChart, rvMoneyState, textView3, textView30, textView31,
          textView5, tvOptimistValue, tvPessimistValue, tvProjGlobalYear, view39, view40, view5,
          view8);
    }
    // getResourceName returns the full package:type/entry form. A missing expand_button is
    // therefore reported with a name ending in id/expand_button, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
