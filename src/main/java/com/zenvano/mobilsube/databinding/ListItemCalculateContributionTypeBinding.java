/*
 * Wraps one contribution-type list row in an object whose final fields give direct access to its
 * icon, title, description and divider. Both inflate methods build the row and end in bind, and a
 * caller can also pass an existing row view straight to bind. bind looks up each required child by
 * id and throws at the first one that is absent, naming it, so a returned instance has every field
 * set. The shPaymentType field and getRoot refer to the same ShadowView.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemCalculateContributionTypeBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivCalculateContributionType;

  @NonNull
  public final ShadowView shPaymentType;

  @NonNull
  public final TextView tvCalculateContributionDescription;

  @NonNull
  public final TextView tvCalculateContributionTitle;

  @NonNull
  public final View vCalculateContributionDivider;

  private ListItemCalculateContributionTypeBinding(@NonNull ShadowView rootView,
      @NonNull ImageView ivCalculateContributionType, @NonNull ShadowView shPaymentType,
      @NonNull TextView tvCalculateContributionDescription,
      @NonNull TextView tvCalculateContributionTitle, @NonNull View vCalculateContributionDivider) {
    this.rootView = rootView;
    this.ivCalculateContributionType = ivCalculateContributionType;
    this.shPaymentType = shPaymentType;
    this.tvCalculateContributionDescription = tvCalculateContributionDescription;
    this.tvCalculateContributionTitle = tvCalculateContributionTitle;
    this.vCalculateContributionDivider = vCalculateContributionDivider;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalculateContributionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalculateContributionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is left to the next step. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_calculate_contribution_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalculateContributionTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_calculate_contribution_type;
      ImageView ivCalculateContributionType = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculateContributionType == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the ShadowView. The cast throws
      // ClassCastException if the layout's root is of another type.
      ShadowView shPaymentType = (ShadowView) rootView;

      id = R.id.tv_calculate_contribution_description;
      TextView tvCalculateContributionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateContributionDescription == null) {
        break missingId;
      }

      id = R.id.tv_calculate_contribution_title;
      TextView tvCalculateContributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateContributionTitle == null) {
        break missingId;
      }

      id = R.id.v_calculate_contribution_divider;
      View vCalculateContributionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCalculateContributionDivider == null) {
        break missingId;
      }

      return new ListItemCalculateContributionTypeBinding((ShadowView) rootView,
          ivCalculateContributionType, shPaymentType, tvCalculateContributionDescription,
          tvCalculateContributionTitle, vCalculateContributionDivider);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, a missing title gives a message that ends in the resource name of
    // tv_calculate_contribution_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
