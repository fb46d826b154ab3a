/*
 * Holds typed references to the views of the fragment_osbes_personel_information layout, whose
 * root is a FrameLayout, including a nested binding for an included identity-upload layout.
 * inflate inflates the layout and passes its root to bind. bind looks up the thirteen children in
 * field order and either returns a binding with every reference set or throws, naming the first
 * view it could not find. The included layout is exposed as its own binding object, and a
 * LinearLayout under a separate id sits alongside it.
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

public final class FragmentOsbesPersonelInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPerInfContunie;

  @NonNull
  public final CheckBox cbContact;

  @NonNull
  public final CheckBox cbOsBesKvk;

  @NonNull
  public final CustomEditText etOsMail;

  @NonNull
  public final CustomTextView etOsTel;

  /**
   * This holds a binding for the included layout, not a raw view, so the views inside that include
   * are reached through its fields.
   */
  @NonNull
  public final ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage;

  /**
   * Looked up under its own id, separate from the include's, so this is an independent view
   * reference and not the included layout's root.
   */
  @NonNull
  public final LinearLayout incIdentityUploadOnOsPersonalPageParent;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llOsLife;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvOsBesKvkk;

  /**
   * Private, and bind is its only caller, so all fourteen arguments, root included, are non-null
   * views or the nested binding.
   */
  private FragmentOsbesPersonelInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPerInfContunie, @NonNull CheckBox cbContact, @NonNull CheckBox cbOsBesKvk,
      @NonNull CustomEditText etOsMail, @NonNull CustomTextView etOsTel,
      @NonNull ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage,
      @NonNull LinearLayout incIdentityUploadOnOsPersonalPageParent,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llOsLife,
      @NonNull TextView textView111, @NonNull TextView textView124, @NonNull TextView tvContact,
      @NonNull TextView tvOsBesKvkk) {
    this.rootView = rootView;
    this.btnPerInfContunie = btnPerInfContunie;
    this.cbContact = cbContact;
    this.cbOsBesKvk = cbOsBesKvk;
    this.etOsMail = etOsMail;
    this.etOsTel = etOsTel;
    this.incIdentityUploadOnOsPersonalPage = incIdentityUploadOnOsPersonalPage;
    this.incIdentityUploadOnOsPersonalPageParent = incIdentityUploadOnOsPersonalPageParent;
    this.llContact = llContact;
    this.llOsLife = llOsLife;
    this.textView111 = textView111;
    this.textView124 = textView124;
    this.tvContact = tvContact;
    this.tvOsBesKvkk = tvOsBesKvkk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsbesPersonelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsbesPersonelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself. A given parent only supplies layout
    // params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_osbes_personel_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsbesPersonelInformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id holding the failing id.
    // For example, a layout missing both cb_contact and tv_contact reports only cb_contact.
    missingId: {
      id = R.id.btn_per_inf_contunie;
      Button btnPerInfContunie = ViewBindings.findChildViewById(rootView, id);
      if (btnPerInfContunie == null) {
        break missingId;
      }

      id = R.id.cb_contact;
      CheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.cb_os_bes_kvk;
      CheckBox cbOsBesKvk = ViewBindings.findChildViewById(rootView, id);
      if (cbOsBesKvk == null) {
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

      id = R.id.inc_identity_upload_on_os_personal_page;
      // The include is fetched as a plain View because its type is whatever root the included
      // layout declares; only its presence is checked here.
      View incIdentityUploadOnOsPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (incIdentityUploadOnOsPersonalPage == null) {
        break missingId;
      }
      // Binding the included root is handed to that layout's own bind. Any exception it throws
      // propagates straight out instead of reaching the missingId report below.
      ItemIdentityUploadOnOsPersonalPageBinding binding_incIdentityUploadOnOsPersonalPage = ItemIdentityUploadOnOsPersonalPageBinding.bind(incIdentityUploadOnOsPersonalPage);

      id = R.id.inc_identity_upload_on_os_personal_page_parent;
      LinearLayout incIdentityUploadOnOsPersonalPageParent = ViewBindings.findChildViewById(rootView, id);
      if (incIdentityUploadOnOsPersonalPageParent == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_os_life;
      LinearLayout llOsLife = ViewBindings.findChildViewById(rootView, id);
      if (llOsLife == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_kvkk;
      TextView tvOsBesKvkk = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesKvkk == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, and the constructor receives the nested binding
      // rather than the raw include view.
      return new FragmentOsbesPersonelInformationBinding((FrameLayout) rootView, btnPerInfContunie,
          cbContact, cbOsBesKvk, etOsMail, etOsTel, binding_incIdentityUploadOnOsPersonalPage,
          incIdentityUploadOnOsPersonalPageParent, llContact, llOsLife, textView111, textView124,
          tvContact, tvOsBesKvkk);
    }
    // The only way past the block without returning is a break, so id here is always the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
