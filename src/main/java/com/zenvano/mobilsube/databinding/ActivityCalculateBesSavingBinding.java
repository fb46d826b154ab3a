/*
 * View binding for the activity_calculate_bes_saving layout. inflate builds the view tree from
 * that layout, adds it to a parent if asked, and passes its root to bind. bind looks up 29
 * children by id in a fixed order, wraps the included toolbar in a ToolbarMainBinding, and hands
 * everything to the private constructor. Callers then use the public final fields and getRoot. The
 * first lookup that comes back null stops bind with a NullPointerException that names that id, so
 * a partly filled binding is never returned.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_calculate_bes_saving. Every field is non-null
 * once bind() returns, because bind() throws as soon as one required view is missing.
 */
public final class ActivityCalculateBesSavingBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind casts its argument to ConstraintLayout only after every lookup
   * has succeeded, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCbsCalculate;

  @NonNull
  public final Button btnCbsFemale;

  @NonNull
  public final Button btnCbsMale;

  @NonNull
  public final EditText etCbsAmount;

  @NonNull
  public final EditText etCbsPremium;

  @NonNull
  public final ImageView ivCbsAgeArrow;

  @NonNull
  public final ImageView ivCbsFrequencyArrow;

  @NonNull
  public final ImageView ivCbsIncreaseRateArrow;

  @NonNull
  public final ImageView ivCbsPremiumInfo;

  @NonNull
  public final ImageView ivCbsProductArrow;

  @NonNull
  public final ImageView ivCbsRetireAgeArrow;

  /**
   * Holds the binding of the included toolbar rather than the view itself, so views inside the
   * toolbar layout are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCbsAgeText;

  @NonNull
  public final TextView tvCbsAmountInfo;

  @NonNull
  public final TextView tvCbsFrequency;

  @NonNull
  public final TextView tvCbsIncreaseRate;

  @NonNull
  public final TextView tvCbsProductText;

  @NonNull
  public final TextView tvCbsRetireAgeText;

  @NonNull
  public final TextView txCbsAgeLabel;

  @NonNull
  public final TextView txCbsAmountLabel;

  @NonNull
  public final TextView txCbsProductLabel;

  @NonNull
  public final TextView txCbsSexLabel;

  @NonNull
  public final ConstraintLayout vCbsAge;

  @NonNull
  public final ConstraintLayout vCbsFrequency;

  @NonNull
  public final ConstraintLayout vCbsGroup;

  @NonNull
  public final ConstraintLayout vCbsIncreaseRate;

  @NonNull
  public final ConstraintLayout vCbsProduct;

  @NonNull
  public final ConstraintLayout vCbsRetireAge;

  @NonNull
  public final ConstraintLayout vCbsSex;

  /**
   * Private, so instances come only from bind; it only stores each reference and does no checks of
   * its own, relying on bind for non-null arguments.
   */
  private ActivityCalculateBesSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCbsCalculate, @NonNull Button btnCbsFemale, @NonNull Button btnCbsMale,
      @NonNull EditText etCbsAmount, @NonNull EditText etCbsPremium,
      @NonNull ImageView ivCbsAgeArrow, @NonNull ImageView ivCbsFrequencyArrow,
      @NonNull ImageView ivCbsIncreaseRateArrow, @NonNull ImageView ivCbsPremiumInfo,
      @NonNull ImageView ivCbsProductArrow, @NonNull ImageView ivCbsRetireAgeArrow,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvCbsAgeText,
      @NonNull TextView tvCbsAmountInfo, @NonNull TextView tvCbsFrequency,
      @NonNull TextView tvCbsIncreaseRate, @NonNull TextView tvCbsProductText,
      @NonNull TextView tvCbsRetireAgeText, @NonNull TextView txCbsAgeLabel,
      @NonNull TextView txCbsAmountLabel, @NonNull TextView txCbsProductLabel,
      @NonNull TextView txCbsSexLabel, @NonNull ConstraintLayout vCbsAge,
      @NonNull ConstraintLayout vCbsFrequency, @NonNull ConstraintLayout vCbsGroup,
      @NonNull ConstraintLayout vCbsIncreaseRate, @NonNull ConstraintLayout vCbsProduct,
      @NonNull ConstraintLayout vCbsRetireAge, @NonNull ConstraintLayout vCbsSex) {
    this.rootView = rootView;
    this.btnCbsCalculate = btnCbsCalculate;
    this.btnCbsFemale = btnCbsFemale;
    this.btnCbsMale = btnCbsMale;
    this.etCbsAmount = etCbsAmount;
    this.etCbsPremium = etCbsPremium;
    this.ivCbsAgeArrow = ivCbsAgeArrow;
    this.ivCbsFrequencyArrow = ivCbsFrequencyArrow;
    this.ivCbsIncreaseRateArrow = ivCbsIncreaseRateArrow;
    this.ivCbsPremiumInfo = ivCbsPremiumInfo;
    this.ivCbsProductArrow = ivCbsProductArrow;
    this.ivCbsRetireAgeArrow = ivCbsRetireAgeArrow;
    this.toolbar = toolbar;
    this.tvCbsAgeText = tvCbsAgeText;
    this.tvCbsAmountInfo = tvCbsAmountInfo;
    this.tvCbsFrequency = tvCbsFrequency;
    this.tvCbsIncreaseRate = tvCbsIncreaseRate;
    this.tvCbsProductText = tvCbsProductText;
    this.tvCbsRetireAgeText = tvCbsRetireAgeText;
    this.txCbsAgeLabel = txCbsAgeLabel;
    this.txCbsAmountLabel = txCbsAmountLabel;
    this.txCbsProductLabel = txCbsProductLabel;
    this.txCbsSexLabel = txCbsSexLabel;
    this.vCbsAge = vCbsAge;
    this.vCbsFrequency = vCbsFrequency;
    this.vCbsGroup = vCbsGroup;
    this.vCbsIncreaseRate = vCbsIncreaseRate;
    this.vCbsProduct = vCbsProduct;
    this.vCbsRetireAge = vCbsRetireAge;
    this.vCbsSex = vCbsSex;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params and the caller must place the root, for example with setContentView.
   */
  @NonNull
  public static ActivityCalculateBesSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's layout params; the inflater never attaches the root, and
   * attachment happens below by hand when attachToParent is true.
   */
  @NonNull
  public static ActivityCalculateBesSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_calculate_bes_saving, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so that
    // combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Only searches the children of an already-inflated rootView and creates no views, so it also
   * works on a tree that did not come from inflate.
   */
  @NonNull
  public static ActivityCalculateBesSavingBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups run in alphabetical id order: if both et_cbs_amount and v_cbs_sex are missing, the
      // break comes at et_cbs_amount's check, so the message names et_cbs_amount.
      id = R.id.btn_cbs_calculate;
      // findChildViewById returns null when no child has this id; a view of another class with
      // this id fails here with a ClassCastException instead of reaching the null check.
      Button btnCbsCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCbsCalculate == null) {
        break missingId;
      }

      id = R.id.btn_cbs_female;
      Button btnCbsFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnCbsFemale == null) {
        break missingId;
      }

      id = R.id.btn_cbs_male;
      Button btnCbsMale = ViewBindings.findChildViewById(rootView, id);
      if (btnCbsMale == null) {
        break missingId;
      }

      id = R.id.et_cbs_amount;
      EditText etCbsAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCbsAmount == null) {
        break missingId;
      }

      id = R.id.et_cbs_premium;
      EditText etCbsPremium = ViewBindings.findChildViewById(rootView, id);
      if (etCbsPremium == null) {
        break missingId;
      }

      id = R.id.iv_cbs_age_arrow;
      ImageView ivCbsAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsAgeArrow == null) {
        break missingId;
      }

      id = R.id.iv_cbs_frequency_arrow;
      ImageView ivCbsFrequencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsFrequencyArrow == null) {
        break missingId;
      }

      id = R.id.iv_cbs_increase_rate_arrow;
      ImageView ivCbsIncreaseRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsIncreaseRateArrow == null) {
        break missingId;
      }

      id = R.id.iv_cbs_premium_info;
      ImageView ivCbsPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsPremiumInfo == null) {
        break missingId;
      }

      id = R.id.iv_cbs_product_arrow;
      ImageView ivCbsProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsProductArrow == null) {
        break missingId;
      }

      id = R.id.iv_cbs_retire_age_arrow;
      ImageView ivCbsRetireAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCbsRetireAgeArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the toolbar's binding is kept, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarMainBinding.bind propagates from this line, not from the throw
      // at the end of this method.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_cbs_age_text;
      TextView tvCbsAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsAgeText == null) {
        break missingId;
      }

      id = R.id.tv_cbs_amount_info;
      TextView tvCbsAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_cbs_frequency;
      TextView tvCbsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsFrequency == null) {
        break missingId;
      }

      id = R.id.tv_cbs_increase_rate;
      TextView tvCbsIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tv_cbs_product_text;
      TextView tvCbsProductText = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsProductText == null) {
        break missingId;
      }

      id = R.id.tv_cbs_retire_age_text;
      TextView tvCbsRetireAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCbsRetireAgeText == null) {
        break missingId;
      }

      id = R.id.tx_cbs_age_label;
      TextView txCbsAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCbsAgeLabel == null) {
        break missingId;
      }

      id = R.id.tx_cbs_amount_label;
      TextView txCbsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCbsAmountLabel == null) {
        break missingId;
      }

      id = R.id.tx_cbs_product_label;
      TextView txCbsProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCbsProductLabel == null) {
        break missingId;
      }

      id = R.id.tx_cbs_sex_label;
      TextView txCbsSexLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCbsSexLabel == null) {
        break missingId;
      }

      id = R.id.v_cbs_age;
      ConstraintLayout vCbsAge = ViewBindings.findChildViewById(rootView, id);
      if (vCbsAge == null) {
        break missingId;
      }

      id = R.id.v_cbs_frequency;
      ConstraintLayout vCbsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vCbsFrequency == null) {
        break missingId;
      }

      id = R.id.v_cbs_group;
      ConstraintLayout vCbsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vCbsGroup == null) {
        break missingId;
      }

      id = R.id.v_cbs_increase_rate;
      ConstraintLayout vCbsIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (vCbsIncreaseRate == null) {
        break missingId;
      }

      id = R.id.v_cbs_product;
      ConstraintLayout vCbsProduct = ViewBindings.findChildViewById(rootView, id);
      if (vCbsProduct == null) {
        break missingId;
      }

      id = R.id.v_cbs_retire_age;
      ConstraintLayout vCbsRetireAge = ViewBindings.findChildViewById(rootView, id);
      if (vCbsRetireAge == null) {
        break missingId;
      }

      // Last of the 29 lookups; getting past it means every required id was found.
      id = R.id.v_cbs_sex;
      ConstraintLayout vCbsSex = ViewBindings.findChildViewById(rootView, id);
      if (vCbsSex == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so a reordered argument would still
      // compile and put a view in the wrong field; this list must follow the constructor's order.
      return new ActivityCalculateBesSavingBinding((ConstraintLayout) rootView, btnCbsCalculate,
          btnCbsFemale, btnCbsMale, etCbsAmount, etCbsPremium, ivCbsAgeArrow, ivCbsFrequencyArrow,
          ivCbsIncreaseRateArrow, ivCbsPremiumInfo, ivCbsProductArrow, ivCbsRetireAgeArrow,
          binding_toolbar, tvCbsAgeText, tvCbsAmountInfo, tvCbsFrequency, tvCbsIncreaseRate,
          tvCbsProductText, tvCbsRetireAgeText, txCbsAgeLabel, txCbsAmountLabel, txCbsProductLabel,
          txCbsSexLabel, vCbsAge, vCbsFrequency, vCbsGroup, vCbsIncreaseRate, vCbsProduct,
          vCbsRetireAge, vCbsSex);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by a name of the form
    // package:id/v_cbs_sex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
