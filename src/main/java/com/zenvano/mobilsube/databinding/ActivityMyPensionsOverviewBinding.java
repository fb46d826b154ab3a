/*
 * Gives typed access to the views of the activity_my_pensions_overview layout. The layout holds a
 * pie chart, three RecyclerViews, a StatefulLayout, four TextViews and three included layouts
 * wrapped in their own bindings. bind resolves each required child by id one after another, adds
 * the root itself as rootView, and constructs the instance only if none is missing. A missing id
 * stops the search at once and surfaces as a NullPointerException naming that id. Each public
 * field is final, so the references stay tied to the tree passed to bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityMyPensionsOverviewBinding implements ViewBinding {
  /**
   * getRoot returns this; it holds the same CoordinatorLayout as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ConstraintLayout clTextImage;

  @NonNull
  public final ImageView ivTotalSavingInfo;

  /**
   * Binding for an included pension list item layout, so its inner views come through this object
   * rather than through direct fields.
   */
  @NonNull
  public final ListItemPensionBinding lOtherOksItem;

  /**
   * Binding for an included title layout; bound from its own id, separately from lOtherOksItem.
   */
  @NonNull
  public final ListItemPensionTitleBinding lOtherOksTitle;

  /**
   * Chart view from the imported charting library; it is found by id like any other child, with no
   * set-up done here.
   */
  @NonNull
  public final PieChart pieChartMyPensions;

  /**
   * Public reference to the top-level view, not found by id but taken from the view given to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyPensionsMain;

  @NonNull
  public final RecyclerView rvMyPensionsPaymentMain;

  @NonNull
  public final RecyclerView rvPensionHome;

  /**
   * Found as StatefulLayout; a view of another class under sl_pension_payment would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final StatefulLayout slPensionPayment;

  /**
   * Required like every other field: a layout without this id makes bind throw.
   */
  @NonNull
  public final TextView textView43;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvMyPensionsOverviewInfo;

  @NonNull
  public final TextView tvMyPensionsOverviewTemlikText;

  @NonNull
  public final TextView tvMyPensionsOverviewTotal;

  private ActivityMyPensionsOverviewBinding(@NonNull CoordinatorLayout root,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
      @NonNull ConstraintLayout clTextImage, @NonNull ImageView ivTotalSavingInfo,
      @NonNull ListItemPensionBinding lOtherOksItem,
      @NonNull ListItemPensionTitleBinding lOtherOksTitle, @NonNull PieChart pieChartMyPensions,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvMyPensionsMain,
      @NonNull RecyclerView rvMyPensionsPaymentMain, @NonNull RecyclerView rvPensionHome,
      @NonNull StatefulLayout slPensionPayment, @NonNull TextView textView43,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull ConstraintLayout topView,
      @NonNull TextView tvMyPensionsOverviewInfo,
      @NonNull TextView tvMyPensionsOverviewTemlikText,
      @NonNull TextView tvMyPensionsOverviewTotal) {
    this.root = root;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.clTextImage = clTextImage;
    this.ivTotalSavingInfo = ivTotalSavingInfo;
    this.lOtherOksItem = lOtherOksItem;
    this.lOtherOksTitle = lOtherOksTitle;
    this.pieChartMyPensions = pieChartMyPensions;
    this.rootView = rootView;
    this.rvMyPensionsMain = rvMyPensionsMain;
    this.rvMyPensionsPaymentMain = rvMyPensionsPaymentMain;
    this.rvPensionHome = rvPensionHome;
    this.slPensionPayment = slPensionPayment;
    this.textView43 = textView43;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvMyPensionsOverviewInfo = tvMyPensionsOverviewInfo;
    this.tvMyPensionsOverviewTemlikText = tvMyPensionsOverviewTemlikText;
    this.tvMyPensionsOverviewTotal = tvMyPensionsOverviewTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyPensionsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPensionsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching, when asked, happens through the explicit addView below;
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_my_pensions_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPensionsOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, looks the view up and breaks out on null; the labelled block lets all
    // steps share the single throw path below.
    missingId: {
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_text_image;
      ConstraintLayout clTextImage = ViewBindings.findChildViewById(rootView, id);
      if (clTextImage == null) {
        break missingId;
      }

      id = R.id.iv_total_saving_info;
      ImageView ivTotalSavingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalSavingInfo == null) {
        break missingId;
      }

      id = R.id.l_other_oks_item;
      View lOtherOksItem = ViewBindings.findChildViewById(rootView, id);
      if (lOtherOksItem == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding always receives an existing view.
      ListItemPensionBinding binding_lOtherOksItem = ListItemPensionBinding.bind(lOtherOksItem);

      id = R.id.l_other_oks_title;
      View lOtherOksTitle = ViewBindings.findChildViewById(rootView, id);
      if (lOtherOksTitle == null) {
        break missingId;
      }
      // Same pattern for the title layout; if l_other_oks_item had been missing, this point would
      // not be reached.
      ListItemPensionTitleBinding binding_lOtherOksTitle = ListItemPensionTitleBinding.bind(lOtherOksTitle);

      id = R.id.pieChartMyPensions;
      PieChart pieChartMyPensions = ViewBindings.findChildViewById(rootView, id);
      if (pieChartMyPensions == null) {
        break missingId;
      }

      // The root is cast here, after seven lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException before the RecyclerView ids are checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.rv_my_pensions_main;
      RecyclerView rvMyPensionsMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPensionsMain == null) {
        break missingId;
      }

      id = R.id.rv_my_pensions_payment_main;
      RecyclerView rvMyPensionsPaymentMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPensionsPaymentMain == null) {
        break missingId;
      }

      id = R.id.rv_pension_home;
      RecyclerView rvPensionHome = ViewBindings.findChildViewById(rootView, id);
      if (rvPensionHome == null) {
        break missingId;
      }

      id = R.id.sl_pension_payment;
      StatefulLayout slPensionPayment = ViewBindings.findChildViewById(rootView, id);
      if (slPensionPayment == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Included toolbar wrapped in ToolbarWithTitleBinding, the same binding type the insurances
      // overview uses.
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_my_pensions_overview_info;
      TextView tvMyPensionsOverviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPensionsOverviewInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_pensions_overview_temlik_text;
      TextView tvMyPensionsOverviewTemlikText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPensionsOverviewTemlikText == null) {
        break missingId;
      }

      id = R.id.tv_my_pensions_overview_total;
      TextView tvMyPensionsOverviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPensionsOverviewTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is passed twice, once as root
      // and once as rootView1.
      return new ActivityMyPensionsOverviewBinding((CoordinatorLayout) rootView, blueBg,
          bottomSheet, clTextImage, ivTotalSavingInfo, binding_lOtherOksItem, binding_lOtherOksTitle,
          pieChartMyPensions, rootView1, rvMyPensionsMain, rvMyPensionsPaymentMain, rvPensionHome,
          slPensionPayment, textView43, binding_toolbar, topView, tvMyPensionsOverviewInfo,
          tvMyPensionsOverviewTemlikText, tvMyPensionsOverviewTotal);
    }
    // If only tv_my_pensions_overview_total is missing, every earlier check passes and id ends on
    // that value, so the message ends in id/tv_my_pensions_overview_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
