/*
 * Binds the views of the bottom_sheet_contribution_calculate_result layout to typed, final fields,
 * so callers can reach them without doing their own id lookups. A caller gets an instance from
 * inflate, which builds the view tree from the layout resource and then delegates, or from bind,
 * which takes a tree that already exists. bind looks up each required child by resource id in a
 * fixed order and passes them all to the private constructor in one step, so an instance exists
 * only when every field has been found. The root must be a NestedScrollView; it is kept privately
 * and returned by getRoot.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

/**
 * Holds references only: none of its methods change the views, so a caller sets text, visibility
 * and listeners directly through the public fields.
 */
public final class BottomSheetContributionCalculateResultBinding implements ViewBinding {
    /**
     * Refers to the very same object as rootView, because bind casts the root it was given and
     * passes it for both parameters.
     */
    @NonNull
    public final NestedScrollView bottomSheet;

    @NonNull
    public final Button btnBottomCc;

    @NonNull
    public final ImageView ivBottomDialogCcClose;

    @NonNull
    public final ProgressBar pbCcCard;

    /**
     * Typed as the project's ShadowView class, so the view at sh_cc_card must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShadowView shCcCard;

    @NonNull
    public final TextView tvCcResultAdd;

    @NonNull
    public final TextView tvCcResultCardAddLabel;

    @NonNull
    public final TextView tvCcResultCardAdditionalValue;

    @NonNull
    public final TextView tvCcResultCardCurrentBar;

    @NonNull
    public final TextView tvCcResultCardCurrentLabel;

    @NonNull
    public final TextView tvCcResultCardOpenLabel;

    @NonNull
    public final TextView tvCcResultCardOtherLabel;

    @NonNull
    public final TextView tvCcResultCardPrem;

    @NonNull
    public final TextView tvCcResultCardPremBar;

    @NonNull
    public final TextView tvCcResultCardPremLabel;

    @NonNull
    public final TextView tvCcResultCardSgkLabel;

    @NonNull
    public final TextView tvCcResultCardTargetIncome;

    @NonNull
    public final TextView tvCcResultCardTargetIncomeLabel;

    @NonNull
    public final TextView tvCcResultCardTargetSavingFirst;

    @NonNull
    public final TextView tvCcResultCardTargetSavingFirstLabel;

    @NonNull
    public final TextView tvCcResultCardTargetSavingSecond;

    @NonNull
    public final TextView tvCcResultCardTargetSavingSecondLabel;

    @NonNull
    public final TextView tvCcResultCardTitle;

    @NonNull
    public final TextView tvCcResultCurrent;

    @NonNull
    public final TextView tvCcResultOpen;

    @NonNull
    public final TextView tvCcResultOtherIncome;

    @NonNull
    public final TextView tvCcResultSgkIncome;

    /**
     * Like every field, it is found by a search that covers all descendants of the root, so the
     * view may sit at any depth, not only directly under the NestedScrollView.
     */
    @NonNull
    public final ConstraintLayout vCcIncomeGroupCard;

    @NonNull
    public final ConstraintLayout vCcSavingGroupCard;

    /**
     * Private, so the root is reached through getRoot as ViewBinding requires; it is never null
     * because bind casts the very view it was handed.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Private: bind is the only caller, and it calls this only after every lookup returned a
     * non-null view, which is what makes the NonNull annotations on the fields hold.
     */
    private BottomSheetContributionCalculateResultBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView bottomSheet, @NonNull Button btnBottomCc,
            @NonNull ImageView ivBottomDialogCcClose, @NonNull ProgressBar pbCcCard,
            @NonNull ShadowView shCcCard, @NonNull TextView tvCcResultAdd,
            @NonNull TextView tvCcResultCardAddLabel, @NonNull TextView tvCcResultCardAdditionalValue,
            @NonNull TextView tvCcResultCardCurrentBar, @NonNull TextView tvCcResultCardCurrentLabel,
            @NonNull TextView tvCcResultCardOpenLabel, @NonNull TextView tvCcResultCardOtherLabel,
            @NonNull TextView tvCcResultCardPrem, @NonNull TextView tvCcResultCardPremBar,
            @NonNull TextView tvCcResultCardPremLabel, @NonNull TextView tvCcResultCardSgkLabel,
            @NonNull TextView tvCcResultCardTargetIncome,
            @NonNull TextView tvCcResultCardTargetIncomeLabel,
            @NonNull TextView tvCcResultCardTargetSavingFirst,
            @NonNull TextView tvCcResultCardTargetSavingFirstLabel,
            @NonNull TextView tvCcResultCardTargetSavingSecond,
            @NonNull TextView tvCcResultCardTargetSavingSecondLabel,
            @NonNull TextView tvCcResultCardTitle, @NonNull TextView tvCcResultCurrent,
            @NonNull TextView tvCcResultOpen, @NonNull TextView tvCcResultOtherIncome,
            @NonNull TextView tvCcResultSgkIncome, @NonNull ConstraintLayout vCcIncomeGroupCard,
            @NonNull ConstraintLayout vCcSavingGroupCard) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnBottomCc = btnBottomCc;
        this.ivBottomDialogCcClose = ivBottomDialogCcClose;
        this.pbCcCard = pbCcCard;
        this.shCcCard = shCcCard;
        this.tvCcResultAdd = tvCcResultAdd;
        this.tvCcResultCardAddLabel = tvCcResultCardAddLabel;
        this.tvCcResultCardAdditionalValue = tvCcResultCardAdditionalValue;
        this.tvCcResultCardCurrentBar = tvCcResultCardCurrentBar;
        this.tvCcResultCardCurrentLabel = tvCcResultCardCurrentLabel;
        this.tvCcResultCardOpenLabel = tvCcResultCardOpenLabel;
        this.tvCcResultCardOtherLabel = tvCcResultCardOtherLabel;
        this.tvCcResultCardPrem = tvCcResultCardPrem;
        this.tvCcResultCardPremBar = tvCcResultCardPremBar;
        this.tvCcResultCardPremLabel = tvCcResultCardPremLabel;
        this.tvCcResultCardSgkLabel = tvCcResultCardSgkLabel;
        this.tvCcResultCardTargetIncome = tvCcResultCardTargetIncome;
        this.tvCcResultCardTargetIncomeLabel = tvCcResultCardTargetIncomeLabel;
        this.tvCcResultCardTargetSavingFirst = tvCcResultCardTargetSavingFirst;
        this.tvCcResultCardTargetSavingFirstLabel = tvCcResultCardTargetSavingFirstLabel;
        this.tvCcResultCardTargetSavingSecond = tvCcResultCardTargetSavingSecond;
        this.tvCcResultCardTargetSavingSecondLabel = tvCcResultCardTargetSavingSecondLabel;
        this.tvCcResultCardTitle = tvCcResultCardTitle;
        this.tvCcResultCurrent = tvCcResultCurrent;
        this.tvCcResultOpen = tvCcResultOpen;
        this.tvCcResultOtherIncome = tvCcResultOtherIncome;
        this.tvCcResultSgkIncome = tvCcResultSgkIncome;
        this.vCcIncomeGroupCard = vCcIncomeGroupCard;
        this.vCcSavingGroupCard = vCcSavingGroupCard;
    }

    /**
     * Returns the view that bind received, narrowed to NestedScrollView; it is the same reference
     * as the bottomSheet field.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the tree is inflated without parent layout parameters and left
     * detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static BottomSheetContributionCalculateResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * then called on it directly.
     */
    @NonNull
    public static BottomSheetContributionCalculateResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true lets the inflater use parent only to
        // build layout parameters, and the returned view stays the inflated root instead of the
        // parent, which bind needs in order to cast it to NestedScrollView.
        View root = inflater.inflate(R.layout.bottom_sheet_contribution_calculate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are separate steps, so a layout that inflates but lacks a required
        // id still fails here with the NullPointerException from bind.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of this layout: a view that is not a NestedScrollView
     * fails at the cast with ClassCastException, and one that lacks a required child fails with a
     * NullPointerException naming the first absent id.
     */
    @NonNull
    public static BottomSheetContributionCalculateResultBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so the type of the root is checked first; the same
        // object is passed again as rootView at the constructor call.
        NestedScrollView bottomSheet = (NestedScrollView) rootView;

        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, and the code after the block can name it.
        int id;
        // Each check below leaves this block with break on the first missing view, skipping the
        // remaining lookups and the constructor; only a run in which every view is found reaches
        // the return. For example, if btn_bottom_cc, iv_bottom_dialog_cc_close, pb_cc_card and
        // sh_cc_card are found but tv_cc_result_add is absent, id is R.id.tv_cc_result_add when
        // control falls out, and that is the id the exception reports; later ids are never
        // checked, so only the first gap in this order is named.
        missingId: {
            id = R.id.btn_bottom_cc;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view carries the id; the result is cast to Button at this
            // assignment, so a view of another type under this id throws ClassCastException
            // instead of breaking out.
            Button btnBottomCc = ViewBindings.findChildViewById(rootView, id);
            if (btnBottomCc == null) {
                break missingId;
            }

            id = R.id.iv_bottom_dialog_cc_close;
            ImageView ivBottomDialogCcClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomDialogCcClose == null) {
                break missingId;
            }

            id = R.id.pb_cc_card;
            ProgressBar pbCcCard = ViewBindings.findChildViewById(rootView, id);
            if (pbCcCard == null) {
                break missingId;
            }

            id = R.id.sh_cc_card;
            ShadowView shCcCard = ViewBindings.findChildViewById(rootView, id);
            if (shCcCard == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_add;
            TextView tvCcResultAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultAdd == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_add_label;
            TextView tvCcResultCardAddLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardAddLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_additional_value;
            TextView tvCcResultCardAdditionalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardAdditionalValue == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_current_bar;
            TextView tvCcResultCardCurrentBar = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardCurrentBar == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_current_label;
            TextView tvCcResultCardCurrentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardCurrentLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_open_label;
            TextView tvCcResultCardOpenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardOpenLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_other_label;
            TextView tvCcResultCardOtherLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardOtherLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_prem;
            TextView tvCcResultCardPrem = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardPrem == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_prem_bar;
            TextView tvCcResultCardPremBar = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardPremBar == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_prem_label;
            TextView tvCcResultCardPremLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardPremLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_sgk_label;
            TextView tvCcResultCardSgkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardSgkLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_income;
            TextView tvCcResultCardTargetIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetIncome == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_income_label;
            TextView tvCcResultCardTargetIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetIncomeLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_saving_first;
            TextView tvCcResultCardTargetSavingFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetSavingFirst == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_saving_first_label;
            TextView tvCcResultCardTargetSavingFirstLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetSavingFirstLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_saving_second;
            TextView tvCcResultCardTargetSavingSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetSavingSecond == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_target_saving_second_label;
            TextView tvCcResultCardTargetSavingSecondLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTargetSavingSecondLabel == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_card_title;
            TextView tvCcResultCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_current;
            TextView tvCcResultCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultCurrent == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_open;
            TextView tvCcResultOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultOpen == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_other_income;
            TextView tvCcResultOtherIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultOtherIncome == null) {
                break missingId;
            }

            id = R.id.tv_cc_result_sgk_income;
            TextView tvCcResultSgkIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvCcResultSgkIncome == null) {
                break missingId;
            }

            id = R.id.v_cc_income_group_card;
            ConstraintLayout vCcIncomeGroupCard = ViewBindings.findChildViewById(rootView, id);
            if (vCcIncomeGroupCard == null) {
                break missingId;
            }

            // This is the last lookup: if it fails, id is R.id.v_cc_saving_group_card, so the
            // message names this card.
            id = R.id.v_cc_saving_group_card;
            ConstraintLayout vCcSavingGroupCard = ViewBindings.findChildViewById(rootView, id);
            if (vCcSavingGroupCard == null) {
                break missingId;
            }

            // Reached only when all 28 child lookups succeeded. The argument order must match the
            // constructor's parameter list exactly, since most parameters share the TextView type
            // and a swap would still compile but put views in the wrong fields.
            return new BottomSheetContributionCalculateResultBinding((NestedScrollView) rootView,
                    bottomSheet, btnBottomCc, ivBottomDialogCcClose, pbCcCard, shCcCard,
                    tvCcResultAdd, tvCcResultCardAddLabel, tvCcResultCardAdditionalValue,
                    tvCcResultCardCurrentBar, tvCcResultCardCurrentLabel, tvCcResultCardOpenLabel,
                    tvCcResultCardOtherLabel, tvCcResultCardPrem, tvCcResultCardPremBar,
                    tvCcResultCardPremLabel, tvCcResultCardSgkLabel, tvCcResultCardTargetIncome,
                    tvCcResultCardTargetIncomeLabel, tvCcResultCardTargetSavingFirst,
                    tvCcResultCardTargetSavingFirstLabel, tvCcResultCardTargetSavingSecond,
                    tvCcResultCardTargetSavingSecondLabel, tvCcResultCardTitle, tvCcResultCurrent,
                    tvCcResultOpen, tvCcResultOtherIncome, tvCcResultSgkIncome,
                    vCcIncomeGroupCard, vCcSavingGroupCard);
        }
        // Reached only after a break, with id still holding the failing lookup; getResourceName
        // turns it into the readable package:type/entry form, for example one ending in
        // id/tv_cc_result_add, so the message shows the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the throw follows the block, nothing is returned on this path, and a partly
        // filled binding is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
