/*
 * Binds the guarantee_selection layout to thirteen typed child views under a LinearLayout root: a
 * button, two custom edit texts, an info image, three radio buttons and their radio group, four
 * text views and a plain view. inflate builds the tree and calls bind. bind checks the children in
 * a fixed order and builds the binding only when every one is present. The radio buttons and their
 * group are held as separate fields, so callers can reach either the group or one button directly.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

public final class FragmentGuaranteeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOsGrntSelection;

  /**
   * Typed as the app's CustomEditText, so the layout must declare that class at this id. Any other
   * view type there throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final CustomEditText etGuaranteeAmount;

  @NonNull
  public final CustomEditText etGuaranteePeriod;

  @NonNull
  public final ImageView guarenteSelectionInfo;

  @NonNull
  public final RadioButton rbEur;

  @NonNull
  public final RadioButton rbTl;

  @NonNull
  public final RadioButton rbUsd;

  @NonNull
  public final RadioGroup rgCurrency;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final View view73;

  /**
   * Private and reached only from bind, once all thirteen lookups have succeeded, so no field is
   * ever null.
   */
  private FragmentGuaranteeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOsGrntSelection, @NonNull CustomEditText etGuaranteeAmount,
      @NonNull CustomEditText etGuaranteePeriod, @NonNull ImageView guarenteSelectionInfo,
      @NonNull RadioButton rbEur, @NonNull RadioButton rbTl, @NonNull RadioButton rbUsd,
      @NonNull RadioGroup rgCurrency, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView114, @NonNull TextView textView117, @NonNull View view73) {
    this.rootView = rootView;
    this.btnOsGrntSelection = btnOsGrntSelection;
    this.etGuaranteeAmount = etGuaranteeAmount;
    this.etGuaranteePeriod = etGuaranteePeriod;
    this.guarenteSelectionInfo = guarenteSelectionInfo;
    this.rbEur = rbEur;
    this.rbTl = rbTl;
    this.rbUsd = rbUsd;
    this.rgCurrency = rgCurrency;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView117 = textView117;
    this.view73 = view73;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuaranteeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaranteeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root for bind. Attaching is done
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guarantee_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaranteeSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Order matters only for the error: the first missing id ends the search. If
      // btn_os_grnt_selection and rg_currency are both absent, only btn_os_grnt_selection is
      // named.
      id = R.id.btn_os_grnt_selection;
      Button btnOsGrntSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnOsGrntSelection == null) {
        break missingId;
      }

      id = R.id.et_guarantee_amount;
      CustomEditText etGuaranteeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGuaranteeAmount == null) {
        break missingId;
      }

      id = R.id.et_guarantee_period;
      CustomEditText etGuaranteePeriod = ViewBindings.findChildViewById(rootView, id);
      if (etGuaranteePeriod == null) {
        break missingId;
      }

      id = R.id.guarente_selection_info;
      ImageView guarenteSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (guarenteSelectionInfo == null) {
        break missingId;
      }

      id = R.id.rb_eur;
      RadioButton rbEur = ViewBindings.findChildViewById(rootView, id);
      if (rbEur == null) {
        break missingId;
      }

      id = R.id.rb_tl;
      RadioButton rbTl = ViewBindings.findChildViewById(rootView, id);
      if (rbTl == null) {
        break missingId;
      }

      id = R.id.rb_usd;
      RadioButton rbUsd = ViewBindings.findChildViewById(rootView, id);
      if (rbUsd == null) {
        break missingId;
      }

      // The group is looked up after its three buttons, and all four must be present.
      id = R.id.rg_currency;
      RadioGroup rgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrency == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.view73;
      View view73 = ViewBindings.findChildViewById(rootView, id);
      if (view73 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentGuaranteeSelectionBinding((LinearLayout) rootView, btnOsGrntSelection,
          etGuaranteeAmount, etGuaranteePeriod, guarenteSelectionInfo, rbEur, rbTl, rbUsd,
          rgCurrency, textView112, textView113, textView114, textView117, view73);
    }
    // id still holds the failing lookup's id here, and getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
