/*
 * Wraps the view tree of the activity_free_funds_select layout in typed, final references, so
 * callers reach its buttons, text views, progress bar, pie chart, tab layout, view pager and
 * toolbar without repeated lookups. Both inflate overloads end in bind. bind looks up every child
 * id under the root and either builds the binding or throws, naming the first id it could not
 * find. The toolbar is exposed as its own ToolbarWithTitleCardBinding, bound from the view found
 * under R.id.toolbar.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFreeFundsSelectBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBefasFunds;

  @NonNull
  public final Button btnFreeFunds;

  @NonNull
  public final TextView hundredText;

  @NonNull
  public final ImageView ivPointerFreeSelect;

  @NonNull
  public final ProgressBar pbFreeFundsSelectPercent;

  @NonNull
  public final PieChart pcFreeSelect;

  @NonNull
  public final TabLayout riskTab;

  @NonNull
  public final ViewPager2 riskViewPager;

  @NonNull
  public final TextView textView32;

  /**
   * This is not the toolbar view itself but a binding wrapped around it, so that view's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvFreeFundsSelectPercent;

  @NonNull
  public final TextView zeroText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityFreeFundsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBefasFunds, @NonNull Button btnFreeFunds, @NonNull TextView hundredText,
      @NonNull ImageView ivPointerFreeSelect, @NonNull ProgressBar pbFreeFundsSelectPercent,
      @NonNull PieChart pcFreeSelect, @NonNull TabLayout riskTab, @NonNull ViewPager2 riskViewPager,
      @NonNull TextView textView32, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvFreeFundsSelectPercent, @NonNull TextView zeroText) {
    this.rootView = rootView;
    this.btnBefasFunds = btnBefasFunds;
    this.btnFreeFunds = btnFreeFunds;
    this.hundredText = hundredText;
    this.ivPointerFreeSelect = ivPointerFreeSelect;
    this.pbFreeFundsSelectPercent = pbFreeFundsSelectPercent;
    this.pcFreeSelect = pcFreeSelect;
    this.riskTab = riskTab;
    this.riskViewPager = riskViewPager;
    this.textView32 = textView32;
    this.toolbar = toolbar;
    this.tvFreeFundsSelectPercent = tvFreeFundsSelectPercent;
    this.zeroText = zeroText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static ActivityFreeFundsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeFundsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added explicitly below; attachToParent true therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_funds_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the cast at construction throws
   * ClassCastException; the checks run in field order, so only the first missing id is reported.
   */
  @NonNull
  public static ActivityFreeFundsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed; if
      // btn_free_funds is absent, for example, the break leaves id equal to R.id.btn_free_funds
      // and the message names that resource.
      id = R.id.btn_befas_funds;
      Button btnBefasFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnBefasFunds == null) {
        break missingId;
      }

      id = R.id.btn_free_funds;
      Button btnFreeFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeFunds == null) {
        break missingId;
      }

      id = R.id.hundred_text;
      TextView hundredText = ViewBindings.findChildViewById(rootView, id);
      if (hundredText == null) {
        break missingId;
      }

      id = R.id.iv_pointer_free_select;
      ImageView ivPointerFreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerFreeSelect == null) {
        break missingId;
      }

      id = R.id.pb_free_funds_select_percent;
      ProgressBar pbFreeFundsSelectPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbFreeFundsSelectPercent == null) {
        break missingId;
      }

      id = R.id.pc_free_select;
      PieChart pcFreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pcFreeSelect == null) {
        break missingId;
      }

      id = R.id.riskTab;
      TabLayout riskTab = ViewBindings.findChildViewById(rootView, id);
      if (riskTab == null) {
        break missingId;
      }

      id = R.id.riskViewPager;
      ViewPager2 riskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (riskViewPager == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null first, so the nested bind only ever receives a view
      // that was found.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_free_funds_select_percent;
      TextView tvFreeFundsSelectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFundsSelectPercent == null) {
        break missingId;
      }

      id = R.id.zero_text;
      TextView zeroText = ViewBindings.findChildViewById(rootView, id);
      if (zeroText == null) {
        break missingId;
      }

      return new ActivityFreeFundsSelectBinding((ConstraintLayout) rootView, btnBefasFunds,
          btnFreeFunds, hundredText, ivPointerFreeSelect, pbFreeFundsSelectPercent, pcFreeSelect,
          riskTab, riskViewPager, textView32, binding_toolbar, tvFreeFundsSelectPercent, zeroText);
    }
    // Reached only by a break, with id naming the first lookup that returned null; getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
