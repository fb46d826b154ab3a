/*
 * Binds the views of the activity_profile_contact_add_update layout to typed final fields, so
 * callers reach the save button, mail and phone inputs, visibility groups, labels and the nested
 * toolbar binding without repeated lookups. The static inflate methods build the view tree and
 * pass it to bind, or a caller can hand bind a tree it already holds. bind resolves each id in a
 * fixed sequence, then either builds the object from all the results or throws on the first one it
 * cannot find. After construction an instance only holds references and does no further work.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileContactAddUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so this field is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileContactAddUpdSave;

  @NonNull
  public final EditText etContactMail;

  @NonNull
  public final EditText etContactPhone;

  /**
   * Typed as TextView, not EditText, so callers get only TextView methods here despite the et
   * prefix.
   */
  @NonNull
  public final TextView etContactPhoneCountryCode;

  @NonNull
  public final EditText etContactPhoneDahili;

  /**
   * Constraint layout Group: a visibility change on the group is applied to each view it
   * references in the layout, so mail or phone inputs change together.
   */
  @NonNull
  public final Group groupMail;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupPhoneWork;

  @NonNull
  public final ImageView ivContactPhoneCountryCodeArrow;

  @NonNull
  public final ImageView ivContactTypeArrow;

  @NonNull
  public final NestedScrollView profileContactAddUpdScroll;

  /**
   * A nested binding rather than a raw view: bind finds the toolbar view and wraps it with
   * ToolbarMainBinding.bind.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvContactTypeText;

  @NonNull
  public final TextView txContactDahiliLabel;

  @NonNull
  public final TextView txContactLabel;

  @NonNull
  public final TextView txContactPhoneCountryCodeLabel;

  @NonNull
  public final TextView txContactTypeLabel;

  @NonNull
  public final ConstraintLayout vContactPhoneCountryCode;

  @NonNull
  public final ConstraintLayout vContactType;

  @NonNull
  public final ConstraintLayout vProfileContactAddUpdGroup;

  /**
   * Private, so the only instances come from bind, which has already null-checked every argument;
   * the body just stores them.
   */
  private ActivityProfileContactAddUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileContactAddUpdSave, @NonNull EditText etContactMail,
      @NonNull EditText etContactPhone, @NonNull TextView etContactPhoneCountryCode,
      @NonNull EditText etContactPhoneDahili, @NonNull Group groupMail,
      @NonNull Group groupPhone, @NonNull Group groupPhoneWork,
      @NonNull ImageView ivContactPhoneCountryCodeArrow, @NonNull ImageView ivContactTypeArrow,
      @NonNull NestedScrollView profileContactAddUpdScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvContactTypeText, @NonNull TextView txContactDahiliLabel,
      @NonNull TextView txContactLabel, @NonNull TextView txContactPhoneCountryCodeLabel,
      @NonNull TextView txContactTypeLabel,
      @NonNull ConstraintLayout vContactPhoneCountryCode, @NonNull ConstraintLayout vContactType,
      @NonNull ConstraintLayout vProfileContactAddUpdGroup) {
    this.rootView = rootView;
    this.btnProfileContactAddUpdSave = btnProfileContactAddUpdSave;
    this.etContactMail = etContactMail;
    this.etContactPhone = etContactPhone;
    this.etContactPhoneCountryCode = etContactPhoneCountryCode;
    this.etContactPhoneDahili = etContactPhoneDahili;
    this.groupMail = groupMail;
    this.groupPhone = groupPhone;
    this.groupPhoneWork = groupPhoneWork;
    this.ivContactPhoneCountryCodeArrow = ivContactPhoneCountryCodeArrow;
    this.ivContactTypeArrow = ivContactTypeArrow;
    this.profileContactAddUpdScroll = profileContactAddUpdScroll;
    this.toolbar = toolbar;
    this.tvContactTypeText = tvContactTypeText;
    this.txContactDahiliLabel = txContactDahiliLabel;
    this.txContactLabel = txContactLabel;
    this.txContactPhoneCountryCodeLabel = txContactPhoneCountryCodeLabel;
    this.txContactTypeLabel = txContactTypeLabel;
    this.vContactPhoneCountryCode = vContactPhoneCountryCode;
    this.vContactType = vContactType;
    this.vProfileContactAddUpdGroup = vProfileContactAddUpdGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileContactAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout attributes are not turned into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContactAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent. Attaching here would make inflate return parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_profile_contact_add_update, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContactAddUpdateBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out and skips construction, and only the success path
    // returns from inside it.
    missingId: {
      id = R.id.btn_profile_contact_add_upd_save;
      // Each lookup searches the tree under rootView by id and returns null on no match. The order
      // is fixed, so when several ids are absent only the first in this sequence is reported.
      Button btnProfileContactAddUpdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileContactAddUpdSave == null) {
        break missingId;
      }

      id = R.id.et_contact_mail;
      EditText etContactMail = ViewBindings.findChildViewById(rootView, id);
      if (etContactMail == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_phone_country_code;
      TextView etContactPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.et_contact_phone_dahili;
      EditText etContactPhoneDahili = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhoneDahili == null) {
        break missingId;
      }

      id = R.id.group_mail;
      Group groupMail = ViewBindings.findChildViewById(rootView, id);
      if (groupMail == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_phone_work;
      Group groupPhoneWork = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneWork == null) {
        break missingId;
      }

      id = R.id.iv_contact_phone_country_code_arrow;
      ImageView ivContactPhoneCountryCodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPhoneCountryCodeArrow == null) {
        break missingId;
      }

      id = R.id.iv_contact_type_arrow;
      ImageView ivContactTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactTypeArrow == null) {
        break missingId;
      }

      id = R.id.profile_contact_add_upd_scroll;
      NestedScrollView profileContactAddUpdScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileContactAddUpdScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped only after the null check; any exception from
      // ToolbarMainBinding.bind passes straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_contact_type_text;
      TextView tvContactTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeText == null) {
        break missingId;
      }

      id = R.id.tx_contact_dahili_label;
      TextView txContactDahiliLabel = ViewBindings.findChildViewById(rootView, id);
      if (txContactDahiliLabel == null) {
        break missingId;
      }

      id = R.id.tx_contact_label;
      TextView txContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (txContactLabel == null) {
        break missingId;
      }

      id = R.id.tx_contact_phone_country_code_label;
      TextView txContactPhoneCountryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txContactPhoneCountryCodeLabel == null) {
        break missingId;
      }

      id = R.id.tx_contact_type_label;
      TextView txContactTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txContactTypeLabel == null) {
        break missingId;
      }

      id = R.id.v_contact_phone_country_code;
      ConstraintLayout vContactPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (vContactPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.v_contact_type;
      ConstraintLayout vContactType = ViewBindings.findChildViewById(rootView, id);
      if (vContactType == null) {
        break missingId;
      }

      id = R.id.v_profile_contact_add_upd_group;
      ConstraintLayout vProfileContactAddUpdGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileContactAddUpdGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityProfileContactAddUpdateBinding((ConstraintLayout) rootView,
          btnProfileContactAddUpdSave, etContactMail, etContactPhone, etContactPhoneCountryCode,
          etContactPhoneDahili, groupMail, groupPhone, groupPhoneWork,
          ivContactPhoneCountryCodeArrow, ivContactTypeArrow, profileContactAddUpdScroll,
          binding_toolbar, tvContactTypeText, txContactDahiliLabel, txContactLabel,
          txContactPhoneCountryCodeLabel, txContactTypeLabel, vContactPhoneCountryCode,
          vContactType, vProfileContactAddUpdGroup);
    }
    // This String local is separate from the block label of the same name. getResourceName gives
    // the package:type/name form, e.g. com.zenvano.mobilsube:id/group_phone when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked NullPointerException carrying the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
