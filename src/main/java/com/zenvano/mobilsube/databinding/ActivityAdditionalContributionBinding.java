/*
 * Binds the activity_additional_contribution layout to typed, non-null fields so callers reach
 * each view without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required id under the root in a fixed order and turns the three
 * included layouts into their own binding objects. It calls the private constructor only after
 * that, so an instance exists only when every view was found. A layout lacking one of these ids
 * fails inside bind with a NullPointerException naming that id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.FluidSlider;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityAdditionalContributionBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout because bind casts it; getRoot hands back
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final Button btnAddCon;

  @NonNull
  public final ImageView btnKp;

  @NonNull
  public final ImageFilterView btnKpInfo;

  @NonNull
  public final ImageView btnSponsorInfoKp;

  /**
   * An included layout exposed as its own binding, built in bind from the view found under
   * ek_kp_campaigns rather than kept as a plain View.
   */
  @NonNull
  public final ItemInfoCardEkKpCampaignBinding ekKpCampaigns;

  @NonNull
  public final EditText etAddCon;

  @NonNull
  public final FluidSlider fsAddCon;

  /**
   * Also a nested binding, made from the view with id inc_info_message, so its inner views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ItemInfoCardBinding incInfoMessage;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llHandOverInfo;

  @NonNull
  public final LinearLayout llHandOverSponsorInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView9;

  /**
   * Nested binding for the included toolbar, so its inner views are reached through this field
   * rather than through the toolbar view itself.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvAddConTitle;

  @NonNull
  public final TextView tvAdditionMaxSubsidy;

  @NonNull
  public final TextView tvAdditionMaxSubsidyDynamic;

  @NonNull
  public final TextView tvFeatureSubsidy;

  @NonNull
  public final TextView tvHandOverInfo;

  @NonNull
  public final TextView tvHandOverSponsorInfo;

  @NonNull
  public final TextView tvMaxSubsidyAmount;

  @NonNull
  public final TextView tvRegularSubsidy;

  @NonNull
  public final TextView tvVestedSubsidy;

  @NonNull
  public final View view3;

  /**
   * Private so that only bind can build an instance; it stores the already checked references in
   * the order bind passes them and does no lookups or checks of its own.
   */
  private ActivityAdditionalContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull Button btnAddCon, @NonNull ImageView btnKp,
      @NonNull ImageFilterView btnKpInfo, @NonNull ImageView btnSponsorInfoKp,
      @NonNull ItemInfoCardEkKpCampaignBinding ekKpCampaigns, @NonNull EditText etAddCon,
      @NonNull FluidSlider fsAddCon, @NonNull ItemInfoCardBinding incInfoMessage,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llHandOverInfo,
      @NonNull LinearLayout llHandOverSponsorInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView76,
      @NonNull TextView textView78, @NonNull TextView textView80, @NonNull TextView textView9,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvAddConTitle,
      @NonNull TextView tvAdditionMaxSubsidy, @NonNull TextView tvAdditionMaxSubsidyDynamic,
      @NonNull TextView tvFeatureSubsidy, @NonNull TextView tvHandOverInfo,
      @NonNull TextView tvHandOverSponsorInfo, @NonNull TextView tvMaxSubsidyAmount,
      @NonNull TextView tvRegularSubsidy, @NonNull TextView tvVestedSubsidy, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnAddCon = btnAddCon;
    this.btnKp = btnKp;
    this.btnKpInfo = btnKpInfo;
    this.btnSponsorInfoKp = btnSponsorInfoKp;
    this.ekKpCampaigns = ekKpCampaigns;
    this.etAddCon = etAddCon;
    this.fsAddCon = fsAddCon;
    this.incInfoMessage = incInfoMessage;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.llHandOverInfo = llHandOverInfo;
    this.llHandOverSponsorInfo = llHandOverSponsorInfo;
    this.nestedScrollView = nestedScrollView;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvAddConTitle = tvAddConTitle;
    this.tvAdditionMaxSubsidy = tvAdditionMaxSubsidy;
    this.tvAdditionMaxSubsidyDynamic = tvAdditionMaxSubsidyDynamic;
    this.tvFeatureSubsidy = tvFeatureSubsidy;
    this.tvHandOverInfo = tvHandOverInfo;
    this.tvHandOverSponsorInfo = tvHandOverSponsorInfo;
    this.tvMaxSubsidyAmount = tvMaxSubsidyAmount;
    this.tvRegularSubsidy = tvRegularSubsidy;
    this.tvVestedSubsidy = tvVestedSubsidy;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is inflated without a parent, so no
   * parent layout params apply to it and it is not added anywhere.
   */
  @NonNull
  public static ActivityAdditionalContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation; attachToParent then decides whether
   * the root is also added to it. Passing true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAdditionalContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_additional_contribution, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding this layout, whether it came from inflate or elsewhere. Each
   * lookup goes through ViewBindings.findChildViewById, which searches below rootView. The ids are
   * checked in the order written here, so when several are missing only the first one in this
   * order is named. On success the root is cast to ConstraintLayout, and a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityAdditionalContributionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, once the block is left by break, it still holds
      // the id that failed and the code after the block can name it.
      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btn_add_con;
      Button btnAddCon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCon == null) {
        break missingId;
      }

      id = R.id.btn_kp;
      ImageView btnKp = ViewBindings.findChildViewById(rootView, id);
      if (btnKp == null) {
        break missingId;
      }

      id = R.id.btn_kp_info;
      ImageFilterView btnKpInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnKpInfo == null) {
        break missingId;
      }

      id = R.id.btn_sponsor_info_kp;
      ImageView btnSponsorInfoKp = ViewBindings.findChildViewById(rootView, id);
      if (btnSponsorInfoKp == null) {
        break missingId;
      }

      id = R.id.ek_kp_campaigns;
      View ekKpCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (ekKpCampaigns == null) {
        break missingId;
      }
      // Built right after its lookup succeeds; the nested bind checks the included layout's own
      // ids and can throw before the remaining ids here are checked.
      ItemInfoCardEkKpCampaignBinding binding_ekKpCampaigns = ItemInfoCardEkKpCampaignBinding.bind(ekKpCampaigns);

      id = R.id.et_add_con;
      EditText etAddCon = ViewBindings.findChildViewById(rootView, id);
      if (etAddCon == null) {
        break missingId;
      }

      id = R.id.fs_add_con;
      FluidSlider fsAddCon = ViewBindings.findChildViewById(rootView, id);
      if (fsAddCon == null) {
        break missingId;
      }

      id = R.id.inc_info_message;
      View incInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (incInfoMessage == null) {
        break missingId;
      }
      ItemInfoCardBinding binding_incInfoMessage = ItemInfoCardBinding.bind(incInfoMessage);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_hand_over_info;
      LinearLayout llHandOverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHandOverInfo == null) {
        break missingId;
      }

      id = R.id.ll_hand_over_sponsor_info;
      LinearLayout llHandOverSponsorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHandOverSponsorInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: the view found under toolbar becomes the root
      // of a ToolbarWithTitleCardBinding.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_add_con_title;
      TextView tvAddConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConTitle == null) {
        break missingId;
      }

      id = R.id.tv_addition_max_subsidy;
      TextView tvAdditionMaxSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionMaxSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_addition_max_subsidy_dynamic;
      TextView tvAdditionMaxSubsidyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionMaxSubsidyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_feature_subsidy;
      TextView tvFeatureSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_hand_over_info;
      TextView tvHandOverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHandOverInfo == null) {
        break missingId;
      }

      id = R.id.tv_hand_over_sponsor_info;
      TextView tvHandOverSponsorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHandOverSponsorInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_subsidy_amount;
      TextView tvMaxSubsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_regular_subsidy;
      TextView tvRegularSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_vested_subsidy;
      TextView tvVestedSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvVestedSubsidy == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out, so every argument is non-null; the
      // cast assumes the layout root is a ConstraintLayout.
      return new ActivityAdditionalContributionBinding((ConstraintLayout) rootView, bottomSpacer,
          btnAddCon, btnKp, btnKpInfo, btnSponsorInfoKp, binding_ekKpCampaigns, etAddCon, fsAddCon,
          binding_incInfoMessage, linearLayout7, linearLayout8, linearLayout9, llHandOverInfo,
          llHandOverSponsorInfo, nestedScrollView, textView73, textView74, textView76, textView78,
          textView80, textView9, binding_toolbar, tvAddConTitle, tvAdditionMaxSubsidy,
          tvAdditionMaxSubsidyDynamic, tvFeatureSubsidy, tvHandOverInfo, tvHandOverSponsorInfo,
          tvMaxSubsidyAmount, tvRegularSubsidy, tvVestedSubsidy, view3);
    }
    // Example: if tv_vested_subsidy is absent, id still holds R.id.tv_vested_subsidy, and
    // getResourceName returns its full name in package:type/entry form, ending in
    // id/tv_vested_subsidy, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type of bind and of both
    // inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
