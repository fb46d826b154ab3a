/*
 * Binds the activity_payment_salary_information layout: a payment history list, a start and end
 * date filter group, a no-data text, a button and a nested toolbar binding. inflate creates the
 * view tree and hands its root to bind. bind checks seventeen required children one after another
 * and calls the private constructor only when all are present, so no field of a built instance is
 * null. Views are looked up once; callers reuse the stored references instead of calling
 * findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityPaymentSalaryInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPaySalaryList;

  /**
   * Typed as TextView, so the layout may hold any TextView subclass under this id.
   */
  @NonNull
  public final TextView etEgpPaymentTime;

  @NonNull
  public final ImageView ivChDateStartArrow;

  @NonNull
  public final ImageView ivChEndDateArrow;

  @NonNull
  public final LinearLayout llTimeFilter;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final TextView textView31;

  /**
   * Binding of the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvChEndDateText;

  @NonNull
  public final TextView tvChStartDateText;

  @NonNull
  public final TextView tvEgpPaymentInfoNoData;

  @NonNull
  public final TextView txChEndDateLabel;

  @NonNull
  public final TextView txChStartDateLabel;

  @NonNull
  public final ConstraintLayout vChDateGroup;

  @NonNull
  public final ConstraintLayout vChEndDate;

  @NonNull
  public final ConstraintLayout vChStartDate;

  /**
   * Kept only as a plain View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View view44;

  private ActivityPaymentSalaryInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaySalaryList, @NonNull TextView etEgpPaymentTime,
      @NonNull ImageView ivChDateStartArrow, @NonNull ImageView ivChEndDateArrow,
      @NonNull LinearLayout llTimeFilter, @NonNull RecyclerView rvPaymentHistory,
      @NonNull TextView textView31, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvChEndDateText, @NonNull TextView tvChStartDateText,
      @NonNull TextView tvEgpPaymentInfoNoData, @NonNull TextView txChEndDateLabel,
      @NonNull TextView txChStartDateLabel, @NonNull ConstraintLayout vChDateGroup,
      @NonNull ConstraintLayout vChEndDate, @NonNull ConstraintLayout vChStartDate,
      @NonNull View view44) {
    this.rootView = rootView;
    this.btnPaySalaryList = btnPaySalaryList;
    this.etEgpPaymentTime = etEgpPaymentTime;
    this.ivChDateStartArrow = ivChDateStartArrow;
    this.ivChEndDateArrow = ivChEndDateArrow;
    this.llTimeFilter = llTimeFilter;
    this.rvPaymentHistory = rvPaymentHistory;
    this.textView31 = textView31;
    this.toolbar = toolbar;
    this.tvChEndDateText = tvChEndDateText;
    this.tvChStartDateText = tvChStartDateText;
    this.tvEgpPaymentInfoNoData = tvEgpPaymentInfoNoData;
    this.txChEndDateLabel = txChEndDateLabel;
    this.txChStartDateLabel = txChStartDateLabel;
    this.vChDateGroup = vChDateGroup;
    this.vChEndDate = vChEndDate;
    this.vChStartDate = vChStartDate;
    this.view44 = view44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSalaryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSalaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when requested, so bind sees
    // the same root view either way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_salary_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSalaryInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing: only the first
    // failure in this sequence is named. If both et_egp_payment_time and view44 were absent, the
    // message would name et_egp_payment_time, because its lookup comes first and ends the block.
    missingId: {
      id = R.id.btn_pay_salary_list;
      Button btnPaySalaryList = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySalaryList == null) {
        break missingId;
      }

      id = R.id.et_egp_payment_time;
      TextView etEgpPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (etEgpPaymentTime == null) {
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

      id = R.id.ll_time_filter;
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.rv_payment_history;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs before the remaining lookups, so its own checks run even if
      // a later view in this method turns out to be missing.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_ch_endDate_text;
      TextView tvChEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvChEndDateText == null) {
        break missingId;
      }

      id = R.id.tv_ch_startDate_text;
      TextView tvChStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvChStartDateText == null) {
        break missingId;
      }

      id = R.id.tv_egp_payment_info_no_data;
      TextView tvEgpPaymentInfoNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvEgpPaymentInfoNoData == null) {
        break missingId;
      }

      id = R.id.tx_Ch_endDate_label;
      TextView txChEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txChEndDateLabel == null) {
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

      id = R.id.v_ch_startDate;
      ConstraintLayout vChStartDate = ViewBindings.findChildViewById(rootView, id);
      if (vChStartDate == null) {
        break missingId;
      }

      id = R.id.view44;
      // Looked up as a plain View, so any view type under this id is accepted.
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView or
      // ConstraintLayout type, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityPaymentSalaryInformationBinding((ConstraintLayout) rootView,
          btnPaySalaryList, etEgpPaymentTime, ivChDateStartArrow, ivChEndDateArrow, llTimeFilter,
          rvPaymentHistory, textView31, binding_toolbar, tvChEndDateText, tvChStartDateText,
          tvEgpPaymentInfoNoData, txChEndDateLabel, txChStartDateLabel, vChDateGroup, vChEndDate,
          vChStartDate, view44);
    }
    // Reached only by a break; id holds the last assigned lookup id, which is always the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
