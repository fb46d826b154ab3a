/*
 * Binds the activity_contract_detail layout: a ConstraintLayout root holding a RecyclerView and an
 * included toolbar wrapped in ToolbarWithTitleCardBinding. The inflate overloads load the layout
 * unattached and defer to bind, which checks both children before building the instance.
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

public final class ActivityContractDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same ConstraintLayout as the private root, so the root is reachable through this
   * public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContractInfoPage;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityContractDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContractInfoPage,
      @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.root = root;
    this.rootView = rootView;
    this.rvContractInfoPage = rvContractInfoPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_contract_info_page;
      RecyclerView rvContractInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (rvContractInfoPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate directly instead of through the missing-id path.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      return new ActivityContractDetailBinding((ConstraintLayout) rootView, rootView2,
          rvContractInfoPage, binding_toolbar);
    }
    // id holds whichever of the two lookups failed, either rv_contract_info_page or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
