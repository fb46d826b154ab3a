/*
 * Binds the views of the fragment_return_analysis layout to typed final fields, so callers reach
 * the charts, cards, text views and a nested header binding without looking ids up again. A caller
 * can hand an inflater to inflate, which builds the view tree and passes its root to bind. A
 * caller can also call bind directly on a tree it has already inflated. bind looks up 53 child
 * views by id in a fixed order and wraps one of them in ListItemFundDistHeadBinding. It builds an
 * instance only when every lookup succeeded; otherwise it throws a NullPointerException naming the
 * first absent id. The object keeps nothing but these references and the root that getRoot
 * returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * field is final, so a binding always points at the one tree it was built from. Inflating the
 * layout again needs a new binding, because the old fields would still refer to the earlier views.
 */
public final class FragmentReturnAnalysisBinding implements ViewBinding {
  /**
   * This is the top of the tree. bind casts whatever view it is given to NestedScrollView, so the
   * root of the layout must be that class or a subclass, or bind throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three BarChart fields and lcReturnAnalysis are classes from the imported chart library.
   * This class only stores the references; any data, styling or listeners for the charts must be
   * set by the code that holds the binding.
   */
  @NonNull
  public final BarChart bcMoneyWeighted;

  @NonNull
  public final BarChart bcMoneyWeighted2;

  @NonNull
  public final BarChart bcReturnAnalysis;

  @NonNull
  public final CardView cwChartPeriodic;

  @NonNull
  public final CardView cwFundBucket;

  @NonNull
  public final CardView cwReturnAnalysisLinechart;

  /**
   * ExpandableLayout is a project view class. bind treats it like every other field: it must exist
   * under el_explanation, and its declared type must match the view found there.
   */
  @NonNull
  public final ExpandableLayout elExplanation;

  /**
   * This field holds a binding object rather than a view. bind finds the header view by id and
   * passes it to ListItemFundDistHeadBinding.bind. This class does not keep the header View in a
   * separate field, so callers work with the header only through this binding.
   */
  @NonNull
  public final ListItemFundDistHeadBinding headerFundDistTimeWeighted;

  @NonNull
  public final ImageView ivContractEntryDate;

  @NonNull
  public final ImageView ivExplanationExpand;

  @NonNull
  public final ImageView ivPortfolioInfo;

  @NonNull
  public final ImageView ivPortfolioInfo2;

  @NonNull
  public final ImageView ivReturnRoboInfo;

  @NonNull
  public final ImageView ivRoboInfo;

  @NonNull
  public final ImageView ivTimeWeightedInfo;

  @NonNull
  public final LineChart lcReturnAnalysis;

  @NonNull
  public final LinearLayout llChartPeriodic;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final LinearLayout llFundBucket;

  @NonNull
  public final LinearLayout llReturnAnalysisLinechart;

  @NonNull
  public final LinearLayout llRoboEntryDate;

  @NonNull
  public final LinearLayout llSimpleReturn;

  @NonNull
  public final RecyclerView rvTimeWeighted;

  /**
   * The three static table layouts are required like every other field. Because bind stops at the
   * first null lookup, a layout resource missing any one of these ids makes every bind on it fail,
   * even if the screen would never show that table.
   */
  @NonNull
  public final LinearLayout staticTableFirst;

  @NonNull
  public final LinearLayout staticTableSecond;

  @NonNull
  public final LinearLayout staticTableThird;

  @NonNull
  public final TextView tvContractAnnualizedRate;

  /**
   * Only this field is typed AppCompatTextView; the other text fields are plain TextView. The
   * lookup in bind is assigned to this declared type, so the view under tv_contract_entry_date
   * must be an AppCompatTextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContractEntryDate;

  @NonNull
  public final TextView tvContractPeriodicRate;

  @NonNull
  public final TextView tvContributionReturnTitle;

  @NonNull
  public final TextView tvFirstTableInfoMessage;

  @NonNull
  public final TextView tvItemPensionTemlik;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReturnCharacter;

  @NonNull
  public final TextView tvRoboAnnualizedRate;

  @NonNull
  public final TextView tvRoboEntryDate;

  @NonNull
  public final TextView tvRoboPeriodicRate;

  @NonNull
  public final TextView tvSixMonthAnnualizedRate;

  /**
   * The TopView fields, and vDividerTopOfRoboEntryDate, are typed as plain View. The layout may
   * therefore use any view class for them, and callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View tvSixMonthAnnualizedRateTopView;

  @NonNull
  public final TextView tvSixMonthPeriodicRate;

  @NonNull
  public final TextView tvSixMonthPeriodicRateText;

  @NonNull
  public final View tvSixMonthPeriodicRateTextTopView;

  @NonNull
  public final View tvSixMonthPeriodicRateTopView;

  @NonNull
  public final TextView tvThreeMonthAnnualizedRate;

  @NonNull
  public final TextView tvThreeMonthPeriodicRate;

  @NonNull
  public final TextView tvTimeWeightedExplanation;

  @NonNull
  public final TextView tvTwelveMonthAnnualizedRate;

  @NonNull
  public final View tvTwelveMonthAnnualizedRateTopView;

  @NonNull
  public final TextView tvTwelveMonthPeriodicRate;

  @NonNull
  public final TextView tvTwelveMonthPeriodicRateText;

  @NonNull
  public final View tvTwelveMonthPeriodicRateTextTopView;

  @NonNull
  public final View tvTwelveMonthPeriodicRateTopView;

  @NonNull
  public final View vDividerTopOfRoboEntryDate;

  /**
   * The constructor takes references that bind has already checked for null, in the same order as
   * the fields. Adding a view means adding a field, a parameter here, an assignment below, a
   * lookup in bind and an argument in bind's constructor call, each in matching position. Many
   * parameters share a type, so swapping two TextView arguments still compiles but stores the
   * wrong view in a field.
   */
  private FragmentReturnAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart bcMoneyWeighted, @NonNull BarChart bcMoneyWeighted2,
      @NonNull BarChart bcReturnAnalysis, @NonNull CardView cwChartPeriodic,
      @NonNull CardView cwFundBucket, @NonNull CardView cwReturnAnalysisLinechart,
      @NonNull ExpandableLayout elExplanation,
      @NonNull ListItemFundDistHeadBinding headerFundDistTimeWeighted,
      @NonNull ImageView ivContractEntryDate, @NonNull ImageView ivExplanationExpand,
      @NonNull ImageView ivPortfolioInfo, @NonNull ImageView ivPortfolioInfo2,
      @NonNull ImageView ivReturnRoboInfo, @NonNull ImageView ivRoboInfo,
      @NonNull ImageView ivTimeWeightedInfo, @NonNull LineChart lcReturnAnalysis,
      @NonNull LinearLayout llChartPeriodic, @NonNull LinearLayout llExplanation,
      @NonNull LinearLayout llFundBucket, @NonNull LinearLayout llReturnAnalysisLinechart,
      @NonNull LinearLayout llRoboEntryDate, @NonNull LinearLayout llSimpleReturn,
      @NonNull RecyclerView rvTimeWeighted, @NonNull LinearLayout staticTableFirst,
      @NonNull LinearLayout staticTableSecond, @NonNull LinearLayout staticTableThird,
      @NonNull TextView tvContractAnnualizedRate, @NonNull AppCompatTextView tvContractEntryDate,
      @NonNull TextView tvContractPeriodicRate, @NonNull TextView tvContributionReturnTitle,
      @NonNull TextView tvFirstTableInfoMessage, @NonNull TextView tvItemPensionTemlik,
      @NonNull TextView tvPeriod, @NonNull TextView tvReturnCharacter,
      @NonNull TextView tvRoboAnnualizedRate, @NonNull TextView tvRoboEntryDate,
      @NonNull TextView tvRoboPeriodicRate, @NonNull TextView tvSixMonthAnnualizedRate,
      @NonNull View tvSixMonthAnnualizedRateTopView, @NonNull TextView tvSixMonthPeriodicRate,
      @NonNull TextView tvSixMonthPeriodicRateText,
      @NonNull View tvSixMonthPeriodicRateTextTopView,
      @NonNull View tvSixMonthPeriodicRateTopView, @NonNull TextView tvThreeMonthAnnualizedRate,
      @NonNull TextView tvThreeMonthPeriodicRate, @NonNull TextView tvTimeWeightedExplanation,
      @NonNull TextView tvTwelveMonthAnnualizedRate,
      @NonNull View tvTwelveMonthAnnualizedRateTopView,
      @NonNull TextView tvTwelveMonthPeriodicRate, @NonNull TextView tvTwelveMonthPeriodicRateText,
      @NonNull View tvTwelveMonthPeriodicRateTextTopView,
      @NonNull View tvTwelveMonthPeriodicRateTopView, @NonNull View vDividerTopOfRoboEntryDate) {
    // These are plain assignments. No view is read or changed, so creating a binding has no
    // visible effect on the tree it wraps.
    this.rootView = rootView;
    this.bcMoneyWeighted = bcMoneyWeighted;
    this.bcMoneyWeighted2 = bcMoneyWeighted2;
    this.bcReturnAnalysis = bcReturnAnalysis;
    this.cwChartPeriodic = cwChartPeriodic;
    this.cwFundBucket = cwFundBucket;
    this.cwReturnAnalysisLinechart = cwReturnAnalysisLinechart;
    this.elExplanation = elExplanation;
    this.headerFundDistTimeWeighted = headerFundDistTimeWeighted;
    this.ivContractEntryDate = ivContractEntryDate;
    this.ivExplanationExpand = ivExplanationExpand;
    this.ivPortfolioInfo = ivPortfolioInfo;
    this.ivPortfolioInfo2 = ivPortfolioInfo2;
    this.ivReturnRoboInfo = ivReturnRoboInfo;
    this.ivRoboInfo = ivRoboInfo;
    this.ivTimeWeightedInfo = ivTimeWeightedInfo;
    this.lcReturnAnalysis = lcReturnAnalysis;
    this.llChartPeriodic = llChartPeriodic;
    this.llExplanation = llExplanation;
    this.llFundBucket = llFundBucket;
    this.llReturnAnalysisLinechart = llReturnAnalysisLinechart;
    this.llRoboEntryDate = llRoboEntryDate;
    this.llSimpleReturn = llSimpleReturn;
    this.rvTimeWeighted = rvTimeWeighted;
    this.staticTableFirst = staticTableFirst;
    this.staticTableSecond = staticTableSecond;
    this.staticTableThird = staticTableThird;
    this.tvContractAnnualizedRate = tvContractAnnualizedRate;
    this.tvContractEntryDate = tvContractEntryDate;
    this.tvContractPeriodicRate = tvContractPeriodicRate;
    this.tvContributionReturnTitle = tvContributionReturnTitle;
    this.tvFirstTableInfoMessage = tvFirstTableInfoMessage;
    this.tvItemPensionTemlik = tvItemPensionTemlik;
    this.tvPeriod = tvPeriod;
    this.tvReturnCharacter = tvReturnCharacter;
    this.tvRoboAnnualizedRate = tvRoboAnnualizedRate;
    this.tvRoboEntryDate = tvRoboEntryDate;
    this.tvRoboPeriodicRate = tvRoboPeriodicRate;
    this.tvSixMonthAnnualizedRate = tvSixMonthAnnualizedRate;
    this.tvSixMonthAnnualizedRateTopView = tvSixMonthAnnualizedRateTopView;
    this.tvSixMonthPeriodicRate = tvSixMonthPeriodicRate;
    this.tvSixMonthPeriodicRateText = tvSixMonthPeriodicRateText;
    this.tvSixMonthPeriodicRateTextTopView = tvSixMonthPeriodicRateTextTopView;
    this.tvSixMonthPeriodicRateTopView = tvSixMonthPeriodicRateTopView;
    this.tvThreeMonthAnnualizedRate = tvThreeMonthAnnualizedRate;
    this.tvThreeMonthPeriodicRate = tvThreeMonthPeriodicRate;
    this.tvTimeWeightedExplanation = tvTimeWeightedExplanation;
    this.tvTwelveMonthAnnualizedRate = tvTwelveMonthAnnualizedRate;
    this.tvTwelveMonthAnnualizedRateTopView = tvTwelveMonthAnnualizedRateTopView;
    this.tvTwelveMonthPeriodicRate = tvTwelveMonthPeriodicRate;
    this.tvTwelveMonthPeriodicRateText = tvTwelveMonthPeriodicRateText;
    this.tvTwelveMonthPeriodicRateTextTopView = tvTwelveMonthPeriodicRateTextTopView;
    this.tvTwelveMonthPeriodicRateTopView = tvTwelveMonthPeriodicRateTopView;
    this.vDividerTopOfRoboEntryDate = vDividerTopOfRoboEntryDate;
  }

  /**
   * This narrows the ViewBinding return type from View to NestedScrollView through a covariant
   * override. Callers can therefore use scrolling methods on the root without a cast, and the
   * value is always the same object passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching. The inflater then has no parent from which
    // to build the root's layout parameters. The caller must add the returned root to a container
    // itself, or hand it to something that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // the parent, and bind needs that root to find the children. When a parent is given, it is
    // still passed so that the root's layout parameters are built for that parent type, even when
    // no attaching happens.
    View root = inflater.inflate(R.layout.fragment_return_analysis, parent, false);
    // Attaching is done here by hand instead of by the inflater. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind. If a required view is missing, bind's exception propagates
    // out of inflate. When attachToParent was true, the root has already been added to parent by
    // then, because addView runs before bind.
    return bind(root);
  }

  /**
   * bind accepts any view as the root. Each lookup uses ViewBindings.findChildViewById, which
   * searches beneath rootView for the id and returns null when nothing matches; that null is what
   * triggers the break.
   */
  @NonNull
  public static FragmentReturnAnalysisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // landing at the error path after the block. Each id is stored in id before its lookup, so at
    // the break id still names the view that was not found. For example, if bc_money_weighted and
    // bc_money_weighted2 exist but bc_return_analysis does not, id equals R.id.bc_return_analysis
    // when the block exits.
    missingId: {
      id = R.id.bc_money_weighted;
      // findChildViewById is generic, and its type is inferred from the local it is assigned to. A
      // view of an unrelated class under this id therefore raises ClassCastException at this
      // assignment instead of yielding null, so that case never reaches the missing-id message.
      BarChart bcMoneyWeighted = ViewBindings.findChildViewById(rootView, id);
      if (bcMoneyWeighted == null) {
        break missingId;
      }

      id = R.id.bc_money_weighted2;
      BarChart bcMoneyWeighted2 = ViewBindings.findChildViewById(rootView, id);
      if (bcMoneyWeighted2 == null) {
        break missingId;
      }

      id = R.id.bc_return_analysis;
      BarChart bcReturnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (bcReturnAnalysis == null) {
        break missingId;
      }

      id = R.id.cw_chart_periodic;
      CardView cwChartPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (cwChartPeriodic == null) {
        break missingId;
      }

      id = R.id.cw_fund_bucket;
      CardView cwFundBucket = ViewBindings.findChildViewById(rootView, id);
      if (cwFundBucket == null) {
        break missingId;
      }

      id = R.id.cw_return_analysis_linechart;
      CardView cwReturnAnalysisLinechart = ViewBindings.findChildViewById(rootView, id);
      if (cwReturnAnalysisLinechart == null) {
        break missingId;
      }

      id = R.id.el_explanation;
      ExpandableLayout elExplanation = ViewBindings.findChildViewById(rootView, id);
      if (elExplanation == null) {
        break missingId;
      }

      id = R.id.header_fund_dist_time_weighted;
      // The header is fetched as a plain View because only its presence is checked here. Its typed
      // contents are handled by the nested binding created on the next line, which this class
      // stores in place of the view.
      View headerFundDistTimeWeighted = ViewBindings.findChildViewById(rootView, id);
      if (headerFundDistTimeWeighted == null) {
        break missingId;
      }
      // The nested bind runs only after the header view was found non-null, and before the
      // remaining lookups. The labeled block has no try, so any exception thrown inside that call
      // leaves bind without reaching the missing-id message below.
      ListItemFundDistHeadBinding binding_headerFundDistTimeWeighted = ListItemFundDistHeadBinding.bind(headerFundDistTimeWeighted);

      id = R.id.iv_contract_entry_date;
      ImageView ivContractEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivContractEntryDate == null) {
        break missingId;
      }

      id = R.id.iv_explanation_expand;
      ImageView ivExplanationExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExplanationExpand == null) {
        break missingId;
      }

      id = R.id.iv_portfolio_info;
      ImageView ivPortfolioInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolioInfo == null) {
        break missingId;
      }

      id = R.id.iv_portfolio_info2;
      ImageView ivPortfolioInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolioInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_return_robo_info;
      ImageView ivReturnRoboInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnRoboInfo == null) {
        break missingId;
      }

      id = R.id.iv_robo_info;
      ImageView ivRoboInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoboInfo == null) {
        break missingId;
      }

      id = R.id.iv_time_weighted_info;
      ImageView ivTimeWeightedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeWeightedInfo == null) {
        break missingId;
      }

      id = R.id.lc_return_analysis;
      LineChart lcReturnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lcReturnAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_chart_periodic;
      LinearLayout llChartPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (llChartPeriodic == null) {
        break missingId;
      }

      id = R.id.ll_explanation;
      LinearLayout llExplanation = ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.ll_fund_bucket;
      LinearLayout llFundBucket = ViewBindings.findChildViewById(rootView, id);
      if (llFundBucket == null) {
        break missingId;
      }

      id = R.id.ll_return_analysis_linechart;
      LinearLayout llReturnAnalysisLinechart = ViewBindings.findChildViewById(rootView, id);
      if (llReturnAnalysisLinechart == null) {
        break missingId;
      }

      id = R.id.ll_robo_entry_date;
      LinearLayout llRoboEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (llRoboEntryDate == null) {
        break missingId;
      }

      id = R.id.ll_simple_return;
      LinearLayout llSimpleReturn = ViewBindings.findChildViewById(rootView, id);
      if (llSimpleReturn == null) {
        break missingId;
      }

      id = R.id.rv_time_weighted;
      RecyclerView rvTimeWeighted = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeWeighted == null) {
        break missingId;
      }

      id = R.id.static_table_first;
      LinearLayout staticTableFirst = ViewBindings.findChildViewById(rootView, id);
      if (staticTableFirst == null) {
        break missingId;
      }

      id = R.id.static_table_second;
      LinearLayout staticTableSecond = ViewBindings.findChildViewById(rootView, id);
      if (staticTableSecond == null) {
        break missingId;
      }

      id = R.id.static_table_third;
      LinearLayout staticTableThird = ViewBindings.findChildViewById(rootView, id);
      if (staticTableThird == null) {
        break missingId;
      }

      id = R.id.tv_contract_annualized_rate;
      TextView tvContractAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tv_contract_entry_date;
      // The local is declared AppCompatTextView to match the field. Changing the view's class in
      // the layout requires changing this declaration, the field and the constructor parameter
      // together.
      AppCompatTextView tvContractEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_periodic_rate;
      TextView tvContractPeriodicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPeriodicRate == null) {
        break missingId;
      }

      id = R.id.tv_contribution_return_title;
      TextView tvContributionReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_table_info_message;
      TextView tvFirstTableInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTableInfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_temlik;
      TextView tvItemPensionTemlik = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTemlik == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_return_character;
      TextView tvReturnCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCharacter == null) {
        break missingId;
      }

      id = R.id.tv_robo_annualized_rate;
      TextView tvRoboAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tv_robo_entry_date;
      TextView tvRoboEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_robo_periodic_rate;
      TextView tvRoboPeriodicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboPeriodicRate == null) {
        break missingId;
      }

      id = R.id.tv_six_month_annualized_rate;
      TextView tvSixMonthAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tv_six_month_annualized_rate_top_view;
      // The TopView ids are looked up into View locals. Any view class in the layout satisfies
      // them, and only their absence, not their type, can make bind fail.
      View tvSixMonthAnnualizedRateTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthAnnualizedRateTopView == null) {
        break missingId;
      }

      id = R.id.tv_six_month_periodic_rate;
      TextView tvSixMonthPeriodicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPeriodicRate == null) {
        break missingId;
      }

      id = R.id.tv_six_month_periodic_rate_text;
      TextView tvSixMonthPeriodicRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPeriodicRateText == null) {
        break missingId;
      }

      id = R.id.tv_six_month_periodic_rate_text_top_view;
      View tvSixMonthPeriodicRateTextTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPeriodicRateTextTopView == null) {
        break missingId;
      }

      id = R.id.tv_six_month_periodic_rate_top_view;
      View tvSixMonthPeriodicRateTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPeriodicRateTopView == null) {
        break missingId;
      }

      id = R.id.tv_three_month_annualized_rate;
      TextView tvThreeMonthAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMonthAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tv_three_month_periodic_rate;
      TextView tvThreeMonthPeriodicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMonthPeriodicRate == null) {
        break missingId;
      }

      id = R.id.tv_time_weighted_explanation;
      TextView tvTimeWeightedExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWeightedExplanation == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_annualized_rate;
      TextView tvTwelveMonthAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_annualized_rate_top_view;
      View tvTwelveMonthAnnualizedRateTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthAnnualizedRateTopView == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_periodic_rate;
      TextView tvTwelveMonthPeriodicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthPeriodicRate == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_periodic_rate_text;
      TextView tvTwelveMonthPeriodicRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthPeriodicRateText == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_periodic_rate_text_top_view;
      View tvTwelveMonthPeriodicRateTextTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthPeriodicRateTextTopView == null) {
        break missingId;
      }

      id = R.id.tv_twelve_month_periodic_rate_top_view;
      View tvTwelveMonthPeriodicRateTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveMonthPeriodicRateTopView == null) {
        break missingId;
      }

      id = R.id.v_divider_top_of_robo_entry_date;
      // This is the last lookup in the sequence. It still goes through the same break, so a layout
      // missing only this divider fails exactly like one missing the first chart.
      View vDividerTopOfRoboEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTopOfRoboEntryDate == null) {
        break missingId;
      }

      // This line runs only when all 53 lookups returned non-null values, which is what the
      // @NonNull field annotations rely on. The cast of rootView is the only place its class is
      // checked. The argument order must match the constructor's parameter order exactly.
      return new FragmentReturnAnalysisBinding((NestedScrollView) rootView, bcMoneyWeighted,
          bcMoneyWeighted2, bcReturnAnalysis, cwChartPeriodic, cwFundBucket,
          cwReturnAnalysisLinechart, elExplanation, binding_headerFundDistTimeWeighted,
          ivContractEntryDate, ivExplanationExpand, ivPortfolioInfo, ivPortfolioInfo2,
          ivReturnRoboInfo, ivRoboInfo, ivTimeWeightedInfo, lcReturnAnalysis, llChartPeriodic,
          llExplanation, llFundBucket, llReturnAnalysisLinechart, llRoboEntryDate, llSimpleReturn,
          rvTimeWeighted, staticTableFirst, staticTableSecond, staticTableThird,
          tvContractAnnualizedRate, tvContractEntryDate, tvContractPeriodicRate,
          tvContributionReturnTitle, tvFirstTableInfoMessage, tvItemPensionTemlik, tvPeriod,
          tvReturnCharacter, tvRoboAnnualizedRate, tvRoboEntryDate, tvRoboPeriodicRate,
          tvSixMonthAnnualizedRate, tvSixMonthAnnualizedRateTopView, tvSixMonthPeriodicRate,
          tvSixMonthPeriodicRateText, tvSixMonthPeriodicRateTextTopView,
          tvSixMonthPeriodicRateTopView, tvThreeMonthAnnualizedRate, tvThreeMonthPeriodicRate,
          tvTimeWeightedExplanation, tvTwelveMonthAnnualizedRate,
          tvTwelveMonthAnnualizedRateTopView, tvTwelveMonthPeriodicRate,
          tvTwelveMonthPeriodicRateText, tvTwelveMonthPeriodicRateTextTopView,
          tvTwelveMonthPeriodicRateTopView, vDividerTopOfRoboEntryDate);
    }
    // The String local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. Resources.getResourceName returns the full package:type/entry
    // form, so the message names the exact layout id that was absent. If id has no resource name,
    // getResourceName throws Resources.NotFoundException instead, and the exception below is never
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. It carries the resource name
    // found above, so a caller or a crash log can tell which view the layout lacked without
    // reading this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
