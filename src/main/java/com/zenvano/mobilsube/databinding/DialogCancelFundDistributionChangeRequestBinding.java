/*
 * Binds the dialog_cancel_fund_distribution_change_request layout, a LinearLayout root with two
 * buttons, an image, a pie chart, a list, two text views and two plain views, to typed fields.
 * Both inflate overloads end in bind, which looks up all nine children by id in field order and
 * throws a NullPointerException naming the first one it cannot find. The private constructor only
 * stores these references, so every binding it returns has all nine fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class DialogCancelFundDistributionChangeRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelFdd;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivCancelFundDistributionRequest;

  @NonNull
  public final PieChart pcCancelFundDistributionRequest;

  @NonNull
  public final RecyclerView rvCancelFundDistributionRequest;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvCancelFundDistributionRequest;

  /**
   * view22 and view48 are typed as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view22;

  @NonNull
  public final View view48;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private DialogCancelFundDistributionChangeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelFdd, @NonNull Button btnContinue,
      @NonNull ImageView ivCancelFundDistributionRequest,
      @NonNull PieChart pcCancelFundDistributionRequest,
      @NonNull RecyclerView rvCancelFundDistributionRequest, @NonNull TextView textView88,
      @NonNull TextView tvCancelFundDistributionRequest, @NonNull View view22,
      @NonNull View view48) {
    this.rootView = rootView;
    this.btnCancelFdd = btnCancelFdd;
    this.btnContinue = btnContinue;
    this.ivCancelFundDistributionRequest = ivCancelFundDistributionRequest;
    this.pcCancelFundDistributionRequest = pcCancelFundDistributionRequest;
    this.rvCancelFundDistributionRequest = rvCancelFundDistributionRequest;
    this.textView88 = textView88;
    this.tvCancelFundDistributionRequest = tvCancelFundDistributionRequest;
    this.view22 = view22;
    this.view48 = view48;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelFundDistributionChangeRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stands alone with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFundDistributionChangeRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only for layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_cancel_fund_distribution_change_request, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelFundDistributionChangeRequestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each search so a break leaves it naming the failed lookup; with nine
    // lookups in order, a layout lacking both view22 and view48 reports view22.
    missingId: {
      id = R.id.btn_cancel_fdd;
      Button btnCancelFdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFdd == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_cancel_fund_distribution_request;
      ImageView ivCancelFundDistributionRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelFundDistributionRequest == null) {
        break missingId;
      }

      // The generic lookup is assigned to a PieChart, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.pc_cancel_fund_distribution_request;
      PieChart pcCancelFundDistributionRequest = ViewBindings.findChildViewById(rootView, id);
      if (pcCancelFundDistributionRequest == null) {
        break missingId;
      }

      id = R.id.rv_cancel_fund_distribution_request;
      RecyclerView rvCancelFundDistributionRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelFundDistributionRequest == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fund_distribution_request;
      TextView tvCancelFundDistributionRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFundDistributionRequest == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view48;
      View view48 = ViewBindings.findChildViewById(rootView, id);
      if (view48 == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the root cast is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogCancelFundDistributionChangeRequestBinding((LinearLayout) rootView,
          btnCancelFdd, btnContinue, ivCancelFundDistributionRequest, pcCancelFundDistributionRequest,
          rvCancelFundDistributionRequest, textView88, tvCancelFundDistributionRequest, view22,
          view48);
    }
    // Resolves the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
