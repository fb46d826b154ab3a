/*
 * Holds the typed views of one list_item_funds_performance_selection row: a CheckBox, a
 * LinearLayout, a TextView and a plain View under a ConstraintLayout root. The two inflate
 * overloads create the view tree and hand it to bind. bind finds each child by id under that root
 * and builds the binding only when all four exist. Callers then read the public final fields, for
 * example to set the check state, without searching the tree again. The binding keeps references
 * to the views it was built from and creates no views of its own.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFundsPerformanceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFundsPerformanceItem;

  @NonNull
  public final LinearLayout ivFundsPerformanceItemInfo;

  @NonNull
  public final TextView tvFundsPerformanceItem;

  @NonNull
  public final View view54;

  /**
   * Takes views that bind has already found; the constructor itself does no checks.
   */
  private ListItemFundsPerformanceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFundsPerformanceItem,
      @NonNull LinearLayout ivFundsPerformanceItemInfo,
      @NonNull TextView tvFundsPerformanceItem, @NonNull View view54) {
    this.rootView = rootView;
    this.cbFundsPerformanceItem = cbFundsPerformanceItem;
    this.ivFundsPerformanceItemInfo = ivFundsPerformanceItemInfo;
    this.tvFundsPerformanceItem = tvFundsPerformanceItem;
    this.view54 = view54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundsPerformanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundsPerformanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attachment is left
    // to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_funds_performance_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so an inflated layout that lacks a required id still fails here.
    return bind(root);
  }

  @NonNull
  public static ListItemFundsPerformanceSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The labeled block gives one exit for every missing view. Each id is set before its lookup,
    // so the throw below reports exactly the child that failed. Example: with the CheckBox and
    // LinearLayout present but tv_funds_performance_item absent, the third check breaks and id
    // names that TextView.
    missingId: {
      id = R.id.cb_funds_performance_item;
      CheckBox cbFundsPerformanceItem = ViewBindings.findChildViewById(rootView, id);
      if (cbFundsPerformanceItem == null) {
        break missingId;
      }

      id = R.id.iv_funds_performance_item_info;
      LinearLayout ivFundsPerformanceItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFundsPerformanceItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_funds_performance_item;
      TextView tvFundsPerformanceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFundsPerformanceItem == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout variant with another root type would throw
      // ClassCastException on this cast.
      return new ListItemFundsPerformanceSelectionBinding((ConstraintLayout) rootView,
          cbFundsPerformanceItem, ivFundsPerformanceItemInfo, tvFundsPerformanceItem, view54);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
