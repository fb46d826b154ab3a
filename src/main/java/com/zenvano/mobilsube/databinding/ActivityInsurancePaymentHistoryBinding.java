/*
 * Binds R.layout.activity_insurance_payment_history to typed, final view fields. Both inflate
 * overloads load the layout unattached, add it to the parent only on request, and then pass the
 * root to bind. bind looks up every required child by id in a fixed order and wraps the toolbar
 * child in its own ToolbarWithTitleCardBinding. If any lookup finds nothing, bind stops at that id
 * and throws a NullPointerException that names the resource, so callers get either a fully filled
 * binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds references to the views of one inflated layout; the constructor is private, so instances
 * come only from bind, after every lookup has succeeded.
 */
public final class ActivityInsurancePaymentHistoryBinding implements ViewBinding {
    /**
     * The layout's top-level ConstraintLayout. Unlike the child fields it is private, so callers
     * reach it through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnChList;

    @NonNull
    public final ImageView ivChDateArrow;

    @NonNull
    public final ImageView ivChDateStartArrow;

    @NonNull
    public final ImageView ivChEndDateArrow;

    @NonNull
    public final ImageView ivChProcessArrow;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvContractHistory;

    /**
     * A nested binding rather than a plain View: bind wraps the view with id toolbar, so the
     * toolbar's own children are reached as toolbar.<field>.
     */
    @NonNull
    public final ToolbarWithTitleCardBinding toolbar;

    @NonNull
    public final TextView tvChDateText;

    @NonNull
    public final TextView tvChEndDateText;

    @NonNull
    public final TextView tvChProcessText;

    @NonNull
    public final TextView tvChStartDateText;

    @NonNull
    public final TextView txChDateLabel;

    @NonNull
    public final TextView txChEndDateLabel;

    @NonNull
    public final TextView txChProcessLabel;

    @NonNull
    public final TextView txChStartDateLabel;

    @NonNull
    public final ConstraintLayout vChDateGroup;

    @NonNull
    public final ConstraintLayout vChEndDate;

    @NonNull
    public final ConstraintLayout vChFirst;

    @NonNull
    public final ConstraintLayout vChSecond;

    @NonNull
    public final ConstraintLayout vChStartDate;

    @NonNull
    public final ConstraintLayout vNoData;

    /**
     * Called only from bind with values that passed a null check, which keeps every public field
     * non-null for the life of the instance.
     */
    private ActivityInsurancePaymentHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnChList, @NonNull ImageView ivChDateArrow,
            @NonNull ImageView ivChDateStartArrow, @NonNull ImageView ivChEndDateArrow,
            @NonNull ImageView ivChProcessArrow, @NonNull ImageView ivNoData,
            @NonNull RecyclerView rvContractHistory, @NonNull ToolbarWithTitleCardBinding toolbar,
            @NonNull TextView tvChDateText, @NonNull TextView tvChEndDateText,
            @NonNull TextView tvChProcessText, @NonNull TextView tvChStartDateText,
            @NonNull TextView txChDateLabel, @NonNull TextView txChEndDateLabel,
            @NonNull TextView txChProcessLabel, @NonNull TextView txChStartDateLabel,
            @NonNull ConstraintLayout vChDateGroup, @NonNull ConstraintLayout vChEndDate,
            @NonNull ConstraintLayout vChFirst, @NonNull ConstraintLayout vChSecond,
            @NonNull ConstraintLayout vChStartDate, @NonNull ConstraintLayout vNoData) {
        this.rootView = rootView;
        this.btnChList = btnChList;
        this.ivChDateArrow = ivChDateArrow;
        this.ivChDateStartArrow = ivChDateStartArrow;
        this.ivChEndDateArrow = ivChEndDateArrow;
        this.ivChProcessArrow = ivChProcessArrow;
        this.ivNoData = ivNoData;
        this.rvContractHistory = rvContractHistory;
        this.toolbar = toolbar;
        this.tvChDateText = tvChDateText;
        this.tvChEndDateText = tvChEndDateText;
        this.tvChProcessText = tvChProcessText;
        this.tvChStartDateText = tvChStartDateText;
        this.txChDateLabel = txChDateLabel;
        this.txChEndDateLabel = txChEndDateLabel;
        this.txChProcessLabel = txChProcessLabel;
        this.txChStartDateLabel = txChStartDateLabel;
        this.vChDateGroup = vChDateGroup;
        this.vChEndDate = vChEndDate;
        this.vChFirst = vChFirst;
        this.vChSecond = vChSecond;
        this.vChStartDate = vChStartDate;
        this.vNoData = vNoData;
    }

    /**
     * Returns the same ConstraintLayout that bind received and cast; this is the view a caller
     * sets as content or adds to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, the inflated root gets no
     * LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityInsurancePaymentHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsurancePaymentHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated root itself
        // rather than the parent. The parent is used only to build matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_insurance_payment_history, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly; with a null parent this line throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the lookups see the same view tree whether or not the
        // root was attached.
        return bind(root);
    }

    /**
     * Lookup order matters only for error reporting: the first missing id in this sequence is the
     * one named in the exception, even when several are missing.
     */
    @NonNull
    public static ActivityInsurancePaymentHistoryBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Success returns from inside the labelled block, so the code after it runs only when a
        // break fired. At that point id still holds the resource id of the view that was not
        // found.
        missingId: {
            id = R.id.btn_ch_list;
            Button btnChList = ViewBindings.findChildViewById(rootView, id);
            if (btnChList == null) {
                break missingId;
            }

            id = R.id.iv_ch_date_arrow;
            ImageView ivChDateArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivChDateArrow == null) {
                break missingId;
            }

            id = R.id.iv_ch_dateStart_arrow;
            ImageView ivChDateStartArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivChDateStartArrow == null) {
                break missingId;
            }

            id = R.id.iv_ch_endDate_arrow;
            ImageView ivChEndDateArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivChEndDateArrow == null) {
                break missingId;
            }

            id = R.id.iv_ch_process_arrow;
            ImageView ivChProcessArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivChProcessArrow == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.rv_contract_history;
            RecyclerView rvContractHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvContractHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is fetched as a plain View and checked for null before its binding is
            // built; ToolbarWithTitleCardBinding.bind then does its own lookups inside that view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // If a view inside the toolbar is missing, the exception comes from
            // ToolbarWithTitleCardBinding.bind, not from the message below, and the remaining
            // lookups here never run.
            ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

            id = R.id.tv_ch_date_text;
            TextView tvChDateText = ViewBindings.findChildViewById(rootView, id);
            if (tvChDateText == null) {
                break missingId;
            }

            id = R.id.tv_ch_endDate_text;
            TextView tvChEndDateText = ViewBindings.findChildViewById(rootView, id);
            if (tvChEndDateText == null) {
                break missingId;
            }

            id = R.id.tv_ch_process_text;
            TextView tvChProcessText = ViewBindings.findChildViewById(rootView, id);
            if (tvChProcessText == null) {
                break missingId;
            }

            id = R.id.tv_ch_startDate_text;
            TextView tvChStartDateText = ViewBindings.findChildViewById(rootView, id);
            if (tvChStartDateText == null) {
                break missingId;
            }

            id = R.id.tx_Ch_date_label;
            TextView txChDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (txChDateLabel == null) {
                break missingId;
            }

            id = R.id.tx_Ch_endDate_label;
            TextView txChEndDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (txChEndDateLabel == null) {
                break missingId;
            }

            id = R.id.tx_Ch_process_label;
            TextView txChProcessLabel = ViewBindings.findChildViewById(rootView, id);
            if (txChProcessLabel == null) {
                break missingId;
            }

            id = R.id.tx_Ch_startDate_label;
            TextView txChStartDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (txChStartDateLabel == null) {
                break missingId;
            }

            id = R.id.v_ch_dateGroup;
            ConstraintLayout vChDateGroup = ViewBindings.findChildViewById(rootView, id);
            if (vChDateGroup == null) {
                break missingId;
            }

            id = R.id.v_ch_endDate;
            ConstraintLayout vChEndDate = ViewBindings.findChildViewById(rootView, id);
            if (vChEndDate == null) {
                break missingId;
            }

            id = R.id.v_ch_first;
            ConstraintLayout vChFirst = ViewBindings.findChildViewById(rootView, id);
            if (vChFirst == null) {
                break missingId;
            }

            id = R.id.v_ch_second;
            ConstraintLayout vChSecond = ViewBindings.findChildViewById(rootView, id);
            if (vChSecond == null) {
                break missingId;
            }

            id = R.id.v_ch_startDate;
            ConstraintLayout vChStartDate = ViewBindings.findChildViewById(rootView, id);
            if (vChStartDate == null) {
                break missingId;
            }

            id = R.id.v_no_data;
            ConstraintLayout vNoData = ViewBindings.findChildViewById(rootView, id);
            if (vNoData == null) {
                break missingId;
            }

            // The cast comes only after all children were found. A root of a different view class,
            // for example a FrameLayout holding every id, passes every lookup and then fails here
            // with a ClassCastException.
            return new ActivityInsurancePaymentHistoryBinding((ConstraintLayout) rootView, btnChList,
                    ivChDateArrow, ivChDateStartArrow, ivChEndDateArrow, ivChProcessArrow,
                    ivNoData, rvContractHistory, binding_toolbar, tvChDateText, tvChEndDateText,
                    tvChProcessText, tvChStartDateText, txChDateLabel, txChEndDateLabel,
                    txChProcessLabel, txChStartDateLabel, vChDateGroup, vChEndDate, vChFirst,
                    vChSecond, vChStartDate, vNoData);
        }
        // getResourceName gives the full name. For example, a missing R.id.iv_no_data yields
        // "Missing required view with ID: com.zenvano.mobilsube:id/iv_no_data".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so neither inflate nor bind can hand back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
