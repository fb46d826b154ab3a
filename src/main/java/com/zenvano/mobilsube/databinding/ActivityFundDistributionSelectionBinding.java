/*
 * Binds the activity_fund_distribution_selection layout, giving typed access to its button, its
 * RecyclerView and a ToolbarMainBinding. Both inflate overloads lead to bind. bind resolves the
 * three required children in order and throws a NullPointerException carrying the resource name of
 * the first one that is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityFundDistributionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFundDistSelection;

  @NonNull
  public final RecyclerView rvFundDistSelection;

  /**
   * Wraps the toolbar view in its own binding; the binding exists only once the toolbar view
   * itself was found.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityFundDistributionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFundDistSelection, @NonNull RecyclerView rvFundDistSelection,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.btnFundDistSelection = btnFundDistSelection;
    this.rvFundDistSelection = rvFundDistSelection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDistributionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDistributionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added to parent
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_fund_distribution_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDistributionSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out with id still set to the id just searched, so the throw below
    // reports exactly that view; with a missing RecyclerView, for instance, id equals
    // R.id.rv_fund_dist_selection.
    missingId: {
      id = R.id.btn_fund_dist_selection;
      Button btnFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnFundDistSelection == null) {
        break missingId;
      }

      id = R.id.rv_fund_dist_selection;
      RecyclerView rvFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvFundDistSelection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Reached only after all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityFundDistributionSelectionBinding((ConstraintLayout) rootView,
          btnFundDistSelection, rvFundDistSelection, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
