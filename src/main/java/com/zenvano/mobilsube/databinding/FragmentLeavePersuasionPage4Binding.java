/*
 * Holds typed references to the views of the fragment_leave_persuasion_page4 layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and then calls the private
 * constructor with all of them. If any lookup fails, bind throws instead of returning a partly
 * filled object, so every public field is non-null once an instance exists. The instance keeps no
 * state beyond these final references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class FragmentLeavePersuasionPage4Binding implements ViewBinding {
  /**
   * Top of the bound view tree and the value getRoot returns; it is the view given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast root as rootView, so bottomSheet and getRoot() refer to one object, and
   * changes made through either show in both.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnBottomCbsAlternate;

  @NonNull
  public final Button btnBottomCbsTemel;

  @NonNull
  public final Button btnCreateCase;

  @NonNull
  public final ImageView ivCbsInfoArrow;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final NestedScrollView nesnedRoot;

  @NonNull
  public final Button page4CloseBtn;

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
  public final TextView tvContentText;

  @NonNull
  public final TextView tvItemPensionTitle;

  @NonNull
  public final TextView tvRgsRatio;

  @NonNull
  public final ConstraintLayout vCbsInfo;

  @NonNull
  public final ConstraintLayout vCbsResults;

  @NonNull
  public final View view21;

  /**
   * Only bind calls this, after every lookup has succeeded, and the references are stored
   * unchanged. The argument order must match the field list exactly: many parameters share the
   * TextView type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentLeavePersuasionPage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnBottomCbsAlternate,
      @NonNull Button btnBottomCbsTemel, @NonNull Button btnCreateCase,
      @NonNull ImageView ivCbsInfoArrow, @NonNull LinearLayout linearLayout15,
      @NonNull NestedScrollView nesnedRoot, @NonNull Button page4CloseBtn,
      @NonNull ShadowView shCbsCard, @NonNull TextView tvCbsDkIncome,
      @NonNull TextView tvCbsDkIncomeLabel, @NonNull TextView tvCbsDkTotal,
      @NonNull TextView tvCbsDkTotalLabel, @NonNull TextView tvCbsInfo,
      @NonNull TextView tvCbsInfoLabel, @NonNull TextView tvCbsRatio,
      @NonNull TextView tvCbsResultCardAdditionalValue, @NonNull TextView tvCbsResultCardText,
      @NonNull TextView tvCbsResultCardTitle, @NonNull TextView tvCbsTotalIncome,
      @NonNull TextView tvCbsTotalIncomeLabel, @NonNull TextView tvCbsTotalPrem,
      @NonNull TextView tvCbsTotalPremLabel, @NonNull TextView tvContentText,
      @NonNull TextView tvItemPensionTitle, @NonNull TextView tvRgsRatio,
      @NonNull ConstraintLayout vCbsInfo, @NonNull ConstraintLayout vCbsResults,
      @NonNull View view21) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBottomCbsAlternate = btnBottomCbsAlternate;
    this.btnBottomCbsTemel = btnBottomCbsTemel;
    this.btnCreateCase = btnCreateCase;
    this.ivCbsInfoArrow = ivCbsInfoArrow;
    this.linearLayout15 = linearLayout15;
    this.nesnedRoot = nesnedRoot;
    this.page4CloseBtn = page4CloseBtn;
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
    this.tvContentText = tvContentText;
    this.tvItemPensionTitle = tvItemPensionTitle;
    this.tvRgsRatio = tvRgsRatio;
    this.vCbsInfo = vCbsInfo;
    this.vCbsResults = vCbsResults;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. That way the returned View
    // is the layout root itself rather than the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_page4, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this call fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if rootView is not a ConstraintLayout or if any required child id is absent beneath it.
   * Each lookup result is checked before the next lookup starts, so only the first missing id is
   * ever reported.
   */
  @NonNull
  public static FragmentLeavePersuasionPage4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. id is declared outside the block and set before each lookup, so at that point
    // it still holds the id that was being searched for.
    missingId: {
      // The root cast happens before any id is checked, so a root of the wrong type fails here
      // with ClassCastException.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_bottom_cbs_alternate;
      // The target type comes from the declared variable, so a view that has this id but is not a
      // Button fails with ClassCastException at this assignment rather than producing a null.
      Button btnBottomCbsAlternate = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCbsAlternate == null) {
        break missingId;
      }

      id = R.id.btn_bottom_cbs_temel;
      Button btnBottomCbsTemel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCbsTemel == null) {
        break missingId;
      }

      id = R.id.btn_create_case;
      Button btnCreateCase = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCase == null) {
        break missingId;
      }

      id = R.id.iv_cbs_info_arrow;
      ImageView ivCbsInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsInfoArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.nesned_root;
      NestedScrollView nesnedRoot = ViewBindings.findChildViewById(rootView, id);
      if (nesnedRoot == null) {
        break missingId;
      }

      id = R.id.page_4_close_btn;
      Button page4CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (page4CloseBtn == null) {
        break missingId;
      }

      id = R.id.sh_cbs_card;
      // ShadowView is the app's own view type; the same typed lookup applies, so the element with
      // this id must be that class or a subclass.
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

      // Lookups stop at the first miss. For a layout that lacks tv_cbs_ratio but has everything
      // before it, fourteen lookups succeed and id is R.id.tv_cbs_ratio at the break. The ids
      // after it are never checked.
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

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_title;
      TextView tvItemPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTitle == null) {
        break missingId;
      }

      id = R.id.tv_rgs_ratio;
      TextView tvRgsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRgsRatio == null) {
        break missingId;
      }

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

      id = R.id.view21;
      // view21 is typed as plain View, so any view class with this id is accepted.
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // rootView is cast again for the root slot, and the same object also goes in as bottomSheet.
      return new FragmentLeavePersuasionPage4Binding((ConstraintLayout) rootView, bottomSheet,
          btnBottomCbsAlternate, btnBottomCbsTemel, btnCreateCase, ivCbsInfoArrow, linearLayout15,
          nesnedRoot, page4CloseBtn, shCbsCard, tvCbsDkIncome, tvCbsDkIncomeLabel, tvCbsDkTotal,
          tvCbsDkTotalLabel, tvCbsInfo, tvCbsInfoLabel, tvCbsRatio, tvCbsResultCardAdditionalValue,
          tvCbsResultCardText, tvCbsResultCardTitle, tvCbsTotalIncome, tvCbsTotalIncomeLabel,
          tvCbsTotalPrem, tvCbsTotalPremLabel, tvContentText, tvItemPensionTitle, tvRgsRatio,
          vCbsInfo, vCbsResults, view21);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that catches exceptions around bind must expect
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
