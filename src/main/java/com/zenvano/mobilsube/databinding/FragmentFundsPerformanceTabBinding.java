/*
 * Binds the funds_performance_tab layout, a FrameLayout root holding one required RecyclerView.
 * bind checks for that single child and either builds the binding or throws with its resource
 * name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentFundsPerformanceTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFundPerformance;

  private FragmentFundsPerformanceTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFundPerformance) {
    this.rootView = rootView;
    this.rvFundPerformance = rvFundPerformance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsPerformanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsPerformanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_funds_performance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsPerformanceTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.rv_fund_performance;
      RecyclerView rvFundPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rvFundPerformance == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise ClassCastException is thrown.
      return new FragmentFundsPerformanceTabBinding((FrameLayout) rootView, rvFundPerformance);
    }
    // With only one lookup, id here is always R.id.rv_fund_performance, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
