/*
 * Wraps the fragment_befas_fund_tab layout, a ConstraintLayout root with a single RecyclerView
 * child. inflate builds the layout and passes its root to bind, which finds the recycler view and
 * constructs the object only if that view exists.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentBefasFundTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBefasFundDetails;

  /**
   * Private, so the only instances come from bind, after its lookup has succeeded.
   */
  private FragmentBefasFundTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBefasFundDetails) {
    this.rootView = rootView;
    this.rvBefasFundDetails = rvBefasFundDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBefasFundTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBefasFundTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. The add below runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_befas_fund_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBefasFundTabBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If rv_befas_fund_details is missing, the break leaves id holding R.id.rv_befas_fund_details,
    // which the message then names. Otherwise the method returns from inside the block.
    missingId: {
      id = R.id.rv_befas_fund_details;
      RecyclerView rvBefasFundDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBefasFundDetails == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentBefasFundTabBinding((ConstraintLayout) rootView, rvBefasFundDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
