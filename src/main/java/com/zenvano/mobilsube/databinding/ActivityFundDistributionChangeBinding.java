/*
 * Binds the activity_fund_distribution_change layout: a button, a text view, a RecyclerView and a
 * ToolbarWithTitleCardBinding. The root is exposed twice, privately through getRoot and publicly
 * as the field rootView, and both hold the same cast object passed to bind. bind checks
 * btn_change_fd, partial_payment_text, rv_fdc_info and toolbar in that order and throws on the
 * first one it cannot find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityFundDistributionChangeBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public field rootView, which
   * refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnChangeFd;

  @NonNull
  public final TextView partialPaymentText;

  /**
   * Public handle on the root layout, set from the same object as rootView_, so callers can reach
   * it without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFdcInfo;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityFundDistributionChangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnChangeFd, @NonNull TextView partialPaymentText,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFdcInfo,
      @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView_ = rootView_;
    this.btnChangeFd = btnChangeFd;
    this.partialPaymentText = partialPaymentText;
    this.rootView = rootView;
    this.rvFdcInfo = rvFdcInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFundDistributionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDistributionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fund_distribution_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDistributionChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_change_fd;
      Button btnChangeFd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFd == null) {
        break missingId;
      }

      id = R.id.partial_payment_text;
      TextView partialPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentText == null) {
        break missingId;
      }

      // The root needs no lookup, so it is cast here between the checks; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before rv_fdc_info is looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_fdc_info;
      RecyclerView rvFdcInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFdcInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      // The same root is passed twice, once as the private root and once as the public rootView
      // field.
      return new ActivityFundDistributionChangeBinding((ConstraintLayout) rootView, btnChangeFd,
          partialPaymentText, rootView_, rvFdcInfo, binding_toolbar);
    }
    // id still holds the last id assigned before the break, so the message names the missing view,
    // for example R.id.rv_fdc_info if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
