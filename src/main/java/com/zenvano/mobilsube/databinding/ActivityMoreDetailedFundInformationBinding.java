/*
 * Binds the activity_more_detailed_fund_information layout: a RecyclerView and an included toolbar
 * exposed as a ToolbarWithTitleCardBinding. inflate creates the tree and hands the root to bind.
 * bind checks rv_fund_detail_table and then toolbar, wraps the toolbar view, and returns the
 * binding, or throws a NullPointerException naming the first id not found.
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

public final class ActivityMoreDetailedFundInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFundDetailTable;

  /**
   * The same toolbar binding type as in ActivityMainCommentFundsBinding, built from the view with
   * id toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityMoreDetailedFundInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFundDetailTable, @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView = rootView;
    this.rvFundDetailTable = rvFundDetailTable;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailedFundInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailedFundInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given false so that the returned view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.activity_more_detailed_fund_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailedFundInformationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.rv_fund_detail_table;
      RecyclerView rvFundDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (rvFundDetailTable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; if the table lookup failed, this line is never
      // reached.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      return new ActivityMoreDetailedFundInformationBinding((ConstraintLayout) rootView,
          rvFundDetailTable, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the stored id back to a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
