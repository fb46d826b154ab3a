/*
 * Wraps the view tree inflated from fragment_contract_history_detail, holding its ConstraintLayout
 * root and the single RecyclerView found inside it. Both inflate overloads end in bind, which
 * looks the RecyclerView up by id and either builds the binding or throws naming the missing id.
 * The fields are final and set once, so a caller gets either a fully populated object or an
 * exception.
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

public final class FragmentContractHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContractHistoryDetailBottom;

  private FragmentContractHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContractHistoryDetailBottom) {
    this.rootView = rootView;
    this.rvContractHistoryDetailBottom = rvContractHistoryDetailBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. Attaching is done by hand below, and a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.fragment_contract_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractHistoryDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_contract_history_detail_bottom;
      RecyclerView rvContractHistoryDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvContractHistoryDetailBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentContractHistoryDetailBinding((ConstraintLayout) rootView,
          rvContractHistoryDetailBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
