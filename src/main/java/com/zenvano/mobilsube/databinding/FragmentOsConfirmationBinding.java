/*
 * Binds the fragment_os_confirmation layout, a LinearLayout root with nineteen required child
 * views. They include a Button, a CheckBox, five RecyclerViews, seven LinearLayouts and five
 * TextViews. inflate creates the tree and delegates to bind. bind walks the IDs in a fixed order
 * and either passes every view it found to the private constructor or throws a
 * NullPointerException naming the first ID not found. The object stores only references, so each
 * field is the view that lives inside the tree returned by getRoot.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentOsConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID btn_os_confirm also appears in the sale-completed binding; each binding searches only
   * inside its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final Button btnOsConfirm;

  @NonNull
  public final CheckBox cbOsConfirm;

  /**
   * llC1 to llC5 come from ll_c_1 through ll_c_5; bind checks them in numeric order, so a missing
   * ll_c_3 is reported even if ll_c_4 and ll_c_5 are also absent.
   */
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
  public final LinearLayout llImportantInfo;

  @NonNull
  public final LinearLayout llLehtarInfo;

  @NonNull
  public final TextView osConfirmationPackageInfoText;

  @NonNull
  public final RecyclerView rvInsuredInfo;

  @NonNull
  public final RecyclerView rvOsConfirmLehtar;

  @NonNull
  public final RecyclerView rvOsCustomerInfo;

  @NonNull
  public final RecyclerView rvOsImportantInfo;

  @NonNull
  public final RecyclerView rvOsPaymentInfo;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView tvOsConfirm;

  @NonNull
  public final TextView tvOsDescription;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type, so
   * swapping two would still compile and put a view in the wrong field.
   */
  private FragmentOsConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnOsConfirm,
      @NonNull CheckBox cbOsConfirm, @NonNull LinearLayout llC1, @NonNull LinearLayout llC2,
      @NonNull LinearLayout llC3, @NonNull LinearLayout llC4, @NonNull LinearLayout llC5,
      @NonNull LinearLayout llImportantInfo, @NonNull LinearLayout llLehtarInfo,
      @NonNull TextView osConfirmationPackageInfoText, @NonNull RecyclerView rvInsuredInfo,
      @NonNull RecyclerView rvOsConfirmLehtar, @NonNull RecyclerView rvOsCustomerInfo,
      @NonNull RecyclerView rvOsImportantInfo, @NonNull RecyclerView rvOsPaymentInfo,
      @NonNull TextView textView108, @NonNull TextView textView97, @NonNull TextView tvOsConfirm,
      @NonNull TextView tvOsDescription) {
    this.rootView = rootView;
    this.btnOsConfirm = btnOsConfirm;
    this.cbOsConfirm = cbOsConfirm;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.llC3 = llC3;
    this.llC4 = llC4;
    this.llC5 = llC5;
    this.llImportantInfo = llImportantInfo;
    this.llLehtarInfo = llLehtarInfo;
    this.osConfirmationPackageInfoText = osConfirmationPackageInfoText;
    this.rvInsuredInfo = rvInsuredInfo;
    this.rvOsConfirmLehtar = rvOsConfirmLehtar;
    this.rvOsCustomerInfo = rvOsCustomerInfo;
    this.rvOsImportantInfo = rvOsImportantInfo;
    this.rvOsPaymentInfo = rvOsPaymentInfo;
    this.textView108 = textView108;
    this.textView97 = textView97;
    this.tvOsConfirm = tvOsConfirm;
    this.tvOsDescription = tvOsDescription;
  }

  /**
   * The LinearLayout return type holds because bind cast the root before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not built, and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind to cast; parent
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_os_confirmation, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all nineteen IDs below among its descendants.
   */
  @NonNull
  public static FragmentOsConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if textView97 is missing, the sixteen earlier lookups succeed, id holds
    // R.id.textView97 when the break happens, and tv_os_confirm and tv_os_description are never
    // looked up.
    missingId: {
      id = R.id.btn_os_confirm;
      Button btnOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOsConfirm == null) {
        break missingId;
      }

      id = R.id.cb_os_confirm;
      CheckBox cbOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbOsConfirm == null) {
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

      id = R.id.ll_important_info;
      LinearLayout llImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImportantInfo == null) {
        break missingId;
      }

      id = R.id.ll_lehtar_info;
      LinearLayout llLehtarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLehtarInfo == null) {
        break missingId;
      }

      id = R.id.os_confirmation_package_info_text;
      TextView osConfirmationPackageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (osConfirmationPackageInfoText == null) {
        break missingId;
      }

      // The five RecyclerViews are only found here; this binding sets no adapter or layout manager
      // on them.
      id = R.id.rv_insured_info;
      RecyclerView rvInsuredInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuredInfo == null) {
        break missingId;
      }

      id = R.id.rv_os_confirm_lehtar;
      RecyclerView rvOsConfirmLehtar = ViewBindings.findChildViewById(rootView, id);
      if (rvOsConfirmLehtar == null) {
        break missingId;
      }

      id = R.id.rv_os_customer_info;
      RecyclerView rvOsCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOsCustomerInfo == null) {
        break missingId;
      }

      id = R.id.rv_os_important_info;
      RecyclerView rvOsImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOsImportantInfo == null) {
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

      id = R.id.tv_os_confirm;
      TextView tvOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_os_description;
      TextView tvOsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOsDescription == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentOsConfirmationBinding((LinearLayout) rootView, btnOsConfirm, cbOsConfirm,
          llC1, llC2, llC3, llC4, llC5, llImportantInfo, llLehtarInfo, osConfirmationPackageInfoText,
          rvInsuredInfo, rvOsConfirmLehtar, rvOsCustomerInfo, rvOsImportantInfo, rvOsPaymentInfo,
          textView108, textView97, tvOsConfirm, tvOsDescription);
    }
    // The numeric ID is turned into its full resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
