/*
 * Binds the activity_contract_history layout, exposing a list button, a RecyclerView, a no-data
 * text view and an included toolbar. It also exposes text, label and arrow views and five
 * ConstraintLayout containers. The inflate overloads inflate the layout unattached and hand the
 * root to bind. bind resolves all twenty-one children in a fixed order and only then builds the
 * instance through the private constructor. All references are final, so a binding reflects the
 * view tree as it was when bind ran.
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

public final class ActivityContractHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; only getRoot exposes it.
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
  public final RecyclerView rvContractHistory;

  /**
   * Nested binding for the included toolbar, not the toolbar view itself.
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
  public final TextView txNoData;

  /**
   * The five ConstraintLayout fields are found by id like the others. The layout must declare them
   * with that class, or bind throws ClassCastException.
   */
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

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two TextViews would still compile and silently mix the fields up.
   */
  private ActivityContractHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChList, @NonNull ImageView ivChDateArrow,
      @NonNull ImageView ivChDateStartArrow, @NonNull ImageView ivChEndDateArrow,
      @NonNull ImageView ivChProcessArrow, @NonNull RecyclerView rvContractHistory,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvChDateText,
      @NonNull TextView tvChEndDateText, @NonNull TextView tvChProcessText,
      @NonNull TextView tvChStartDateText, @NonNull TextView txChDateLabel,
      @NonNull TextView txChEndDateLabel, @NonNull TextView txChProcessLabel,
      @NonNull TextView txChStartDateLabel, @NonNull TextView txNoData,
      @NonNull ConstraintLayout vChDateGroup, @NonNull ConstraintLayout vChEndDate,
      @NonNull ConstraintLayout vChFirst, @NonNull ConstraintLayout vChSecond,
      @NonNull ConstraintLayout vChStartDate) {
    this.rootView = rootView;
    this.btnChList = btnChList;
    this.ivChDateArrow = ivChDateArrow;
    this.ivChDateStartArrow = ivChDateStartArrow;
    this.ivChEndDateArrow = ivChEndDateArrow;
    this.ivChProcessArrow = ivChProcessArrow;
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
    this.txNoData = txNoData;
    this.vChDateGroup = vChDateGroup;
    this.vChEndDate = vChEndDate;
    this.vChFirst = vChFirst;
    this.vChSecond = vChSecond;
    this.vChStartDate = vChStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityContractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in statement order and stops at the first missing one. If
   * rv_contract_history is absent, the button and four arrows already found are dropped and the
   * exception names rv_contract_history. The toolbar is resolved midway, so its nested bind runs
   * before any text view is checked.
   */
  @NonNull
  public static ActivityContractHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ch_list;
      // A null result means no child has this id. A child of another class with this id raises
      // ClassCastException at this assignment instead.
      Button btnChList = ViewBindings.findChildViewById(rootView, id);
      if (btnChList == null) {
        break missingId;
      }

      id = R.id.iv_ch_date_arrow;
      ImageView ivChDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChDateArrow == null) {
        break missingId;
      }

      // Resource ids here mix case, such as iv_ch_dateStart_arrow, and must match the layout's ids
      // exactly, independent of the camel-case field names.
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

      id = R.id.rv_contract_history;
      RecyclerView rvContractHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvContractHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates as is and the remaining lookups never
      // run.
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

      // Required like every other view; a layout without it fails bind.
      id = R.id.tx_noData;
      TextView txNoData = ViewBindings.findChildViewById(rootView, id);
      if (txNoData == null) {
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

      // The root cast runs only after all twenty-one children are found, so a missing child is
      // reported before a wrong root type.
      return new ActivityContractHistoryBinding((ConstraintLayout) rootView, btnChList,
          ivChDateArrow, ivChDateStartArrow, ivChEndDateArrow, ivChProcessArrow, rvContractHistory,
          binding_toolbar, tvChDateText, tvChEndDateText, tvChProcessText, tvChStartDateText,
          txChDateLabel, txChEndDateLabel, txChProcessLabel, txChStartDateLabel, txNoData,
          vChDateGroup, vChEndDate, vChFirst, vChSecond, vChStartDate);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
