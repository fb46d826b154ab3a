/*
 * Gives typed access to the views of the fragment_overview_account layout, including two
 * charting-library charts, two RecyclerViews, a Spinner and an ExpandableLayout. Both inflate
 * methods end in bind, which casts the root to NestedScrollView and then looks up each remaining
 * child by ID in a fixed order. The first lookup that returns null ends the search, and the ID it
 * was looking for becomes the error message. When all lookups succeed, the private constructor
 * stores the views in fields that never change afterward.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Only bind creates instances, after checking every child lookup for null; so each public field is
 * non-null once the object exists.
 */
public final class FragmentOverviewAccountBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as accountScroll, because bind fills both
   * from one cast of its argument.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the layout root itself and not a child found by ID, so the field has no lookup or
   * missing-ID check of its own.
   */
  @NonNull
  public final NestedScrollView accountScroll;

  @NonNull
  public final TextView expanText;

  @NonNull
  public final TextView expandButtonAcc;

  @NonNull
  public final ExpandableLayout expandableLayoutAcc;

  /**
   * A Guideline is a View, so it is found and checked for null like any other child, even though
   * it is not drawn.
   */
  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final LineChart historicalAccountChart;

  @NonNull
  public final ImageView ivProjectionAccInfo;

  @NonNull
  public final CombinedChart projectionAccountChart;

  @NonNull
  public final RecyclerView rvAccMoneyState;

  @NonNull
  public final RecyclerView rvHistoricalTrend;

  @NonNull
  public final Spinner spinnerProjection;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAccMediumValue;

  @NonNull
  public final TextView tvAccOptimistValue;

  @NonNull
  public final TextView tvAccPesimistValue;

  @NonNull
  public final TextView tvBk3Title;

  @NonNull
  public final TextView tvMetodoloji;

  @NonNull
  public final TextView tvProjYear;

  /**
   * The vBk3 field and the four viewNN fields are typed as plain View, so any view class under
   * these IDs passes the lookup without a cast failure.
   */
  @NonNull
  public final View vBk3;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  /**
   * The parameter order has to match the constructor call at the end of bind. Many parameters
   * share the TextView or View type, so a swap would compile and still wire the wrong views.
   */
  private FragmentOverviewAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView accountScroll, @NonNull TextView expanText,
      @NonNull TextView expandButtonAcc, @NonNull ExpandableLayout expandableLayoutAcc,
      @NonNull Guideline guideline39, @NonNull Guideline guideline40,
      @NonNull LineChart historicalAccountChart, @NonNull ImageView ivProjectionAccInfo,
      @NonNull CombinedChart projectionAccountChart, @NonNull RecyclerView rvAccMoneyState,
      @NonNull RecyclerView rvHistoricalTrend, @NonNull Spinner spinnerProjection,
      @NonNull TextView textView15, @NonNull TextView textView33, @NonNull TextView textView37,
      @NonNull TextView textView7, @NonNull TextView tvAccMediumValue,
      @NonNull TextView tvAccOptimistValue, @NonNull TextView tvAccPesimistValue,
      @NonNull TextView tvBk3Title, @NonNull TextView tvMetodoloji, @NonNull TextView tvProjYear,
      @NonNull View vBk3, @NonNull View view10, @NonNull View view11, @NonNull View view41,
      @NonNull View view42) {
    this.rootView = rootView;
    this.accountScroll = accountScroll;
    this.expanText = expanText;
    this.expandButtonAcc = expandButtonAcc;
    this.expandableLayoutAcc = expandableLayoutAcc;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.historicalAccountChart = historicalAccountChart;
    this.ivProjectionAccInfo = ivProjectionAccInfo;
    this.projectionAccountChart = projectionAccountChart;
    this.rvAccMoneyState = rvAccMoneyState;
    this.rvHistoricalTrend = rvHistoricalTrend;
    this.spinnerProjection = spinnerProjection;
    this.textView15 = textView15;
    this.textView33 = textView33;
    this.textView37 = textView37;
    this.textView7 = textView7;
    this.tvAccMediumValue = tvAccMediumValue;
    this.tvAccOptimistValue = tvAccOptimistValue;
    this.tvAccPesimistValue = tvAccPesimistValue;
    this.tvBk3Title = tvBk3Title;
    this.tvMetodoloji = tvMetodoloji;
    this.tvProjYear = tvProjYear;
    this.vBk3 = vBk3;
    this.view10 = view10;
    this.view11 = view11;
    this.view41 = view41;
    this.view42 = view42;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type narrows ViewBinding's View to NestedScrollView, so scroll-specific methods
    // can be called without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentOverviewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no LayoutParams from a parent; whoever
    // adds it to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so that the value returned is
    // the inflated root and not the parent. The parent is used only to build LayoutParams from the
    // root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_overview_account, parent, false);
    // A true attachToParent with a null parent throws here, since parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that was not
    // found. Falling through to the return statement means every child was present.
    missingId: {
      // The root is cast first and without any ID lookup, so a root of the wrong class throws
      // ClassCastException before any child is searched for. In the personal-information binding,
      // that cast happens only at the end.
      NestedScrollView accountScroll = (NestedScrollView) rootView;

      // id is set before each lookup so that the message after the block names the exact view that
      // failed. For example, a missing tv_proj_year reports that ID even though earlier lookups
      // succeeded.
      id = R.id.expan_text;
      TextView expanText = ViewBindings.findChildViewById(rootView, id);
      if (expanText == null) {
        break missingId;
      }

      id = R.id.expand_button_acc;
      TextView expandButtonAcc = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonAcc == null) {
        break missingId;
      }

      id = R.id.expandable_layout_acc;
      ExpandableLayout expandableLayoutAcc = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutAcc == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.historicalAccountChart;
      // The assignment casts the generic lookup result to LineChart, so a different view class
      // under this ID fails here with ClassCastException, not with the missing-view error.
      LineChart historicalAccountChart = ViewBindings.findChildViewById(rootView, id);
      if (historicalAccountChart == null) {
        break missingId;
      }

      id = R.id.iv_projection_acc_info;
      ImageView ivProjectionAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionAccInfo == null) {
        break missingId;
      }

      id = R.id.projectionAccountChart;
      // This lookup and the LineChart one above search by separate IDs, so the historical and
      // projection charts can never end up bound to the same view.
      CombinedChart projectionAccountChart = ViewBindings.findChildViewById(rootView, id);
      if (projectionAccountChart == null) {
        break missingId;
      }

      id = R.id.rv_acc_money_state;
      RecyclerView rvAccMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (rvAccMoneyState == null) {
        break missingId;
      }

      id = R.id.rv_historical_trend;
      RecyclerView rvHistoricalTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricalTrend == null) {
        break missingId;
      }

      id = R.id.spinner_projection;
      Spinner spinnerProjection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjection == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_acc_medium_value;
      TextView tvAccMediumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccMediumValue == null) {
        break missingId;
      }

      id = R.id.tv_acc_optimist_value;
      TextView tvAccOptimistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOptimistValue == null) {
        break missingId;
      }

      id = R.id.tv_acc_pesimist_value;
      TextView tvAccPesimistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccPesimistValue == null) {
        break missingId;
      }

      id = R.id.tv_bk3_title;
      TextView tvBk3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBk3Title == null) {
        break missingId;
      }

      id = R.id.tv_metodoloji;
      TextView tvMetodoloji = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodoloji == null) {
        break missingId;
      }

      id = R.id.tv_proj_year;
      TextView tvProjYear = ViewBindings.findChildViewById(rootView, id);
      if (tvProjYear == null) {
        break missingId;
      }

      id = R.id.v_bk3;
      // A plain View target accepts any view class, so for these IDs only absence can fail; a
      // wrong class cannot.
      View vBk3 = ViewBindings.findChildViewById(rootView, id);
      if (vBk3 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      // rootView is cast again here. This succeeds whenever the first cast did, and both fields
      // end up pointing to the same object.
      return new FragmentOverviewAccountBinding((NestedScrollView) rootView, accountScroll,
          expanText, expandButtonAcc, expandableLayoutAcc, guideline39, guideline40,
          historicalAccountChart, ivProjectionAccInfo, projectionAccountChart, rvAccMoneyState,
          rvHistoricalTrend, spinnerProjection, textView15, textView33, textView37, textView7,
          tvAccMediumValue, tvAccOptimistValue, tvAccPesimistValue, tvBk3Title, tvMetodoloji,
          tvProjYear, vBk3, view10, view11, view41, view42);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message. If the ID is not known to these resources, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException and never a null return, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
