/*
 * Binds the bottom_sheet_calculate_bes_savings layout to typed fields under a NestedScrollView
 * root. These are two combined charts, four buttons, two images, a shadow card, sixteen text views
 * and two constraint layouts. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id, in the order the fields are declared, and either builds the binding or throws
 * naming the first id it could not find. The root is exposed both by getRoot() and by the
 * bottomSheet field, which hold the same object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.github.mikephil.charting.charts.CombinedChart;

public final class BottomSheetCalculateBesSavingsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to that type. It is the same
   * object as bottomSheet.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CombinedChart bcRetirementAlterSavings;

  @NonNull
  public final CombinedChart bcRetirementSavings;

  /**
   * Not looked up by id: bind assigns the root itself here, so code using bottomSheet and code
   * using getRoot() act on one view.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnBottomCbs;

  @NonNull
  public final Button btnBottomCbsAlternate;

  @NonNull
  public final Button btnBottomCbsTemel;

  @NonNull
  public final Button btnOnlineSale;

  @NonNull
  public final ImageView ivBottomDialogCbsClose;

  @NonNull
  public final ImageView ivCbsInfoArrow;

  /**
   * The layout must hold a ShadowView under sh_cbs_card. A view of another type with that id fails
   * with ClassCastException when bind assigns it to this type.
   */
  @NonNull
  public final ShadowView shCbsCard;

  @NonNull
  public final TextView tvCbsDkIncome;

  @NonNull
  public final TextView tvCbsDkIncomeLabel;

  @NonNull
  public final TextView tvCbsDkTotal;

  @NonNull
  public final TextView tvCbsDkTotalLabel;

  @NonNull
  public final TextView tvCbsInfo;

  @NonNull
  public final TextView tvCbsInfoLabel;

  @NonNull
  public final TextView tvCbsRatio;

  @NonNull
  public final TextView tvCbsResultCardAdditionalValue;

  @NonNull
  public final TextView tvCbsResultCardText;

  @NonNull
  public final TextView tvCbsResultCardTitle;

  @NonNull
  public final TextView tvCbsTotalIncome;

  @NonNull
  public final TextView tvCbsTotalIncomeLabel;

  @NonNull
  public final TextView tvCbsTotalPrem;

  @NonNull
  public final TextView tvCbsTotalPremLabel;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvInfoValues;

  @NonNull
  public final ConstraintLayout vCbsInfo;

  @NonNull
  public final ConstraintLayout vCbsResults;

  /**
   * Private. bind is the only caller, passes only non-null views, and passes the same instance for
   * rootView and bottomSheet.
   */
  private BottomSheetCalculateBesSavingsBinding(@NonNull NestedScrollView rootView,
      @NonNull CombinedChart bcRetirementAlterSavings,
      @NonNull CombinedChart bcRetirementSavings,
      @NonNull NestedScrollView bottomSheet, @NonNull Button btnBottomCbs,
      @NonNull Button btnBottomCbsAlternate, @NonNull Button btnBottomCbsTemel,
      @NonNull Button btnOnlineSale, @NonNull ImageView ivBottomDialogCbsClose,
      @NonNull ImageView ivCbsInfoArrow, @NonNull ShadowView shCbsCard,
      @NonNull TextView tvCbsDkIncome, @NonNull TextView tvCbsDkIncomeLabel,
      @NonNull TextView tvCbsDkTotal, @NonNull TextView tvCbsDkTotalLabel,
      @NonNull TextView tvCbsInfo, @NonNull TextView tvCbsInfoLabel,
      @NonNull TextView tvCbsRatio, @NonNull TextView tvCbsResultCardAdditionalValue,
      @NonNull TextView tvCbsResultCardText, @NonNull TextView tvCbsResultCardTitle,
      @NonNull TextView tvCbsTotalIncome, @NonNull TextView tvCbsTotalIncomeLabel,
      @NonNull TextView tvCbsTotalPrem, @NonNull TextView tvCbsTotalPremLabel,
      @NonNull TextView tvChartTitle, @NonNull TextView tvInfoValues,
      @NonNull ConstraintLayout vCbsInfo, @NonNull ConstraintLayout vCbsResults) {
    this.rootView = rootView;
    this.bcRetirementAlterSavings = bcRetirementAlterSavings;
    this.bcRetirementSavings = bcRetirementSavings;
    this.bottomSheet = bottomSheet;
    this.btnBottomCbs = btnBottomCbs;
    this.btnBottomCbsAlternate = btnBottomCbsAlternate;
    this.btnBottomCbsTemel = btnBottomCbsTemel;
    this.btnOnlineSale = btnOnlineSale;
    this.ivBottomDialogCbsClose = ivBottomDialogCbsClose;
    this.ivCbsInfoArrow = ivCbsInfoArrow;
    this.shCbsCard = shCbsCard;
    this.tvCbsDkIncome = tvCbsDkIncome;
    this.tvCbsDkIncomeLabel = tvCbsDkIncomeLabel;
    this.tvCbsDkTotal = tvCbsDkTotal;
    this.tvCbsDkTotalLabel = tvCbsDkTotalLabel;
    this.tvCbsInfo = tvCbsInfo;
    this.tvCbsInfoLabel = tvCbsInfoLabel;
    this.tvCbsRatio = tvCbsRatio;
    this.tvCbsResultCardAdditionalValue = tvCbsResultCardAdditionalValue;
    this.tvCbsResultCardText = tvCbsResultCardText;
    this.tvCbsResultCardTitle = tvCbsResultCardTitle;
    this.tvCbsTotalIncome = tvCbsTotalIncome;
    this.tvCbsTotalIncomeLabel = tvCbsTotalIncomeLabel;
    this.tvCbsTotalPrem = tvCbsTotalPrem;
    this.tvCbsTotalPremLabel = tvCbsTotalPremLabel;
    this.tvChartTitle = tvChartTitle;
    this.tvInfoValues = tvInfoValues;
    this.vCbsInfo = vCbsInfo;
    this.vCbsResults = vCbsResults;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalculateBesSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalculateBesSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root. A given parent only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_calculate_bes_savings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the view
      // stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalculateBesSavingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // assigned before every lookup, so at the break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.bc_retirement_alter_savings;
      CombinedChart bcRetirementAlterSavings = ViewBindings.findChildViewById(rootView, id);
      if (bcRetirementAlterSavings == null) {
        break missingId;
      }

      id = R.id.bc_retirement_savings;
      CombinedChart bcRetirementSavings = ViewBindings.findChildViewById(rootView, id);
      if (bcRetirementSavings == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a NestedScrollView fails
      // here with ClassCastException, after the two chart lookups have already succeeded.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.btn_bottom_cbs;
      Button btnBottomCbs = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCbs == null) {
        break missingId;
      }

      id = R.id.btn_bottom_cbs_alternate;
      Button btnBottomCbsAlternate = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCbsAlternate == null) {
        break missingId;
      }

      id = R.id.btn_bottom_cbs_temel;
      Button btnBottomCbsTemel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCbsTemel == null) {
        break missingId;
      }

      id = R.id.btn_online_sale;
      Button btnOnlineSale = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSale == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_cbs_close;
      ImageView ivBottomDialogCbsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogCbsClose == null) {
        break missingId;
      }

      id = R.id.iv_cbs_info_arrow;
      ImageView ivCbsInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsInfoArrow == null) {
        break missingId;
      }

      id = R.id.sh_cbs_card;
      ShadowView shCbsCard = ViewBindings.findChildViewById(rootView, id);
      if (shCbsCard == null) {
        break missingId;
      }

      id = R.id.tv_cbs_dk_income;
      TextView tvCbsDkIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsDkIncome == null) {
        break missingId;
      }

      id = R.id.tv_cbs_dk_income_label;
      TextView tvCbsDkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsDkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_cbs_dk_total;
      TextView tvCbsDkTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsDkTotal == null) {
        break missingId;
      }

      id = R.id.tv_cbs_dk_total_label;
      TextView tvCbsDkTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsDkTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_cbs_info;
      TextView tvCbsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsInfo == null) {
        break missingId;
      }

      id = R.id.tv_cbs_info_label;
      TextView tvCbsInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsInfoLabel == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_cbs_ratio, the fifteen lookups before it succeed and the
      // root cast passes. id is then set to R.id.tv_cbs_ratio and findChildViewById returns null.
      // The break skips the constructor, so the thrown message ends with id/tv_cbs_ratio and no
      // later id is checked.
      id = R.id.tv_cbs_ratio;
      TextView tvCbsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsRatio == null) {
        break missingId;
      }

      id = R.id.tv_cbs_result_card_additional_value;
      TextView tvCbsResultCardAdditionalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsResultCardAdditionalValue == null) {
        break missingId;
      }

      id = R.id.tv_cbs_result_card_text;
      TextView tvCbsResultCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsResultCardText == null) {
        break missingId;
      }

      id = R.id.tv_cbs_result_card_title;
      TextView tvCbsResultCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsResultCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_cbs_total_income;
      TextView tvCbsTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_cbs_total_income_label;
      TextView tvCbsTotalIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsTotalIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_cbs_total_prem;
      TextView tvCbsTotalPrem = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsTotalPrem == null) {
        break missingId;
      }

      id = R.id.tv_cbs_total_prem_label;
      TextView tvCbsTotalPremLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsTotalPremLabel == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_values;
      TextView tvInfoValues = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValues == null) {
        break missingId;
      }

      // vCbsInfo and vCbsResults must be ConstraintLayouts. As the last two checks, they are
      // reached only after every other view was found.
      id = R.id.v_cbs_info;
      ConstraintLayout vCbsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCbsInfo == null) {
        break missingId;
      }

      id = R.id.v_cbs_results;
      ConstraintLayout vCbsResults = ViewBindings.findChildViewById(rootView, id);
      if (vCbsResults == null) {
        break missingId;
      }

      // rootView is cast again for the root field, while bottomSheet comes from the earlier cast,
      // so both fields hold one NestedScrollView.
      return new BottomSheetCalculateBesSavingsBinding((NestedScrollView) rootView,
          bcRetirementAlterSavings,bcRetirementSavings, bottomSheet,
          btnBottomCbs, btnBottomCbsAlternate, btnBottomCbsTemel, btnOnlineSale,
          ivBottomDialogCbsClose, ivCbsInfoArrow, shCbsCard, tvCbsDkIncome,
          tvCbsDkIncomeLabel, tvCbsDkTotal, tvCbsDkTotalLabel, tvCbsInfo,
          tvCbsInfoLabel, tvCbsRatio, tvCbsResultCardAdditionalValue,
          tvCbsResultCardText, tvCbsResultCardTitle, tvCbsTotalIncome,
          tvCbsTotalIncomeLabel, tvCbsTotalPrem, tvCbsTotalPremLabel,
          tvChartTitle, tvInfoValues, vCbsInfo, vCbsResults);
    }
    // Runs only after a break. getResourceName resolves id to its full package:type/entry name for
    // the message. The unchecked NullPointerException lets callers use bind without a try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
