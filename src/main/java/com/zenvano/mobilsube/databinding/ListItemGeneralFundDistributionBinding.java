/*
 * Binds a list_item_general_fund_distribution row, the largest of these layouts, with nine
 * required children. They include a Button, an ExpandableLayout from the app's custom views with
 * an ImageView and RelativeLayout beside it, a PieChart from the charting library, a RecyclerView
 * and three TextViews under a ConstraintLayout root. inflate builds the tree and bind resolves
 * every child by id in a fixed order before the private constructor stores them. The binding is
 * all-or-nothing: bind throws on the first missing view, so every public field of a returned
 * binding refers to a real view. Callers then set the chart, list and texts through these fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.github.mikephil.charting.charts.PieChart;

public final class ListItemGeneralFundDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFundsFdd;

  @NonNull
  public final ExpandableLayout ex;

  @NonNull
  public final ImageView exar;

  @NonNull
  public final RelativeLayout exhead;

  @NonNull
  public final PieChart pcFundDist;

  @NonNull
  public final RecyclerView rvFundDist;

  @NonNull
  public final TextView txContinuingFddInfo;

  @NonNull
  public final TextView txFundNoSaving;

  @NonNull
  public final TextView txFundsTitle;

  /**
   * Stores the nine views bind found; it receives them in the same order bind looks them up.
   */
  private ListItemGeneralFundDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFundsFdd, @NonNull ExpandableLayout ex, @NonNull ImageView exar,
      @NonNull RelativeLayout exhead, @NonNull PieChart pcFundDist,
      @NonNull RecyclerView rvFundDist, @NonNull TextView txContinuingFddInfo,
      @NonNull TextView txFundNoSaving, @NonNull TextView txFundsTitle) {
    this.rootView = rootView;
    this.btnFundsFdd = btnFundsFdd;
    this.ex = ex;
    this.exar = exar;
    this.exhead = exhead;
    this.pcFundDist = pcFundDist;
    this.rvFundDist = rvFundDist;
    this.txContinuingFddInfo = txContinuingFddInfo;
    this.txFundNoSaving = txFundNoSaving;
    this.txFundsTitle = txFundsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralFundDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralFundDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets layout params match that container but leaves attaching to
    // the code below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_general_fund_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralFundDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // With nine lookups, the single labeled exit keeps failure handling in one place. id is
    // overwritten before each lookup, so it always names the check that broke. Example: if the
    // first four views exist but pc_fund_dist does not, the fifth check breaks, id equals
    // R.id.pc_fund_dist, and the later six ids are never looked up.
    missingId: {
      id = R.id.btn_funds_fdd;
      Button btnFundsFdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsFdd == null) {
        break missingId;
      }

      // ExpandableLayout and PieChart are found like any other view; the lookup returns them typed
      // as the local variable declares.
      id = R.id.ex;
      ExpandableLayout ex = ViewBindings.findChildViewById(rootView, id);
      if (ex == null) {
        break missingId;
      }

      id = R.id.exar;
      ImageView exar = ViewBindings.findChildViewById(rootView, id);
      if (exar == null) {
        break missingId;
      }

      id = R.id.exhead;
      RelativeLayout exhead = ViewBindings.findChildViewById(rootView, id);
      if (exhead == null) {
        break missingId;
      }

      id = R.id.pc_fund_dist;
      PieChart pcFundDist = ViewBindings.findChildViewById(rootView, id);
      if (pcFundDist == null) {
        break missingId;
      }

      id = R.id.rv_fund_dist;
      RecyclerView rvFundDist = ViewBindings.findChildViewById(rootView, id);
      if (rvFundDist == null) {
        break missingId;
      }

      id = R.id.tx_continuing_fdd_info;
      TextView txContinuingFddInfo = ViewBindings.findChildViewById(rootView, id);
      if (txContinuingFddInfo == null) {
        break missingId;
      }

      id = R.id.tx_fund_no_saving;
      TextView txFundNoSaving = ViewBindings.findChildViewById(rootView, id);
      if (txFundNoSaving == null) {
        break missingId;
      }

      id = R.id.tx_fundsTitle;
      TextView txFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txFundsTitle == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast needs a ConstraintLayout root or throws
      // ClassCastException.
      return new ListItemGeneralFundDistributionBinding((ConstraintLayout) rootView, btnFundsFdd, ex,
          exar, exhead, pcFundDist, rvFundDist, txContinuingFddInfo, txFundNoSaving, txFundsTitle);
    }
    // The numeric id becomes a resource name so the message shows which of the nine views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
