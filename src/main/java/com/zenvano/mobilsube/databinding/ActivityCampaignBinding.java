/*
 * Binds activity_campaign. bind requires a RecyclerView and a toolbar under the root, wraps the
 * toolbar in a ToolbarMainBinding and returns the binding; both inflate overloads go through bind.
 * A missing view stops bind with a NullPointerException naming its id.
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

public final class ActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCampaign;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaign, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvCampaign = rvCampaign;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id breaks out to the error below.
    int id;
    // Checks run in the order rv_campaign, then toolbar, so when both are absent the message names
    // rv_campaign.
    missingId: {
      id = R.id.rv_campaign;
      RecyclerView rvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityCampaignBinding((ConstraintLayout) rootView, rvCampaign,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
