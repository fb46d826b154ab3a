/*
 * Binds the fragment_free_funds_tab layout, a ConstraintLayout root holding one RecyclerView.
 * inflate builds the tree and passes it to bind, which finds the RecyclerView by id and returns
 * the binding, or throws a NullPointerException naming the id if it is absent.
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

public final class FragmentFreeFundsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFreeFunds;

  private FragmentFreeFundsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFreeFunds) {
    this.rootView = rootView;
    this.rvFreeFunds = rvFreeFunds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeFundsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeFundsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_free_funds_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeFundsTabBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_free_funds;
      RecyclerView rvFreeFunds = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeFunds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though the
      // RecyclerView was found.
      return new FragmentFreeFundsTabBinding((ConstraintLayout) rootView, rvFreeFunds);
    }
    // With a single lookup, this line is reached only when rv_free_funds is missing, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
