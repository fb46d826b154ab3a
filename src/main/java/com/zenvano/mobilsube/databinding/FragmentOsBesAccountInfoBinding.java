/*
 * Gives typed access to the views of the fragment_os_bes_account_info layout. Each inflate
 * overload builds the view tree and hands its root to bind. bind resolves twenty-one required
 * child IDs in a fixed order and then either builds the binding or throws, naming the first ID it
 * could not find. The constructor is private and is called only from bind, so any instance that
 * exists has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class FragmentOsBesAccountInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives, so a root of any other type
   * fails in bind and not here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOsBesAccContuniue;

  @NonNull
  public final CustomEditText etContributionBes;

  @NonNull
  public final LinearLayout llOsFundDetail;

  /**
   * The seven RadioButtons are bound one by one as well as through the two RadioGroups; this class
   * does not record which group holds which button.
   */
  @NonNull
  public final RadioButton rb12Month;

  @NonNull
  public final RadioButton rb1Month;

  @NonNull
  public final RadioButton rb3Month;

  @NonNull
  public final RadioButton rb6Month;

  @NonNull
  public final RadioButton rbEurBes;

  @NonNull
  public final RadioButton rbTlBes;

  @NonNull
  public final RadioButton rbUsdBes;

  @NonNull
  public final RadioGroup rgCurrencyBes;

  @NonNull
  public final RadioGroup rgFrequencyBes;

  /**
   * These six TextViews are required like every other field, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView tvContBesInfo;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so a view of the wrong
   * type under tv_fund_choice fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CustomTextView tvFundChoice;

  @NonNull
  public final TextView tvOsBesAccountFund;

  /**
   * Runs no checks of its own, because bind calls it only after every lookup has returned
   * non-null.
   */
  private FragmentOsBesAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOsBesAccContuniue, @NonNull CustomEditText etContributionBes,
      @NonNull LinearLayout llOsFundDetail, @NonNull RadioButton rb12Month,
      @NonNull RadioButton rb1Month, @NonNull RadioButton rb3Month, @NonNull RadioButton rb6Month,
      @NonNull RadioButton rbEurBes, @NonNull RadioButton rbTlBes, @NonNull RadioButton rbUsdBes,
      @NonNull RadioGroup rgCurrencyBes, @NonNull RadioGroup rgFrequencyBes,
      @NonNull TextView textView116, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull TextView textView121, @NonNull TextView textView122, @NonNull TextView textView123,
      @NonNull TextView tvContBesInfo, @NonNull CustomTextView tvFundChoice,
      @NonNull TextView tvOsBesAccountFund) {
    this.rootView = rootView;
    this.btnOsBesAccContuniue = btnOsBesAccContuniue;
    this.etContributionBes = etContributionBes;
    this.llOsFundDetail = llOsFundDetail;
    this.rb12Month = rb12Month;
    this.rb1Month = rb1Month;
    this.rb3Month = rb3Month;
    this.rb6Month = rb6Month;
    this.rbEurBes = rbEurBes;
    this.rbTlBes = rbTlBes;
    this.rbUsdBes = rbUsdBes;
    this.rgCurrencyBes = rgCurrencyBes;
    this.rgFrequencyBes = rgFrequencyBes;
    this.textView116 = textView116;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.tvContBesInfo = tvContBesInfo;
    this.tvFundChoice = tvFundChoice;
    this.tvOsBesAccountFund = tvOsBesAccountFund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no layout params to the root and attaches it nowhere; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentOsBesAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attachment stays under attachToParent.
    // With true, inflate would return the parent rather than the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_os_bes_account_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a ConstraintLayout and has all twenty-one required IDs among its
   * descendants.
   */
  @NonNull
  public static FragmentOsBesAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup leaves the block with break, which skips the return, so reaching the
    // code after the block means a view was missing. At that point id still holds the ID that
    // failed. Lookups stop at the first miss, so when several views are absent only one is
    // reported.
    missingId: {
      // For example, if this button is found but et_contribution_bes is not, id has just been set
      // to R.id.et_contribution_bes when the break runs, and that is the name the exception
      // reports.
      id = R.id.btn_os_bes_acc_contuniue;
      Button btnOsBesAccContuniue = ViewBindings.findChildViewById(rootView, id);
      if (btnOsBesAccContuniue == null) {
        break missingId;
      }

      id = R.id.et_contribution_bes;
      CustomEditText etContributionBes = ViewBindings.findChildViewById(rootView, id);
      if (etContributionBes == null) {
        break missingId;
      }

      id = R.id.ll_os_fund_detail;
      LinearLayout llOsFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOsFundDetail == null) {
        break missingId;
      }

      id = R.id.rb_12_month;
      RadioButton rb12Month = ViewBindings.findChildViewById(rootView, id);
      if (rb12Month == null) {
        break missingId;
      }

      id = R.id.rb_1_month;
      RadioButton rb1Month = ViewBindings.findChildViewById(rootView, id);
      if (rb1Month == null) {
        break missingId;
      }

      id = R.id.rb_3_month;
      RadioButton rb3Month = ViewBindings.findChildViewById(rootView, id);
      if (rb3Month == null) {
        break missingId;
      }

      id = R.id.rb_6_month;
      RadioButton rb6Month = ViewBindings.findChildViewById(rootView, id);
      if (rb6Month == null) {
        break missingId;
      }

      id = R.id.rb_eur_bes;
      RadioButton rbEurBes = ViewBindings.findChildViewById(rootView, id);
      if (rbEurBes == null) {
        break missingId;
      }

      id = R.id.rb_tl_bes;
      RadioButton rbTlBes = ViewBindings.findChildViewById(rootView, id);
      if (rbTlBes == null) {
        break missingId;
      }

      id = R.id.rb_usd_bes;
      RadioButton rbUsdBes = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdBes == null) {
        break missingId;
      }

      id = R.id.rg_currency_bes;
      RadioGroup rgCurrencyBes = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrencyBes == null) {
        break missingId;
      }

      id = R.id.rg_frequency_bes;
      RadioGroup rgFrequencyBes = ViewBindings.findChildViewById(rootView, id);
      if (rgFrequencyBes == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.tv_cont_bes_info;
      TextView tvContBesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContBesInfo == null) {
        break missingId;
      }

      id = R.id.tv_fund_choice;
      CustomTextView tvFundChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvFundChoice == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_account_fund;
      TextView tvOsBesAccountFund = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesAccountFund == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentOsBesAccountInfoBinding((ConstraintLayout) rootView, btnOsBesAccContuniue,
          etContributionBes, llOsFundDetail, rb12Month, rb1Month, rb3Month, rb6Month, rbEurBes,
          rbTlBes, rbUsdBes, rgCurrencyBes, rgFrequencyBes, textView116, textView119, textView120,
          textView121, textView122, textView123, tvContBesInfo, tvFundChoice, tvOsBesAccountFund);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // local may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
