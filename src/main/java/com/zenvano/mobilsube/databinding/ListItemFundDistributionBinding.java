/*
 * Holds typed references to the ten children of the list_item_fund_distribution layout: two
 * guidelines, one image view, three text views and four plain views. Both inflate overloads end in
 * bind, which resolves each child by ID and calls the private constructor only when all ten are
 * found. This lets callers read every public field without null checks. A caller holding an
 * already inflated row can call bind on it directly. If a child cannot be found, binding fails
 * with a NullPointerException naming that ID.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFundDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView ivFdRobo;

  @NonNull
  public final TextView tvFdAmount;

  @NonNull
  public final TextView tvFdFundname;

  @NonNull
  public final TextView tvFdWeight;

  @NonNull
  public final View vFdFund;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * Private and unchecked: it assumes bind has already confirmed that every reference is non-null.
   */
  private ListItemFundDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline27, @NonNull Guideline guideline28, @NonNull ImageView ivFdRobo,
      @NonNull TextView tvFdAmount, @NonNull TextView tvFdFundname, @NonNull TextView tvFdWeight,
      @NonNull View vFdFund, @NonNull View view19, @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.ivFdRobo = ivFdRobo;
    this.tvFdAmount = tvFdAmount;
    this.tvFdFundname = tvFdFundname;
    this.tvFdWeight = tvFdWeight;
    this.vFdFund = vFdFund;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ListItemFundDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself, which is what bind needs, while
    // parent still provides layout params. The optional attach happens in the next step.
    View root = inflater.inflate(R.layout.list_item_fund_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the end throws ClassCastException otherwise,
   * even when all ten IDs are found.
   */
  @NonNull
  public static ListItemFundDistributionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides what gets reported. If tv_fd_amount and view21 are both
    // absent, id is left at tv_fd_amount and the block exits before view21 is tried.
    missingId: {
      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.iv_fd_robo;
      ImageView ivFdRobo = ViewBindings.findChildViewById(rootView, id);
      if (ivFdRobo == null) {
        break missingId;
      }

      id = R.id.tv_fd_amount;
      TextView tvFdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFdAmount == null) {
        break missingId;
      }

      id = R.id.tv_fd_fundname;
      TextView tvFdFundname = ViewBindings.findChildViewById(rootView, id);
      if (tvFdFundname == null) {
        break missingId;
      }

      id = R.id.tv_fd_weight;
      TextView tvFdWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFdWeight == null) {
        break missingId;
      }

      id = R.id.v_fd_fund;
      View vFdFund = ViewBindings.findChildViewById(rootView, id);
      if (vFdFund == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed.
      return new ListItemFundDistributionBinding((ConstraintLayout) rootView, guideline27,
          guideline28, ivFdRobo, tvFdAmount, tvFdFundname, tvFdWeight, vFdFund, view19, view20,
          view21);
    }
    // Converts the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
