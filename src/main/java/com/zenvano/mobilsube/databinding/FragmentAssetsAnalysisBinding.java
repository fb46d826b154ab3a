/*
 * Wraps the fragment_assets_analysis layout, whose root is a NestedScrollView, and holds two pie
 * charts with their recycler views, two included header layouts, an info image, several text views
 * and two plain views. inflate builds the layout and passes its root to bind, and bind can also
 * take an existing root. bind resolves each child by id in a fixed order. For the two included
 * headers, it finds their root view and then wraps it with the header's own binding class, so
 * those fields hold bindings instead of views. An instance exists only when every lookup has
 * succeeded.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentAssetsAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding of the included header rather than its root view, so the header's children
   * are reached through this object.
   */
  @NonNull
  public final ListItemAssetClassHeadBinding headerAssetClass;

  @NonNull
  public final ListItemFundDistHeadBinding headerAssetCurrent;

  @NonNull
  public final ImageView ivAssetInfo;

  @NonNull
  public final PieChart pcAssetsAllocation;

  @NonNull
  public final PieChart pcAssetsClass;

  @NonNull
  public final RecyclerView rvAssetsAllocation;

  @NonNull
  public final RecyclerView rvAssetsClass;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvAssetPendingStar;

  @NonNull
  public final TextView tvAssetPendingValue;

  @NonNull
  public final TextView tvItemPensionTemlik;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  /**
   * Private, so bind is the only caller, and it passes the header bindings it created rather than
   * the raw include roots.
   */
  private FragmentAssetsAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull ListItemAssetClassHeadBinding headerAssetClass,
      @NonNull ListItemFundDistHeadBinding headerAssetCurrent, @NonNull ImageView ivAssetInfo,
      @NonNull PieChart pcAssetsAllocation, @NonNull PieChart pcAssetsClass,
      @NonNull RecyclerView rvAssetsAllocation, @NonNull RecyclerView rvAssetsClass,
      @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView tvAssetPendingStar,
      @NonNull TextView tvAssetPendingValue, @NonNull TextView tvItemPensionTemlik,
      @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.headerAssetClass = headerAssetClass;
    this.headerAssetCurrent = headerAssetCurrent;
    this.ivAssetInfo = ivAssetInfo;
    this.pcAssetsAllocation = pcAssetsAllocation;
    this.pcAssetsClass = pcAssetsClass;
    this.rvAssetsAllocation = rvAssetsAllocation;
    this.rvAssetsClass = rvAssetsClass;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.tvAssetPendingStar = tvAssetPendingStar;
    this.tvAssetPendingValue = tvAssetPendingValue;
    this.tvItemPensionTemlik = tvItemPensionTemlik;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout parameters here. When attachToParent is true, the
    // view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assets_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of the block with id naming the view that failed; a complete lookup
    // returns from inside, so the lines after the block handle only a missing view.
    missingId: {
      id = R.id.header_asset_class;
      // Only the id of the include is known at this level, so its root is found as a plain View
      // and then handed to the nested binding.
      View headerAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetClass == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the later lookups run. Any exception
      // thrown by the nested bind propagates straight out of this method instead of reaching the
      // message below.
      ListItemAssetClassHeadBinding binding_headerAssetClass = ListItemAssetClassHeadBinding.bind(headerAssetClass);

      id = R.id.header_asset_current;
      View headerAssetCurrent = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetCurrent == null) {
        break missingId;
      }
      // The second include is wrapped the same way, using ListItemFundDistHeadBinding.
      ListItemFundDistHeadBinding binding_headerAssetCurrent = ListItemFundDistHeadBinding.bind(headerAssetCurrent);

      id = R.id.iv_asset_info;
      ImageView ivAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetInfo == null) {
        break missingId;
      }

      id = R.id.pc_assets_allocation;
      // The type comes from the assignment, so a view with this id that is not a PieChart throws
      // ClassCastException before the null check.
      PieChart pcAssetsAllocation = ViewBindings.findChildViewById(rootView, id);
      if (pcAssetsAllocation == null) {
        break missingId;
      }

      id = R.id.pc_assets_class;
      PieChart pcAssetsClass = ViewBindings.findChildViewById(rootView, id);
      if (pcAssetsClass == null) {
        break missingId;
      }

      id = R.id.rv_assets_allocation;
      RecyclerView rvAssetsAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsAllocation == null) {
        break missingId;
      }

      id = R.id.rv_assets_class;
      RecyclerView rvAssetsClass = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsClass == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_asset_pending_star;
      TextView tvAssetPendingStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPendingStar == null) {
        break missingId;
      }

      id = R.id.tv_asset_pending_value;
      TextView tvAssetPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPendingValue == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_temlik;
      TextView tvItemPensionTemlik = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTemlik == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentAssetsAnalysisBinding((NestedScrollView) rootView, binding_headerAssetClass,
          binding_headerAssetCurrent, ivAssetInfo, pcAssetsAllocation, pcAssetsClass,
          rvAssetsAllocation, rvAssetsClass, textView17, textView21, tvAssetPendingStar,
          tvAssetPendingValue, tvItemPensionTemlik, view26, view27);
    }
    // Only the first missing view in lookup order is named. If rv_assets_class is absent, id holds
    // R.id.rv_assets_class, and the header bindings already created are discarded along with the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
