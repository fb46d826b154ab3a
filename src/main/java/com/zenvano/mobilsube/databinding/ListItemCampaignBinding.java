/*
 * Binds a campaign list row to an object that exposes its card, image and text view as final
 * fields. Both inflate variants build the row and hand it to bind. bind resolves the three
 * children in order and throws at the first one it cannot find, so no field of a returned binding
 * is null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCampaign;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final TextView tvCampaign;

  private ListItemCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCampaign,
      @NonNull ImageView ivCampaign, @NonNull TextView tvCampaign) {
    this.rootView = rootView;
    this.cvCampaign = cvCampaign;
    this.ivCampaign = ivCampaign;
    this.tvCampaign = tvCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards rather than through the inflater. A true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_campaign;
      CardView cvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaign == null) {
        break missingId;
      }

      id = R.id.iv_campaign;
      ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.tv_campaign;
      TextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      // This cast assumes list_item_campaign has a ConstraintLayout as its root element; any other
      // type throws ClassCastException.
      return new ListItemCampaignBinding((ConstraintLayout) rootView, cvCampaign, ivCampaign,
          tvCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
