/*
 * Binds the list_item_fund_distribution_selection layout, whose root is a LinearLayout, to six
 * typed children: a CheckBox, an ImageView, a ShadowView, two TextViews and a plain View.
 * Inflation and direct binding both go through bind, which finds each child by ID before the
 * private constructor stores them. An instance therefore exists only when every child is present.
 * If one is not, bind throws a NullPointerException carrying that child's resource name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemFundDistributionSelectionBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, held as LinearLayout and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFundDistSelection;

  @NonNull
  public final ImageView ivFundDistSelection;

  @NonNull
  public final ShadowView svFundDistSelection;

  @NonNull
  public final TextView tvDescriptionFundDistSelection;

  @NonNull
  public final TextView tvTitleFundDistSelection;

  @NonNull
  public final View view15;

  /**
   * Stores the six children found by bind and does no checks of its own.
   */
  private ListItemFundDistributionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFundDistSelection, @NonNull ImageView ivFundDistSelection,
      @NonNull ShadowView svFundDistSelection, @NonNull TextView tvDescriptionFundDistSelection,
      @NonNull TextView tvTitleFundDistSelection, @NonNull View view15) {
    this.rootView = rootView;
    this.cbFundDistSelection = cbFundDistSelection;
    this.ivFundDistSelection = ivFundDistSelection;
    this.svFundDistSelection = svFundDistSelection;
    this.tvDescriptionFundDistSelection = tvDescriptionFundDistSelection;
    this.tvTitleFundDistSelection = tvTitleFundDistSelection;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundDistributionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ListItemFundDistributionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the row view instead of parent, so bind gets the
    // right root. parent is still used for layout params.
    View root = inflater.inflate(R.layout.list_item_fund_distribution_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout. The cast comes after all six
   * lookups.
   */
  @NonNull
  public static ListItemFundDistributionSelectionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both cb_fund_dist_selection and view15 are absent, id stays at cb_fund_dist_selection and
    // none of the later lookups run.
    missingId: {
      id = R.id.cb_fund_dist_selection;
      CheckBox cbFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbFundDistSelection == null) {
        break missingId;
      }

      id = R.id.iv_fund_dist_selection;
      ImageView ivFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivFundDistSelection == null) {
        break missingId;
      }

      id = R.id.sv_fund_dist_selection;
      // findChildViewById is generic, so its result is cast to ShadowView at this assignment. A
      // view with this ID but of another type would throw ClassCastException here rather than fall
      // through to the missing-ID path.
      ShadowView svFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (svFundDistSelection == null) {
        break missingId;
      }

      id = R.id.tv_description_fund_dist_selection;
      TextView tvDescriptionFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFundDistSelection == null) {
        break missingId;
      }

      id = R.id.tv_title_fund_dist_selection;
      TextView tvTitleFundDistSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFundDistSelection == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new ListItemFundDistributionSelectionBinding((LinearLayout) rootView, cbFundDistSelection,
          ivFundDistSelection, svFundDistSelection, tvDescriptionFundDistSelection,
          tvTitleFundDistSelection, view15);
    }
    // Produces the ID's package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
