/*
 * Binds the views of the activity_product_selector layout to typed, non-null fields so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every required view by ID and wraps the toolbar view in its own nested
 * binding. It then builds the instance through the private constructor, so a binding exists only
 * when every lookup succeeded and no field is ever null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds one reference per bound view from a single inflation; each field is final and set once by
 * the private constructor, so a binding stays tied to the view tree it was built from and a fresh
 * inflation needs a fresh binding.
 */
public final class ActivityProductSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; bind casts the given root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnPsFemale;

  @NonNull
  public final Button btnPsList;

  @NonNull
  public final RadioButton btnPsMale;

  @NonNull
  public final ImageView ivPsAddCoverArrow;

  @NonNull
  public final ImageView ivPsAgeArrow;

  @NonNull
  public final ImageView ivPsChildAgeArrow;

  @NonNull
  public final ImageView ivPsJobArrow;

  @NonNull
  public final ImageView ivPsPersonArrow;

  @NonNull
  public final ImageView ivPsPremiumArrow;

  @NonNull
  public final ImageView ivPsProductArrow;

  @NonNull
  public final ImageView psAddCoverChecked;

  @NonNull
  public final NestedScrollView psScroll;

  /**
   * Holds a nested binding made by ToolbarMainBinding.bind from the view with ID toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvPsAddCoverText;

  @NonNull
  public final TextView tvPsAgeText;

  @NonNull
  public final TextView tvPsChildAgeText;

  @NonNull
  public final TextView tvPsJobText;

  @NonNull
  public final TextView tvPsPersonText;

  @NonNull
  public final TextView tvPsPremiumText;

  @NonNull
  public final TextView tvPsProductText;

  @NonNull
  public final TextView txPSAddCoverLabel;

  @NonNull
  public final TextView txPSAgeLabel;

  @NonNull
  public final TextView txPSChildAgeLabel;

  @NonNull
  public final TextView txPSJobLabel;

  @NonNull
  public final TextView txPSPersonLabel;

  @NonNull
  public final TextView txPSPremiumLabel;

  @NonNull
  public final TextView txPSProductLabel;

  @NonNull
  public final TextView txPsSexLabel;

  @NonNull
  public final ConstraintLayout vChAddCoverGroup;

  @NonNull
  public final ConstraintLayout vPsAddCover;

  @NonNull
  public final ConstraintLayout vPsAge;

  @NonNull
  public final ConstraintLayout vPsChildAge;

  @NonNull
  public final ConstraintLayout vPsGroup;

  @NonNull
  public final ConstraintLayout vPsJob;

  @NonNull
  public final ConstraintLayout vPsPerson;

  @NonNull
  public final ConstraintLayout vPsPremium;

  @NonNull
  public final ConstraintLayout vPsProduct;

  @NonNull
  public final RadioGroup vPsSex;

  /**
   * Private so instances come only from bind, which has already rejected every missing view; the
   * parameters follow the same order as the fields.
   */
  private ActivityProductSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnPsFemale, @NonNull Button btnPsList, @NonNull RadioButton btnPsMale,
      @NonNull ImageView ivPsAddCoverArrow, @NonNull ImageView ivPsAgeArrow,
      @NonNull ImageView ivPsChildAgeArrow, @NonNull ImageView ivPsJobArrow,
      @NonNull ImageView ivPsPersonArrow, @NonNull ImageView ivPsPremiumArrow,
      @NonNull ImageView ivPsProductArrow, @NonNull ImageView psAddCoverChecked,
      @NonNull NestedScrollView psScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvPsAddCoverText, @NonNull TextView tvPsAgeText,
      @NonNull TextView tvPsChildAgeText, @NonNull TextView tvPsJobText,
      @NonNull TextView tvPsPersonText, @NonNull TextView tvPsPremiumText,
      @NonNull TextView tvPsProductText, @NonNull TextView txPSAddCoverLabel,
      @NonNull TextView txPSAgeLabel, @NonNull TextView txPSChildAgeLabel,
      @NonNull TextView txPSJobLabel, @NonNull TextView txPSPersonLabel,
      @NonNull TextView txPSPremiumLabel, @NonNull TextView txPSProductLabel,
      @NonNull TextView txPsSexLabel, @NonNull ConstraintLayout vChAddCoverGroup,
      @NonNull ConstraintLayout vPsAddCover, @NonNull ConstraintLayout vPsAge,
      @NonNull ConstraintLayout vPsChildAge, @NonNull ConstraintLayout vPsGroup,
      @NonNull ConstraintLayout vPsJob, @NonNull ConstraintLayout vPsPerson,
      @NonNull ConstraintLayout vPsPremium, @NonNull ConstraintLayout vPsProduct,
      @NonNull RadioGroup vPsSex) {
    // Plain assignments with no checks of their own; the @NonNull promise on each field rests on
    // bind having found every view first.
    this.rootView = rootView;
    this.btnPsFemale = btnPsFemale;
    this.btnPsList = btnPsList;
    this.btnPsMale = btnPsMale;
    this.ivPsAddCoverArrow = ivPsAddCoverArrow;
    this.ivPsAgeArrow = ivPsAgeArrow;
    this.ivPsChildAgeArrow = ivPsChildAgeArrow;
    this.ivPsJobArrow = ivPsJobArrow;
    this.ivPsPersonArrow = ivPsPersonArrow;
    this.ivPsPremiumArrow = ivPsPremiumArrow;
    this.ivPsProductArrow = ivPsProductArrow;
    this.psAddCoverChecked = psAddCoverChecked;
    this.psScroll = psScroll;
    this.toolbar = toolbar;
    this.tvPsAddCoverText = tvPsAddCoverText;
    this.tvPsAgeText = tvPsAgeText;
    this.tvPsChildAgeText = tvPsChildAgeText;
    this.tvPsJobText = tvPsJobText;
    this.tvPsPersonText = tvPsPersonText;
    this.tvPsPremiumText = tvPsPremiumText;
    this.tvPsProductText = tvPsProductText;
    this.txPSAddCoverLabel = txPSAddCoverLabel;
    this.txPSAgeLabel = txPSAgeLabel;
    this.txPSChildAgeLabel = txPSChildAgeLabel;
    this.txPSJobLabel = txPSJobLabel;
    this.txPSPersonLabel = txPSPersonLabel;
    this.txPSPremiumLabel = txPSPremiumLabel;
    this.txPSProductLabel = txPSProductLabel;
    this.txPsSexLabel = txPsSexLabel;
    this.vChAddCoverGroup = vChAddCoverGroup;
    this.vPsAddCover = vPsAddCover;
    this.vPsAge = vPsAge;
    this.vPsChildAge = vPsChildAge;
    this.vPsGroup = vPsGroup;
    this.vPsJob = vPsJob;
    this.vPsPerson = vPsPerson;
    this.vPsPremium = vPsPremium;
    this.vPsProduct = vPsProduct;
    this.vPsSex = vPsSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, with no further lookup.
    return rootView;
  }

  @NonNull
  public static ActivityProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout width and height attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_product_selector and binds it; parent is used only to build layout params
   * and for the optional addView, and attachToParent true needs a non-null parent because
   * parent.addView is called without a check.
   */
  @NonNull
  public static ActivityProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so inflate returns the layout's own root; passing true
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_product_selector, parent, false);
    // Attaching here instead of in inflate keeps root pointing at the new view; the view is added
    // before bind runs, so a missing-view exception leaves it already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding views with all the IDs below,
   * and inflates nothing itself. It fails with a NullPointerException naming the first missing ID.
   * Only when every view is found does a root that is not a ConstraintLayout fail, with a
   * ClassCastException from the final cast.
   */
  @NonNull
  public static ActivityProductSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a break reaches the throw
    // below, because success returns from inside it; id then still holds the ID last tried.
    missingId: {
      // Lookups run in this fixed order, which decides what is reported when several views are
      // absent: with both btn_ps_list and ps_scroll missing, checking stops at btn_ps_list and
      // ps_scroll is never looked up.
      id = R.id.btn_ps_female;
      // findChildViewById is generic, so the expected type comes from this declaration; an ID that
      // names a view of another class fails at this assignment with a ClassCastException, not with
      // the missing-view message.
      RadioButton btnPsFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnPsFemale == null) {
        break missingId;
      }

      id = R.id.btn_ps_list;
      Button btnPsList = ViewBindings.findChildViewById(rootView, id);
      if (btnPsList == null) {
        break missingId;
      }

      id = R.id.btn_ps_male;
      RadioButton btnPsMale = ViewBindings.findChildViewById(rootView, id);
      if (btnPsMale == null) {
        break missingId;
      }

      id = R.id.iv_ps_addCover_arrow;
      ImageView ivPsAddCoverArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsAddCoverArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_age_arrow;
      ImageView ivPsAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsAgeArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_childAge_arrow;
      ImageView ivPsChildAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsChildAgeArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_job_arrow;
      ImageView ivPsJobArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsJobArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_person_arrow;
      ImageView ivPsPersonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsPersonArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_premium_arrow;
      ImageView ivPsPremiumArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsPremiumArrow == null) {
        break missingId;
      }

      id = R.id.iv_ps_product_arrow;
      ImageView ivPsProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPsProductArrow == null) {
        break missingId;
      }

      id = R.id.ps_addCoverChecked;
      ImageView psAddCoverChecked = ViewBindings.findChildViewById(rootView, id);
      if (psAddCoverChecked == null) {
        break missingId;
      }

      id = R.id.ps_scroll;
      NestedScrollView psScroll = ViewBindings.findChildViewById(rootView, id);
      if (psScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as a plain View because it is only checked for null and then handed to
      // ToolbarMainBinding.bind rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any failure inside it surfaces here, ahead of the
      // checks below; if a later view turns out missing, this nested binding is simply dropped.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_ps_addCover_text;
      TextView tvPsAddCoverText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsAddCoverText == null) {
        break missingId;
      }

      id = R.id.tv_ps_age_text;
      TextView tvPsAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsAgeText == null) {
        break missingId;
      }

      id = R.id.tv_ps_childAge_text;
      TextView tvPsChildAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsChildAgeText == null) {
        break missingId;
      }

      id = R.id.tv_ps_job_text;
      TextView tvPsJobText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsJobText == null) {
        break missingId;
      }

      id = R.id.tv_ps_person_text;
      TextView tvPsPersonText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsPersonText == null) {
        break missingId;
      }

      id = R.id.tv_ps_premium_text;
      TextView tvPsPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsPremiumText == null) {
        break missingId;
      }

      id = R.id.tv_ps_product_text;
      TextView tvPsProductText = ViewBindings.findChildViewById(rootView, id);
      if (tvPsProductText == null) {
        break missingId;
      }

      id = R.id.tx_PS_addCover_label;
      TextView txPSAddCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSAddCoverLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_age_label;
      TextView txPSAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSAgeLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_childAge_label;
      TextView txPSChildAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSChildAgeLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_job_label;
      TextView txPSJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSJobLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_person_label;
      TextView txPSPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSPersonLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_premium_label;
      TextView txPSPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tx_PS_product_label;
      TextView txPSProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPSProductLabel == null) {
        break missingId;
      }

      id = R.id.tx_Ps_sex_label;
      TextView txPsSexLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPsSexLabel == null) {
        break missingId;
      }

      id = R.id.v_ch_addCoverGroup;
      ConstraintLayout vChAddCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (vChAddCoverGroup == null) {
        break missingId;
      }

      id = R.id.v_ps_addCover;
      ConstraintLayout vPsAddCover = ViewBindings.findChildViewById(rootView, id);
      if (vPsAddCover == null) {
        break missingId;
      }

      id = R.id.v_ps_age;
      ConstraintLayout vPsAge = ViewBindings.findChildViewById(rootView, id);
      if (vPsAge == null) {
        break missingId;
      }

      id = R.id.v_ps_childAge;
      ConstraintLayout vPsChildAge = ViewBindings.findChildViewById(rootView, id);
      if (vPsChildAge == null) {
        break missingId;
      }

      id = R.id.v_ps_group;
      ConstraintLayout vPsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vPsGroup == null) {
        break missingId;
      }

      id = R.id.v_ps_job;
      ConstraintLayout vPsJob = ViewBindings.findChildViewById(rootView, id);
      if (vPsJob == null) {
        break missingId;
      }

      id = R.id.v_ps_person;
      ConstraintLayout vPsPerson = ViewBindings.findChildViewById(rootView, id);
      if (vPsPerson == null) {
        break missingId;
      }

      id = R.id.v_ps_premium;
      ConstraintLayout vPsPremium = ViewBindings.findChildViewById(rootView, id);
      if (vPsPremium == null) {
        break missingId;
      }

      id = R.id.v_ps_product;
      ConstraintLayout vPsProduct = ViewBindings.findChildViewById(rootView, id);
      if (vPsProduct == null) {
        break missingId;
      }

      id = R.id.v_ps_sex;
      // Last lookup; getting past it means every ID above was found and the binding can be built.
      RadioGroup vPsSex = ViewBindings.findChildViewById(rootView, id);
      if (vPsSex == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of the wrong type that also
      // lacks a view still yields the missing-view error rather than a ClassCastException.
      return new ActivityProductSelectorBinding((ConstraintLayout) rootView, btnPsFemale, btnPsList,
          btnPsMale, ivPsAddCoverArrow, ivPsAgeArrow, ivPsChildAgeArrow, ivPsJobArrow,
          ivPsPersonArrow, ivPsPremiumArrow, ivPsProductArrow, psAddCoverChecked, psScroll,
          binding_toolbar, tvPsAddCoverText, tvPsAgeText, tvPsChildAgeText, tvPsJobText,
          tvPsPersonText, tvPsPremiumText, tvPsProductText, txPSAddCoverLabel, txPSAgeLabel,
          txPSChildAgeLabel, txPSJobLabel, txPSPersonLabel, txPSPremiumLabel, txPSProductLabel,
          txPsSexLabel, vChAddCoverGroup, vPsAddCover, vPsAge, vPsChildAge, vPsGroup, vPsJob,
          vPsPerson, vPsPremium, vPsProduct, vPsSex);
    }
    // IDs come from R, so the name resolves to a full resource name such as
    // "com.zenvano.mobilsube:id/btn_ps_list".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built partially: reaching this line means no instance was created, and
    // the message names exactly one ID even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
