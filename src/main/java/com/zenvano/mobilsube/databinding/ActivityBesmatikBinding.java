/*
 * Binds the views of the activity_besmatik layout into typed final fields, among them a tab bar, a
 * ViewPager2, a StatefulLayout and a ConstraintLayout Group. Callers get an instance through
 * inflate, which inflates the layout and delegates to bind, or by calling bind on an existing
 * root. bind looks up each of the twenty-three child views in a fixed order and turns the toolbar
 * view into its own nested binding. It throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding never has a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBesmatikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBesmatikCotuniue;

  /**
   * A Group is a ConstraintLayout helper that is itself a View with an ID, which is why it can be
   * found and held like the other children.
   */
  @NonNull
  public final Group groupBesmatikProjection;

  @NonNull
  public final ImageView ivContributionInfoButton;

  @NonNull
  public final LinearLayout llBesmatikPremFrequency;

  @NonNull
  public final LinearLayout llBesmatikPremLastChange;

  @NonNull
  public final LinearLayout llPremAmount;

  @NonNull
  public final StatefulLayout slBesmatikPager;

  @NonNull
  public final TabLayout tabLayoutBesmatik;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView66;

  /**
   * Holds the nested binding built from the toolbar view rather than the view itself, so callers
   * reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvBesmatikPremAmount;

  @NonNull
  public final TextView tvBesmatikPremFrequency;

  @NonNull
  public final TextView tvBesmatikPremLastChange;

  @NonNull
  public final TextView tvBesmatikTcmb;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view33;

  @NonNull
  public final ViewPager2 viewpagerBesmatik;

  private ActivityBesmatikBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBesmatikCotuniue, @NonNull Group groupBesmatikProjection,
      @NonNull ImageView ivContributionInfoButton, @NonNull LinearLayout llBesmatikPremFrequency,
      @NonNull LinearLayout llBesmatikPremLastChange, @NonNull LinearLayout llPremAmount,
      @NonNull StatefulLayout slBesmatikPager, @NonNull TabLayout tabLayoutBesmatik,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView46, @NonNull TextView textView66,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvBesmatikPremAmount,
      @NonNull TextView tvBesmatikPremFrequency, @NonNull TextView tvBesmatikPremLastChange,
      @NonNull TextView tvBesmatikTcmb, @NonNull View view30, @NonNull View view31,
      @NonNull View view33, @NonNull ViewPager2 viewpagerBesmatik) {
    this.rootView = rootView;
    this.btnBesmatikCotuniue = btnBesmatikCotuniue;
    this.groupBesmatikProjection = groupBesmatikProjection;
    this.ivContributionInfoButton = ivContributionInfoButton;
    this.llBesmatikPremFrequency = llBesmatikPremFrequency;
    this.llBesmatikPremLastChange = llBesmatikPremLastChange;
    this.llPremAmount = llPremAmount;
    this.slBesmatikPager = slBesmatikPager;
    this.tabLayoutBesmatik = tabLayoutBesmatik;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView46 = textView46;
    this.textView66 = textView66;
    this.toolbar = toolbar;
    this.tvBesmatikPremAmount = tvBesmatikPremAmount;
    this.tvBesmatikPremFrequency = tvBesmatikPremFrequency;
    this.tvBesmatikPremLastChange = tvBesmatikPremLastChange;
    this.tvBesmatikTcmb = tvBesmatikTcmb;
    this.view30 = view30;
    this.view31 = view31;
    this.view33 = view33;
    this.viewpagerBesmatik = viewpagerBesmatik;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. For inflate this is the inflated layout root, even when
    // attachToParent added it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityBesmatikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBesmatikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root instead of the parent,
    // and parent only provides layout params. When attachToParent is true the root is added by
    // hand, which needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_besmatik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBesmatikBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing. For example, if tabLayoutBesmatik is absent but every
    // earlier view exists, id equals R.id.tabLayoutBesmatik at the break and the message names it.
    // Views later in the order, such as viewpagerBesmatik, are never searched.
    missingId: {
      id = R.id.btn_besmatik_cotuniue;
      // The search covers the root's children and their subtrees, not the root itself.
      Button btnBesmatikCotuniue = ViewBindings.findChildViewById(rootView, id);
      if (btnBesmatikCotuniue == null) {
        break missingId;
      }

      id = R.id.group_besmatik_projection;
      Group groupBesmatikProjection = ViewBindings.findChildViewById(rootView, id);
      if (groupBesmatikProjection == null) {
        break missingId;
      }

      id = R.id.ivContributionInfoButton;
      ImageView ivContributionInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivContributionInfoButton == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_prem_frequency;
      LinearLayout llBesmatikPremFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikPremFrequency == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_prem_last_change;
      LinearLayout llBesmatikPremLastChange = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikPremLastChange == null) {
        break missingId;
      }

      id = R.id.ll_prem_amount;
      LinearLayout llPremAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPremAmount == null) {
        break missingId;
      }

      id = R.id.sl_besmatikPager;
      // findChildViewById is generic, so the cast to StatefulLayout happens at this assignment. A
      // view with this ID of another type fails here with ClassCastException rather than being
      // reported as missing.
      StatefulLayout slBesmatikPager = ViewBindings.findChildViewById(rootView, id);
      if (slBesmatikPager == null) {
        break missingId;
      }

      id = R.id.tabLayoutBesmatik;
      TabLayout tabLayoutBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBesmatik == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the toolbar lookup and before the later views are
      // checked. Any exception from it therefore surfaces before a missing tv_besmatik_prem_amount
      // would be reported.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_besmatik_prem_amount;
      TextView tvBesmatikPremAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikPremAmount == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_prem_frequency;
      TextView tvBesmatikPremFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikPremFrequency == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_prem_last_change;
      TextView tvBesmatikPremLastChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikPremLastChange == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_tcmb;
      TextView tvBesmatikTcmb = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikTcmb == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.viewpagerBesmatik;
      ViewPager2 viewpagerBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBesmatik == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a root of another type is only detected
      // after all twenty-three lookups succeed.
      return new ActivityBesmatikBinding((ConstraintLayout) rootView, btnBesmatikCotuniue,
          groupBesmatikProjection, ivContributionInfoButton, llBesmatikPremFrequency,
          llBesmatikPremLastChange, llPremAmount, slBesmatikPager, tabLayoutBesmatik, textView38,
          textView39, textView40, textView41, textView46, textView66, binding_toolbar,
          tvBesmatikPremAmount, tvBesmatikPremFrequency, tvBesmatikPremLastChange, tvBesmatikTcmb,
          view30, view31, view33, viewpagerBesmatik);
    }
    // Runs only after a break. getResourceName gives the full package:type/name of the ID that id
    // was left holding, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
