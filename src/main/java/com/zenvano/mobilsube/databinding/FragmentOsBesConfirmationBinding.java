/*
 * Binds the views of the fragment_os_bes_confirmation layout to typed final fields, so callers can
 * reach its 26 required children without doing their own lookups. Both inflate overloads load that
 * layout and pass its root to bind. bind finds every child by id in a fixed order, then either
 * builds the binding through the private constructor or throws with the name of the first missing
 * id. The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentOsBesConfirmationBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a child found by bind, and each is non-null once construction
   * runs, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final Button btnOsConfirm;

  @NonNull
  public final CheckBox cbOsConfirm;

  @NonNull
  public final CheckBox cbOsConfirmChild;

  @NonNull
  public final CheckBox cbOsInformation;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final LinearLayout llC3;

  @NonNull
  public final LinearLayout llC4;

  @NonNull
  public final LinearLayout llC5;

  @NonNull
  public final LinearLayout llC6;

  @NonNull
  public final LinearLayout llC7;

  @NonNull
  public final LinearLayout llOsResult;

  @NonNull
  public final RecyclerView rvInsuredInfo;

  @NonNull
  public final RecyclerView rvOsCustomerInfo;

  @NonNull
  public final RecyclerView rvOsPaymentInfo;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView tvOsBesAddress;

  @NonNull
  public final TextView tvOsBesDescription;

  @NonNull
  public final TextView tvOsConIvt;

  @NonNull
  public final TextView tvOsConKvkk;

  @NonNull
  public final TextView tvOsConfirm;

  @NonNull
  public final TextView tvOsConfirmChild;

  @NonNull
  public final TextView tvOsInformation;

  @NonNull
  public final TextView tvOsResult;

  /**
   * Only stores references and does no checking; bind passes the views in the same order as the
   * fields are declared.
   */
  private FragmentOsBesConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnOsConfirm,
      @NonNull CheckBox cbOsConfirm, @NonNull CheckBox cbOsConfirmChild,
      @NonNull CheckBox cbOsInformation, @NonNull ImageView imageView40,
      @NonNull LinearLayout llC1, @NonNull LinearLayout llC2, @NonNull LinearLayout llC3,
      @NonNull LinearLayout llC4, @NonNull LinearLayout llC5, @NonNull LinearLayout llC6,
      @NonNull LinearLayout llC7, @NonNull LinearLayout llOsResult,
      @NonNull RecyclerView rvInsuredInfo, @NonNull RecyclerView rvOsCustomerInfo,
      @NonNull RecyclerView rvOsPaymentInfo, @NonNull TextView textView108,
      @NonNull TextView textView97, @NonNull TextView tvOsBesAddress,
      @NonNull TextView tvOsBesDescription, @NonNull TextView tvOsConIvt,
      @NonNull TextView tvOsConKvkk, @NonNull TextView tvOsConfirm,
      @NonNull TextView tvOsConfirmChild, @NonNull TextView tvOsInformation,
      @NonNull TextView tvOsResult) {
    this.rootView = rootView;
    this.btnOsConfirm = btnOsConfirm;
    this.cbOsConfirm = cbOsConfirm;
    this.cbOsConfirmChild = cbOsConfirmChild;
    this.cbOsInformation = cbOsInformation;
    this.imageView40 = imageView40;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.llC3 = llC3;
    this.llC4 = llC4;
    this.llC5 = llC5;
    this.llC6 = llC6;
    this.llC7 = llC7;
    this.llOsResult = llOsResult;
    this.rvInsuredInfo = rvInsuredInfo;
    this.rvOsCustomerInfo = rvOsCustomerInfo;
    this.rvOsPaymentInfo = rvOsPaymentInfo;
    this.textView108 = textView108;
    this.textView97 = textView97;
    this.tvOsBesAddress = tvOsBesAddress;
    this.tvOsBesDescription = tvOsBesDescription;
    this.tvOsConIvt = tvOsConIvt;
    this.tvOsConKvkk = tvOsConKvkk;
    this.tvOsConfirm = tvOsConfirm;
    this.tvOsConfirmChild = tvOsConfirmChild;
    this.tvOsInformation = tvOsInformation;
    this.tvOsResult = tvOsResult;
  }

  /**
   * Returns the same LinearLayout on every call: either the inflated layout root or the view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentOsBesConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This way parent only supplies layout
    // parameters for the root, and inflate returns the layout's own root instead of the parent,
    // which is what bind needs; attaching is done in the next step.
    View root = inflater.inflate(R.layout.fragment_os_bes_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsBesConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each assigns id before searching, so the reported id
      // is the first one absent. For example, if btn_os_confirm is found but cb_os_confirm is not,
      // the block exits with id set to cb_os_confirm and no later view is searched.
      id = R.id.btn_os_confirm;
      // The result is assigned without an explicit cast, so a view with this id but of another
      // class fails with ClassCastException here instead of reaching the null check.
      Button btnOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOsConfirm == null) {
        break missingId;
      }

      id = R.id.cb_os_confirm;
      CheckBox cbOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbOsConfirm == null) {
        break missingId;
      }

      id = R.id.cb_os_confirm_child;
      CheckBox cbOsConfirmChild = ViewBindings.findChildViewById(rootView, id);
      if (cbOsConfirmChild == null) {
        break missingId;
      }

      id = R.id.cb_os_information;
      CheckBox cbOsInformation = ViewBindings.findChildViewById(rootView, id);
      if (cbOsInformation == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.ll_c_1;
      LinearLayout llC1 = ViewBindings.findChildViewById(rootView, id);
      if (llC1 == null) {
        break missingId;
      }

      id = R.id.ll_c_2;
      LinearLayout llC2 = ViewBindings.findChildViewById(rootView, id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.ll_c_3;
      LinearLayout llC3 = ViewBindings.findChildViewById(rootView, id);
      if (llC3 == null) {
        break missingId;
      }

      id = R.id.ll_c_4;
      LinearLayout llC4 = ViewBindings.findChildViewById(rootView, id);
      if (llC4 == null) {
        break missingId;
      }

      id = R.id.ll_c_5;
      LinearLayout llC5 = ViewBindings.findChildViewById(rootView, id);
      if (llC5 == null) {
        break missingId;
      }

      id = R.id.ll_c_6;
      LinearLayout llC6 = ViewBindings.findChildViewById(rootView, id);
      if (llC6 == null) {
        break missingId;
      }

      id = R.id.ll_c_7;
      LinearLayout llC7 = ViewBindings.findChildViewById(rootView, id);
      if (llC7 == null) {
        break missingId;
      }

      id = R.id.ll_os_result;
      LinearLayout llOsResult = ViewBindings.findChildViewById(rootView, id);
      if (llOsResult == null) {
        break missingId;
      }

      id = R.id.rv_insured_info;
      RecyclerView rvInsuredInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuredInfo == null) {
        break missingId;
      }

      id = R.id.rv_os_customer_info;
      RecyclerView rvOsCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOsCustomerInfo == null) {
        break missingId;
      }

      id = R.id.rv_os_payment_info;
      RecyclerView rvOsPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOsPaymentInfo == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_address;
      TextView tvOsBesAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesAddress == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_description;
      TextView tvOsBesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesDescription == null) {
        break missingId;
      }

      id = R.id.tv_os_con_ivt;
      TextView tvOsConIvt = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConIvt == null) {
        break missingId;
      }

      id = R.id.tv_os_con_kvkk;
      TextView tvOsConKvkk = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConKvkk == null) {
        break missingId;
      }

      id = R.id.tv_os_confirm;
      TextView tvOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_os_confirm_child;
      TextView tvOsConfirmChild = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConfirmChild == null) {
        break missingId;
      }

      id = R.id.tv_os_information;
      TextView tvOsInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOsInformation == null) {
        break missingId;
      }

      id = R.id.tv_os_result;
      TextView tvOsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOsResult == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new FragmentOsBesConfirmationBinding((LinearLayout) rootView, btnOsConfirm,
          cbOsConfirm, cbOsConfirmChild, cbOsInformation, imageView40, llC1, llC2, llC3, llC4, llC5,
          llC6, llC7, llOsResult, rvInsuredInfo, rvOsCustomerInfo, rvOsPaymentInfo, textView108,
          textView97, tvOsBesAddress, tvOsBesDescription, tvOsConIvt, tvOsConKvkk, tvOsConfirm,
          tvOsConfirmChild, tvOsInformation, tvOsResult);
    }
    // Turns the numeric id left by the block into its full resource name in package:id/entry form,
    // so the message names the view, for example ending in id/cb_os_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a return value, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
