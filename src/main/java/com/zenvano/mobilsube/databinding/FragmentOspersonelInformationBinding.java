/*
 * Gives typed access to the views of the fragment_ospersonel_information layout, so callers can
 * skip repeated ID lookups. Both inflate methods end in bind, and a caller can also call bind
 * directly on a root view it has already inflated. bind looks up each required child by ID under
 * the root and stops at the first one it cannot find. If every lookup succeeds, it passes the
 * results to the private constructor, which only stores them. The included identity-upload section
 * is wrapped in its own binding object instead of being kept as a plain View, and the root is cast
 * to FrameLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

/**
 * Instances are immutable holders, and only bind creates one, after checking every child for null;
 * so each public field is non-null for the binding's whole life.
 */
public final class FragmentOspersonelInformationBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. bind fills it by casting its argument, so it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPerInfContunie;

  @NonNull
  public final CheckBox cbAddressInfo;

  @NonNull
  public final CheckBox cbContact;

  @NonNull
  public final CheckBox cbContactNew;

  @NonNull
  public final CheckBox cbHealthKvk;

  @NonNull
  public final CheckBox cbOsLife;

  @NonNull
  public final CheckBox cbProductKvk;

  @NonNull
  public final CustomTextView etOsAddress;

  @NonNull
  public final CustomEditText etOsMail;

  @NonNull
  public final CustomTextView etOsTel;

  @NonNull
  public final TextView etOsTelInfoText;

  /**
   * This holds a nested binding rather than a View, so the include's own children are reached
   * through this object's fields and not through this class.
   */
  @NonNull
  public final ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage;

  /**
   * This parent layout is found by its own ID, separately from the include it wraps, so the two
   * IDs must both exist in the layout.
   */
  @NonNull
  public final LinearLayout incIdentityUploadOnOsPersonalPageParentLayout;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactNew;

  @NonNull
  public final LinearLayout llHealthKvk;

  @NonNull
  public final LinearLayout llOsLife;

  @NonNull
  public final LinearLayout llProductKvk;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvHealthKvk;

  @NonNull
  public final TextView tvProductKvk;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtContactNew;

  @NonNull
  public final TextView txtOsLife;

  /**
   * The constructor is private, so bind's null checks are the only way into it. The argument order
   * must match the call at the end of bind exactly, because many arguments share a type and a
   * swapped pair would still compile.
   */
  private FragmentOspersonelInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPerInfContunie, @NonNull CheckBox cbAddressInfo,
      @NonNull CheckBox cbContact, @NonNull CheckBox cbContactNew, @NonNull CheckBox cbHealthKvk,
      @NonNull CheckBox cbOsLife, @NonNull CheckBox cbProductKvk,
      @NonNull CustomTextView etOsAddress, @NonNull CustomEditText etOsMail,
      @NonNull CustomTextView etOsTel, @NonNull TextView etOsTelInfoText,
      @NonNull ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage,
      @NonNull LinearLayout incIdentityUploadOnOsPersonalPageParentLayout,
      @NonNull LinearLayout llAddressInfo, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llContactNew, @NonNull LinearLayout llHealthKvk,
      @NonNull LinearLayout llOsLife, @NonNull LinearLayout llProductKvk,
      @NonNull TextView textView111, @NonNull TextView tvAddressInfo, @NonNull TextView tvHealthKvk,
      @NonNull TextView tvProductKvk, @NonNull TextView txtContact,
      @NonNull TextView txtContactNew, @NonNull TextView txtOsLife) {
    this.rootView = rootView;
    this.btnPerInfContunie = btnPerInfContunie;
    this.cbAddressInfo = cbAddressInfo;
    this.cbContact = cbContact;
    this.cbContactNew = cbContactNew;
    this.cbHealthKvk = cbHealthKvk;
    this.cbOsLife = cbOsLife;
    this.cbProductKvk = cbProductKvk;
    this.etOsAddress = etOsAddress;
    this.etOsMail = etOsMail;
    this.etOsTel = etOsTel;
    this.etOsTelInfoText = etOsTelInfoText;
    this.incIdentityUploadOnOsPersonalPage = incIdentityUploadOnOsPersonalPage;
    this.incIdentityUploadOnOsPersonalPageParentLayout = incIdentityUploadOnOsPersonalPageParentLayout;
    this.llAddressInfo = llAddressInfo;
    this.llContact = llContact;
    this.llContactNew = llContactNew;
    this.llHealthKvk = llHealthKvk;
    this.llOsLife = llOsLife;
    this.llProductKvk = llProductKvk;
    this.textView111 = textView111;
    this.tvAddressInfo = tvAddressInfo;
    this.tvHealthKvk = tvHealthKvk;
    this.tvProductKvk = tvProductKvk;
    this.txtContact = txtContact;
    this.txtContactNew = txtContactNew;
    this.txtOsLife = txtOsLife;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentOspersonelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no LayoutParams from a parent at inflation
    // time; the caller has to supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOspersonelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when it attaches. The parent is still passed so the
    // root's layout attributes turn into LayoutParams for that parent.
    View root = inflater.inflate(R.layout.fragment_ospersonel_information, parent, false);
    // When attachToParent is true, the parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOspersonelInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the ID
    // that was just tried, which the code after the block turns into the error message. Reaching
    // the return statement means every lookup succeeded.
    missingId: {
      // id is reassigned before every lookup so that a break always reports the view that was
      // missing, not an earlier one.
      id = R.id.btn_per_inf_contunie;
      // The generic result is cast to the local's declared type at this assignment. A view of a
      // different class under this ID therefore fails with a ClassCastException, not with the
      // missing-view error below.
      Button btnPerInfContunie = ViewBindings.findChildViewById(rootView, id);
      if (btnPerInfContunie == null) {
        break missingId;
      }

      id = R.id.cb_address_info;
      CheckBox cbAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressInfo == null) {
        break missingId;
      }

      id = R.id.cb_contact;
      CheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.cb_contact_new;
      CheckBox cbContactNew = ViewBindings.findChildViewById(rootView, id);
      if (cbContactNew == null) {
        break missingId;
      }

      id = R.id.cb_health_kvk;
      CheckBox cbHealthKvk = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthKvk == null) {
        break missingId;
      }

      id = R.id.cb_os_life;
      CheckBox cbOsLife = ViewBindings.findChildViewById(rootView, id);
      if (cbOsLife == null) {
        break missingId;
      }

      id = R.id.cb_product_kvk;
      CheckBox cbProductKvk = ViewBindings.findChildViewById(rootView, id);
      if (cbProductKvk == null) {
        break missingId;
      }

      id = R.id.et_os_address;
      CustomTextView etOsAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOsAddress == null) {
        break missingId;
      }

      id = R.id.et_os_mail;
      CustomEditText etOsMail = ViewBindings.findChildViewById(rootView, id);
      if (etOsMail == null) {
        break missingId;
      }

      id = R.id.et_os_tel;
      CustomTextView etOsTel = ViewBindings.findChildViewById(rootView, id);
      if (etOsTel == null) {
        break missingId;
      }

      id = R.id.et_os_tel_info_text;
      TextView etOsTelInfoText = ViewBindings.findChildViewById(rootView, id);
      if (etOsTelInfoText == null) {
        break missingId;
      }

      id = R.id.inc_identity_upload_on_os_personal_page;
      // Only the include's root is checked for presence here. It is held as a plain View until the
      // next line wraps it.
      View incIdentityUploadOnOsPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (incIdentityUploadOnOsPersonalPage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error from inside the include
      // shows up even if views later in this method are also missing.
      ItemIdentityUploadOnOsPersonalPageBinding binding_incIdentityUploadOnOsPersonalPage = ItemIdentityUploadOnOsPersonalPageBinding.bind(incIdentityUploadOnOsPersonalPage);

      id = R.id.inc_identity_upload_on_os_personal_page_parent_layout;
      LinearLayout incIdentityUploadOnOsPersonalPageParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (incIdentityUploadOnOsPersonalPageParentLayout == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_new;
      LinearLayout llContactNew = ViewBindings.findChildViewById(rootView, id);
      if (llContactNew == null) {
        break missingId;
      }

      id = R.id.ll_health_kvk;
      LinearLayout llHealthKvk = ViewBindings.findChildViewById(rootView, id);
      if (llHealthKvk == null) {
        break missingId;
      }

      id = R.id.ll_os_life;
      LinearLayout llOsLife = ViewBindings.findChildViewById(rootView, id);
      if (llOsLife == null) {
        break missingId;
      }

      id = R.id.ll_product_kvk;
      LinearLayout llProductKvk = ViewBindings.findChildViewById(rootView, id);
      if (llProductKvk == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_health_kvk;
      TextView tvHealthKvk = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthKvk == null) {
        break missingId;
      }

      id = R.id.tv_product_kvk;
      TextView tvProductKvk = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKvk == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_contact_new;
      TextView txtContactNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNew == null) {
        break missingId;
      }

      id = R.id.txt_os_life;
      TextView txtOsLife = ViewBindings.findChildViewById(rootView, id);
      if (txtOsLife == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups have passed, so a root of another
      // class gets through every ID check and then throws ClassCastException here.
      return new FragmentOspersonelInformationBinding((FrameLayout) rootView, btnPerInfContunie,
          cbAddressInfo, cbContact, cbContactNew, cbHealthKvk, cbOsLife, cbProductKvk, etOsAddress,
          etOsMail, etOsTel, etOsTelInfoText, binding_incIdentityUploadOnOsPersonalPage,
          incIdentityUploadOnOsPersonalPageParentLayout, llAddressInfo, llContact, llContactNew,
          llHealthKvk, llOsLife, llProductKvk, textView111, tvAddressInfo, tvHealthKvk,
          tvProductKvk, txtContact, txtContactNew, txtOsLife);
    }
    // getResourceName turns the numeric ID back into its full resource name. For example, if the
    // cb_contact lookup failed, the message ends with the id/cb_contact entry. The call itself
    // throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
