/*
 * Binds the list_item_fund_performance_table layout, a LinearLayout root, to seven typed children:
 * an ExpandableLayout, an ImageView, four TextViews and a divider View. inflate produces the row
 * and hands it to bind, which can also be called on a row inflated elsewhere. bind resolves each
 * child by ID and calls the private constructor only once all seven are found, so every public
 * field is non-null. The first child that cannot be found ends binding with a NullPointerException
 * naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ListItemFundPerformanceTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout elFundPerf;

  @NonNull
  public final ImageView ivFundPerf;

  @NonNull
  public final TextView tvFundPerfChangeFirstRatio;

  @NonNull
  public final TextView tvFundPerfChangeLastRatio;

  @NonNull
  public final TextView tvFundPerfChangeRatio;

  @NonNull
  public final TextView tvFundPerfName;

  @NonNull
  public final View vFundPerfDivider;

  /**
   * Private and check-free. Its only caller is bind, after every child has been found.
   */
  private ListItemFundPerformanceTableBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout elFundPerf, @NonNull ImageView ivFundPerf,
      @NonNull TextView tvFundPerfChangeFirstRatio, @NonNull TextView tvFundPerfChangeLastRatio,
      @NonNull TextView tvFundPerfChangeRatio, @NonNull TextView tvFundPerfName,
      @NonNull View vFundPerfDivider) {
    this.rootView = rootView;
    this.elFundPerf = elFundPerf;
    this.ivFundPerf = ivFundPerf;
    this.tvFundPerfChangeFirstRatio = tvFundPerfChangeFirstRatio;
    this.tvFundPerfChangeLastRatio = tvFundPerfChangeLastRatio;
    this.tvFundPerfChangeRatio = tvFundPerfChangeRatio;
    this.tvFundPerfName = tvFundPerfName;
    this.vFundPerfDivider = vFundPerfDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundPerformanceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ListItemFundPerformanceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row view, which is the one bind must receive,
    // while parent still shapes its layout params. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.list_item_fund_performance_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast at construction throws ClassCastException otherwise,
   * after all seven lookups have run.
   */
  @NonNull
  public static ListItemFundPerformanceTableBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Children are checked in a fixed order, so if tv_fund_perf_change_ratio and
    // v_fund_perf_divider are both absent, the message names tv_fund_perf_change_ratio and the
    // divider is never looked up.
    missingId: {
      id = R.id.el_fund_perf;
      // The generic lookup result is cast to ExpandableLayout at this assignment. A view with this
      // ID but of another type throws ClassCastException here instead of taking the missing-ID
      // path.
      ExpandableLayout elFundPerf = ViewBindings.findChildViewById(rootView, id);
      if (elFundPerf == null) {
        break missingId;
      }

      id = R.id.iv_fund_perf;
      ImageView ivFundPerf = ViewBindings.findChildViewById(rootView, id);
      if (ivFundPerf == null) {
        break missingId;
      }

      id = R.id.tv_fund_perf_change_first_ratio;
      TextView tvFundPerfChangeFirstRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerfChangeFirstRatio == null) {
        break missingId;
      }

      id = R.id.tv_fund_perf_change_last_ratio;
      TextView tvFundPerfChangeLastRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerfChangeLastRatio == null) {
        break missingId;
      }

      id = R.id.tv_fund_perf_change_ratio;
      TextView tvFundPerfChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerfChangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_fund_perf_name;
      TextView tvFundPerfName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPerfName == null) {
        break missingId;
      }

      id = R.id.v_fund_perf_divider;
      View vFundPerfDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFundPerfDivider == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ListItemFundPerformanceTableBinding((LinearLayout) rootView, elFundPerf, ivFundPerf,
          tvFundPerfChangeFirstRatio, tvFundPerfChangeLastRatio, tvFundPerfChangeRatio,
          tvFundPerfName, vFundPerfDivider);
    }
    // getResourceName yields the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
