/*
 * Holds typed references to the views of the activity_bes_matik_confrim layout, including a
 * constraint Group, a custom paging view and a nested toolbar binding, behind one object. Both
 * inflate methods funnel into bind, which checks each id in a set order and calls the private
 * constructor only when every view is present. Otherwise bind throws a NullPointerException naming
 * the first missing id. The toolbar is bound with ToolbarWithTitleCardBinding, a different nested
 * binding type from the toolbar in ActivityBefasFundsBinding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.HeightWrappingViewPager;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBesMatikConfrimBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access and returns the same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBesmatikConfirm;

  /**
   * A Group is a ConstraintLayout helper that applies settings such as visibility to the views it
   * references; it is looked up here like any other view.
   */
  @NonNull
  public final Group groupBesmatikConfirm;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout llBesmatikGoAddCon;

  @NonNull
  public final StatefulLayout slBesmatikPager;

  @NonNull
  public final TabLayout tabLayoutBesmatik;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView66;

  /**
   * A binding for the included toolbar layout, not a view; use its own fields and its getRoot.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvBesmatikConfirmHeaderInfo;

  @NonNull
  public final TextView tvBesmatikPremAmount;

  @NonNull
  public final TextView tvBesmatikPremFrequency;

  @NonNull
  public final View view30;

  @NonNull
  public final View view33;

  @NonNull
  public final HeightWrappingViewPager viewpagerBesmatik;

  /**
   * Private: only bind calls it, after confirming every argument is non-null, and the final fields
   * never change afterwards.
   */
  private ActivityBesMatikConfrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBesmatikConfirm, @NonNull Group groupBesmatikConfirm,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout llBesmatikGoAddCon, @NonNull StatefulLayout slBesmatikPager,
      @NonNull TabLayout tabLayoutBesmatik, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView46, @NonNull TextView textView66,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvBesmatikConfirmHeaderInfo,
      @NonNull TextView tvBesmatikPremAmount, @NonNull TextView tvBesmatikPremFrequency,
      @NonNull View view30, @NonNull View view33, @NonNull HeightWrappingViewPager viewpagerBesmatik) {
    this.rootView = rootView;
    this.btnBesmatikConfirm = btnBesmatikConfirm;
    this.groupBesmatikConfirm = groupBesmatikConfirm;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.llBesmatikGoAddCon = llBesmatikGoAddCon;
    this.slBesmatikPager = slBesmatikPager;
    this.tabLayoutBesmatik = tabLayoutBesmatik;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView46 = textView46;
    this.textView66 = textView66;
    this.toolbar = toolbar;
    this.tvBesmatikConfirmHeaderInfo = tvBesmatikConfirmHeaderInfo;
    this.tvBesmatikPremAmount = tvBesmatikPremAmount;
    this.tvBesmatikPremFrequency = tvBesmatikPremFrequency;
    this.view30 = view30;
    this.view33 = view33;
    this.viewpagerBesmatik = viewpagerBesmatik;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container or sets it as content.
   */
  @NonNull
  public static ActivityBesMatikConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityBesMatikConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns this layout's root rather than parent,
    // and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_bes_matik_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attaching, the root stays added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast at construction, and each lookup's
   * declared type must match the real view class, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityBesMatikConfrimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the first missing view; for instance, with btn_besmatik_confirm
    // found and group_besmatik_confirm absent, the error names group_besmatik_confirm and no later
    // ids are tried.
    missingId: {
      id = R.id.btn_besmatik_confirm;
      Button btnBesmatikConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBesmatikConfirm == null) {
        break missingId;
      }

      id = R.id.group_besmatik_confirm;
      Group groupBesmatikConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupBesmatikConfirm == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_go_add_con;
      ConstraintLayout llBesmatikGoAddCon = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikGoAddCon == null) {
        break missingId;
      }

      id = R.id.sl_besmatikPager;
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

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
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
      // Found as a plain View, the root of the included toolbar layout, then wrapped by its own
      // binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws from inside the nested bind if one of the toolbar's own views is missing, skipping
      // the lookups that follow.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_besmatik_confirm_header_info;
      TextView tvBesmatikConfirmHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikConfirmHeaderInfo == null) {
        break missingId;
      }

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

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      // Final lookup; getting past it means every NonNull field can be filled.
      id = R.id.viewpagerBesmatik;
      HeightWrappingViewPager viewpagerBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBesmatik == null) {
        break missingId;
      }

      // The toolbar slot receives binding_toolbar; the cast of rootView is the last point that can
      // fail.
      return new ActivityBesMatikConfrimBinding((ConstraintLayout) rootView, btnBesmatikConfirm,
          groupBesmatikConfirm, imageView5, imageView6, llBesmatikGoAddCon, slBesmatikPager,
          tabLayoutBesmatik, textView38, textView40, textView46, textView66, binding_toolbar,
          tvBesmatikConfirmHeaderInfo, tvBesmatikPremAmount, tvBesmatikPremFrequency, view30, view33,
          viewpagerBesmatik);
    }
    // Reached only through a break; the resource name of the failed id, in package:type/entry
    // form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
