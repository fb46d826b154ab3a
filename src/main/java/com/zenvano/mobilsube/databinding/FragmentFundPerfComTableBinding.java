/*
 * Binds the fund_perf_com_table layout to a ScrollView root plus two required children, a
 * FrameLayout container and a RecyclerView. Callers inflate or bind once and then use the public
 * final fields. bind fails fast with the name of any missing child.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentFundPerfComTableBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final RecyclerView rvFundPerformanceTable;

  /**
   * Private: bind is the only caller, and it reaches this constructor only after both lookups
   * return non-null.
   */
  private FragmentFundPerfComTableBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout childFragmentContainer,
      @NonNull RecyclerView rvFundPerformanceTable) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.rvFundPerformanceTable = rvFundPerformanceTable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundPerfComTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundPerfComTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root, not the parent, is what bind receives. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_perf_com_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundPerfComTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The container is looked up first, so if both ids are missing the exception names
      // child_fragment_container.
      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv_fund_performance_table;
      RecyclerView rvFundPerformanceTable = ViewBindings.findChildViewById(rootView, id);
      if (rvFundPerformanceTable == null) {
        break missingId;
      }

      return new FragmentFundPerfComTableBinding((ScrollView) rootView, childFragmentContainer,
          rvFundPerformanceTable);
    }
    // Reached only by a break. getResourceName gives the readable name of whichever id was being
    // searched when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
