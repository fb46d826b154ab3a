/*
 * Binds the views of the contract history detail layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up every
 * required child in a fixed order and builds an instance only once all of them are found. The
 * first absent id ends the search and is reported through a NullPointerException. The toolbar
 * child is stored as its own binding object rather than as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityContractHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chDetailRobo;

  @NonNull
  public final ViewPager2 chHistDetailPager;

  @NonNull
  public final TabLayout contractHistoryDetailTab;

  @NonNull
  public final ImageView ivChDetailRobo;

  @NonNull
  public final RecyclerView rvContractHistoryDetailTop;

  /**
   * Holds the binding built from the toolbar child, so the toolbar's inner views are reached
   * through this object rather than through a plain View field.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvChDetailCancelationNote;

  /**
   * Typed as View, so only View methods are available on it without a cast; the same holds for
   * tvChPlanSwitchSep.
   */
  @NonNull
  public final View tvChDetailSep;

  @NonNull
  public final TextView tvChDetailTopLabelrobo;

  @NonNull
  public final TextView tvChDetailTopTextRobo;

  @NonNull
  public final TextView tvChDetailType;

  @NonNull
  public final View tvChPlanSwitchSep;

  @NonNull
  public final TextView tvChPlanSwitchText;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private ActivityContractHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chDetailRobo, @NonNull ViewPager2 chHistDetailPager,
      @NonNull TabLayout contractHistoryDetailTab, @NonNull ImageView ivChDetailRobo,
      @NonNull RecyclerView rvContractHistoryDetailTop, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvChDetailCancelationNote, @NonNull View tvChDetailSep,
      @NonNull TextView tvChDetailTopLabelrobo, @NonNull TextView tvChDetailTopTextRobo,
      @NonNull TextView tvChDetailType, @NonNull View tvChPlanSwitchSep,
      @NonNull TextView tvChPlanSwitchText) {
    this.rootView = rootView;
    this.chDetailRobo = chDetailRobo;
    this.chHistDetailPager = chHistDetailPager;
    this.contractHistoryDetailTab = contractHistoryDetailTab;
    this.ivChDetailRobo = ivChDetailRobo;
    this.rvContractHistoryDetailTop = rvContractHistoryDetailTop;
    this.toolbar = toolbar;
    this.tvChDetailCancelationNote = tvChDetailCancelationNote;
    this.tvChDetailSep = tvChDetailSep;
    this.tvChDetailTopLabelrobo = tvChDetailTopLabelrobo;
    this.tvChDetailTopTextRobo = tvChDetailTopTextRobo;
    this.tvChDetailType = tvChDetailType;
    this.tvChPlanSwitchSep = tvChPlanSwitchSep;
    this.tvChPlanSwitchText = tvChPlanSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityContractHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching would return parent instead of the new root. attachToRoot is
    // therefore always false and attaching is left to the check below, so bind receives the
    // layout's own root. A non-null parent still lets the inflater derive the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_contract_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, and throws rather than returning a partial
   * binding when a required child is absent.
   */
  @NonNull
  public static ActivityContractHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the throw, with id still holding the
    // failed lookup. For example, if ch_detail_robo is found but ch_hist_detail_pager is not, id
    // equals R.id.ch_hist_detail_pager and no later lookup runs.
    missingId: {
      id = R.id.ch_detail_robo;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout chDetailRobo = ViewBindings.findChildViewById(rootView, id);
      if (chDetailRobo == null) {
        break missingId;
      }

      id = R.id.ch_hist_detail_pager;
      ViewPager2 chHistDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (chHistDetailPager == null) {
        break missingId;
      }

      id = R.id.contract_history_detail_tab;
      TabLayout contractHistoryDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (contractHistoryDetailTab == null) {
        break missingId;
      }

      id = R.id.iv_ch_detail_robo;
      ImageView ivChDetailRobo = ViewBindings.findChildViewById(rootView, id);
      if (ivChDetailRobo == null) {
        break missingId;
      }

      id = R.id.rv_contract_history_detail_top;
      RecyclerView rvContractHistoryDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (rvContractHistoryDetailTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check above, so the nested binding is never handed a null view.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_ch_detail_cancelation_note;
      TextView tvChDetailCancelationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailCancelationNote == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_sep;
      View tvChDetailSep = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailSep == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_top_labelrobo;
      TextView tvChDetailTopLabelrobo = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailTopLabelrobo == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_top_text_robo;
      TextView tvChDetailTopTextRobo = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailTopTextRobo == null) {
        break missingId;
      }

      id = R.id.tv_ch_detail_type;
      TextView tvChDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailType == null) {
        break missingId;
      }

      id = R.id.tv_ch_plan_switch_sep;
      View tvChPlanSwitchSep = ViewBindings.findChildViewById(rootView, id);
      if (tvChPlanSwitchSep == null) {
        break missingId;
      }

      id = R.id.tv_ch_plan_switch_text;
      TextView tvChPlanSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvChPlanSwitchText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityContractHistoryDetailBinding((ConstraintLayout) rootView, chDetailRobo,
          chHistDetailPager, contractHistoryDetailTab, ivChDetailRobo, rvContractHistoryDetailTop,
          binding_toolbar, tvChDetailCancelationNote, tvChDetailSep, tvChDetailTopLabelrobo,
          tvChDetailTopTextRobo, tvChDetailType, tvChPlanSwitchSep, tvChPlanSwitchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name. For example, a
    // missing toolbar gives "Missing required view with ID: com.zenvano.mobilsube:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
