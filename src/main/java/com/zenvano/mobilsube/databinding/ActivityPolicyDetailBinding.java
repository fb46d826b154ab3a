/*
 * Binds the activity_policy_detail layout: a ConstraintLayout root, one RecyclerView and a nested
 * toolbar binding. inflate produces the root and always passes it to bind, which finds both
 * required children and throws if either is absent.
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

public final class ActivityPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPolicyInfoPage;

  /**
   * A nested binding for the included title-card toolbar, built from the view with ID toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityPolicyDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPolicyInfoPage,
      @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvPolicyInfoPage = rvPolicyInfoPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with false, so the returned view is this layout's root. It is attached
    // below only if requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_policy_info_page;
      RecyclerView rvPolicyInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyInfoPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      // The same root object becomes both the private root behind getRoot and the public rootView
      // field.
      return new ActivityPolicyDetailBinding((ConstraintLayout) rootView, rootLayout, rvPolicyInfoPage,
          binding_toolbar);
    }
    // Reached only after a break. id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
