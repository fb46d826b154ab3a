/*
 * Binds the views of the activity_funds_performance layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the seventeen required children by id, in field declaration order,
 * and wraps the toolbar child in its own ToolbarWithTitleCardBinding. It calls the private
 * constructor only after every lookup has returned a view. If a child is absent, binding ends with
 * a NullPointerException that names that id instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFundsPerformanceBinding implements ViewBinding {
  /**
   * The inflated layout root itself, exposed through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFundsPerformance;

  @NonNull
  public final TabLayout fundPerformanceTab;

  @NonNull
  public final ViewPager2 fundPerformanceViewPager;

  @NonNull
  public final ImageView ivChDateStartArrow;

  @NonNull
  public final ImageView ivChEndDateArrow;

  @NonNull
  public final LinearLayout llFundsPerformanceDate;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  /**
   * Holds a nested binding over the toolbar child rather than the raw view, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvChEndDateText;

  @NonNull
  public final TextView tvChStartDateText;

  @NonNull
  public final TextView tvFundPerTime;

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
   * Private, so instances come only from bind after every lookup has succeeded. Arguments map one
   * to one onto the fields, and their order matters: many neighbours share a type (TextView,
   * ImageView, ConstraintLayout), so a swap would still compile.
   */
  private ActivityFundsPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFundsPerformance, @NonNull TabLayout fundPerformanceTab,
      @NonNull ViewPager2 fundPerformanceViewPager, @NonNull ImageView ivChDateStartArrow,
      @NonNull ImageView ivChEndDateArrow, @NonNull LinearLayout llFundsPerformanceDate,
      @NonNull TextView textView84, @NonNull TextView textView85,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvChEndDateText,
      @NonNull TextView tvChStartDateText, @NonNull TextView tvFundPerTime,
      @NonNull TextView txChEndDateLabel, @NonNull TextView txChStartDateLabel,
      @NonNull ConstraintLayout vChDateGroup, @NonNull ConstraintLayout vChEndDate,
      @NonNull ConstraintLayout vChStartDate) {
    this.rootView = rootView;
    this.btnFundsPerformance = btnFundsPerformance;
    this.fundPerformanceTab = fundPerformanceTab;
    this.fundPerformanceViewPager = fundPerformanceViewPager;
    this.ivChDateStartArrow = ivChDateStartArrow;
    this.ivChEndDateArrow = ivChEndDateArrow;
    this.llFundsPerformanceDate = llFundsPerformanceDate;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.toolbar = toolbar;
    this.tvChEndDateText = tvChEndDateText;
    this.tvChStartDateText = tvChStartDateText;
    this.tvFundPerTime = tvFundPerTime;
    this.txChEndDateLabel = txChEndDateLabel;
    this.txChStartDateLabel = txChStartDateLabel;
    this.vChDateGroup = vChDateGroup;
    this.vChEndDate = vChEndDate;
    this.vChStartDate = vChStartDate;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root's XML layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityFundsPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the returned view is the layout root rather than
   * the parent, and bind runs on that root. The parent is still used to build layout parameters,
   * and the root is added to it afterwards only when asked. When attachToParent is true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityFundsPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funds_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundsPerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup skip the return with break. Because id is assigned
    // before each lookup, it still holds the failing id when control reaches the code after the
    // block.
    missingId: {
      id = R.id.btn_funds_performance;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no view has the id.
      Button btnFundsPerformance = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsPerformance == null) {
        break missingId;
      }

      id = R.id.fundPerformanceTab;
      TabLayout fundPerformanceTab = ViewBindings.findChildViewById(rootView, id);
      if (fundPerformanceTab == null) {
        break missingId;
      }

      id = R.id.fundPerformanceViewPager;
      ViewPager2 fundPerformanceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundPerformanceViewPager == null) {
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

      id = R.id.ll_funds_performance_date;
      LinearLayout llFundsPerformanceDate = ViewBindings.findChildViewById(rootView, id);
      if (llFundsPerformanceDate == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to ToolbarWithTitleCardBinding.bind;
      // only the resulting binding is kept.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_fund_per_time;
      TextView tvFundPerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerTime == null) {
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

      // Reached only when all seventeen lookups succeeded. The root cast happens here, after the
      // lookups, so a missing child is reported before a wrong root type would be.
      return new ActivityFundsPerformanceBinding((ConstraintLayout) rootView, btnFundsPerformance,
          fundPerformanceTab, fundPerformanceViewPager, ivChDateStartArrow, ivChEndDateArrow,
          llFundsPerformanceDate, textView84, textView85, binding_toolbar, tvChEndDateText,
          tvChStartDateText, tvFundPerTime, txChEndDateLabel, txChStartDateLabel, vChDateGroup,
          vChEndDate, vChStartDate);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // tv_fund_per_time yields a message ending in id/tv_fund_per_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
