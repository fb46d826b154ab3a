/*
 * Gives typed access to the views of the fragment_os_bes_child_info layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind resolves seventeen child
 * IDs in order and wraps the included identity-upload section in its own
 * ItemIdentityUploadOnOsPersonalPageBinding. It constructs the instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class FragmentOsBesChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOsChildInfoContinue;

  /**
   * The layout has both an edit field and a plain TextView under separate birth-place IDs, and
   * bind requires both.
   */
  @NonNull
  public final CustomEditText etOsBesChildBirthPlace;

  @NonNull
  public final CustomEditText etOsBesChildFatherName;

  @NonNull
  public final CustomEditText etOsBesChildId;

  @NonNull
  public final CustomEditText etOsBesChildMail;

  @NonNull
  public final CustomEditText etOsBesChildMotherName;

  @NonNull
  public final CustomEditText etOsBesChildName;

  @NonNull
  public final CustomEditText etOsBesChildPhone;

  @NonNull
  public final CustomEditText etOsBesChildSerial;

  @NonNull
  public final CustomEditText etOsBesChildSurname;

  /**
   * Holds a nested binding rather than a View: bind finds the include's root by ID and passes it
   * to ItemIdentityUploadOnOsPersonalPageBinding.bind, and the result is stored here.
   */
  @NonNull
  public final ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage;

  @NonNull
  public final ImageView ivOsSerialInfo;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgOsBesChildMaritalStatus;

  @NonNull
  public final CustomTextView tvOsBesChildBirthDate;

  @NonNull
  public final TextView tvOsBesChildBirthPlace;

  /**
   * Receives the nested binding already built, so construction does no lookups of its own.
   */
  private FragmentOsBesChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOsChildInfoContinue, @NonNull CustomEditText etOsBesChildBirthPlace,
      @NonNull CustomEditText etOsBesChildFatherName, @NonNull CustomEditText etOsBesChildId,
      @NonNull CustomEditText etOsBesChildMail, @NonNull CustomEditText etOsBesChildMotherName,
      @NonNull CustomEditText etOsBesChildName, @NonNull CustomEditText etOsBesChildPhone,
      @NonNull CustomEditText etOsBesChildSerial, @NonNull CustomEditText etOsBesChildSurname,
      @NonNull ItemIdentityUploadOnOsPersonalPageBinding incIdentityUploadOnOsPersonalPage,
      @NonNull ImageView ivOsSerialInfo, @NonNull RadioButton rbMarried,
      @NonNull RadioButton rbSingle, @NonNull RadioGroup rgOsBesChildMaritalStatus,
      @NonNull CustomTextView tvOsBesChildBirthDate, @NonNull TextView tvOsBesChildBirthPlace) {
    this.rootView = rootView;
    this.btnOsChildInfoContinue = btnOsChildInfoContinue;
    this.etOsBesChildBirthPlace = etOsBesChildBirthPlace;
    this.etOsBesChildFatherName = etOsBesChildFatherName;
    this.etOsBesChildId = etOsBesChildId;
    this.etOsBesChildMail = etOsBesChildMail;
    this.etOsBesChildMotherName = etOsBesChildMotherName;
    this.etOsBesChildName = etOsBesChildName;
    this.etOsBesChildPhone = etOsBesChildPhone;
    this.etOsBesChildSerial = etOsBesChildSerial;
    this.etOsBesChildSurname = etOsBesChildSurname;
    this.incIdentityUploadOnOsPersonalPage = incIdentityUploadOnOsPersonalPage;
    this.ivOsSerialInfo = ivOsSerialInfo;
    this.rbMarried = rbMarried;
    this.rbSingle = rbSingle;
    this.rgOsBesChildMaritalStatus = rgOsBesChildMaritalStatus;
    this.tvOsBesChildBirthDate = tvOsBesChildBirthDate;
    this.tvOsBesChildBirthPlace = tvOsBesChildBirthPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsBesChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root. Attachment is done by hand
    // below, so bind always searches this layout's own tree.
    View root = inflater.inflate(R.layout.fragment_os_bes_child_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsBesChildInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed check skips the return and falls through to the throw, with id left
    // at the last ID assigned. For example, if every view up to rb_married is found but rb_single
    // is missing, id equals R.id.rb_single and the message names it.
    missingId: {
      id = R.id.btn_os_child_info_continue;
      Button btnOsChildInfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnOsChildInfoContinue == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_birth_place;
      CustomEditText etOsBesChildBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildBirthPlace == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_father_name;
      CustomEditText etOsBesChildFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildFatherName == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_id;
      CustomEditText etOsBesChildId = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildId == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_mail;
      CustomEditText etOsBesChildMail = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildMail == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_mother_name;
      CustomEditText etOsBesChildMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildMotherName == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_name;
      CustomEditText etOsBesChildName = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildName == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_phone;
      CustomEditText etOsBesChildPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildPhone == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_serial;
      CustomEditText etOsBesChildSerial = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildSerial == null) {
        break missingId;
      }

      id = R.id.et_os_bes_child_surname;
      CustomEditText etOsBesChildSurname = ViewBindings.findChildViewById(rootView, id);
      if (etOsBesChildSurname == null) {
        break missingId;
      }

      // Only the include's root is checked here, as a plain View. Whatever is missing inside it is
      // handled by the nested bind, not by this block's break.
      id = R.id.inc_identity_upload_on_os_personal_page;
      View incIdentityUploadOnOsPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (incIdentityUploadOnOsPersonalPage == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind has already run even if a later
      // ID, such as rg_os_bes_child_maritalStatus, turns out to be missing and this method throws.
      ItemIdentityUploadOnOsPersonalPageBinding binding_incIdentityUploadOnOsPersonalPage = ItemIdentityUploadOnOsPersonalPageBinding.bind(incIdentityUploadOnOsPersonalPage);

      id = R.id.iv_os_serial_info;
      ImageView ivOsSerialInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOsSerialInfo == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = ViewBindings.findChildViewById(rootView, id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg_os_bes_child_maritalStatus;
      RadioGroup rgOsBesChildMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgOsBesChildMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_child_birth_date;
      CustomTextView tvOsBesChildBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesChildBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_os_bes_child_birth_place;
      TextView tvOsBesChildBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOsBesChildBirthPlace == null) {
        break missingId;
      }

      // The cast comes after all seventeen lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentOsBesChildInfoBinding((LinearLayout) rootView, btnOsChildInfoContinue,
          etOsBesChildBirthPlace, etOsBesChildFatherName, etOsBesChildId, etOsBesChildMail,
          etOsBesChildMotherName, etOsBesChildName, etOsBesChildPhone, etOsBesChildSerial,
          etOsBesChildSurname, binding_incIdentityUploadOnOsPersonalPage, ivOsSerialInfo, rbMarried,
          rbSingle, rgOsBesChildMaritalStatus, tvOsBesChildBirthDate, tvOsBesChildBirthPlace);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the message. If
    // the ID is unknown to the resources, getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound instance or this exception, never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
