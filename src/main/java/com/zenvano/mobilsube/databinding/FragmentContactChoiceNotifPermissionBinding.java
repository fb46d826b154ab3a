/*
 * Holds typed references to the views of the fragment_contact_choice_notif_permission layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order. It either builds an immutable holder
 * rooted in a LinearLayout or throws a NullPointerException that names the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContactChoiceNotifPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoSettings;

  @NonNull
  public final CheckBox cbKvkkApproval;

  /**
   * Same object as rootView: bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout itemContactChoiceBaseLayout;

  @NonNull
  public final LinearLayout kvkkApprovalLayout;

  @NonNull
  public final TextView txtKvkkInformationText;

  @NonNull
  public final TextView txtKvkkTitle;

  private FragmentContactChoiceNotifPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoSettings, @NonNull CheckBox cbKvkkApproval,
      @NonNull LinearLayout itemContactChoiceBaseLayout, @NonNull LinearLayout kvkkApprovalLayout,
      @NonNull TextView txtKvkkInformationText, @NonNull TextView txtKvkkTitle) {
    this.rootView = rootView;
    this.btnGoSettings = btnGoSettings;
    this.cbKvkkApproval = cbKvkkApproval;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.kvkkApprovalLayout = kvkkApprovalLayout;
    this.txtKvkkInformationText = txtKvkkInformationText;
    this.txtKvkkTitle = txtKvkkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static FragmentContactChoiceNotifPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only supplies layout params. The root is
   * then added by hand, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentContactChoiceNotifPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_choice_notif_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChoiceNotifPermissionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Every step sets id before searching, so a break leaves id naming the view that failed.
    // Lookups stop at the first absent view: with both btn_go_settings and cb_kvkk_approval
    // missing, only btn_go_settings is reported.
    missingId: {
      id = R.id.btn_go_settings;
      Button btnGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSettings == null) {
        break missingId;
      }

      id = R.id.cb_kvkk_approval;
      CheckBox cbKvkkApproval = ViewBindings.findChildViewById(rootView, id);
      if (cbKvkkApproval == null) {
        break missingId;
      }

      // The cast sits after two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both earlier views were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.kvkk_approval_layout;
      LinearLayout kvkkApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (kvkkApprovalLayout == null) {
        break missingId;
      }

      id = R.id.txt_kvkk_information_text;
      TextView txtKvkkInformationText = ViewBindings.findChildViewById(rootView, id);
      if (txtKvkkInformationText == null) {
        break missingId;
      }

      id = R.id.txt_kvkk_title;
      TextView txtKvkkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtKvkkTitle == null) {
        break missingId;
      }

      return new FragmentContactChoiceNotifPermissionBinding((LinearLayout) rootView, btnGoSettings,
          cbKvkkApproval, root, kvkkApprovalLayout, txtKvkkInformationText, txtKvkkTitle);
    }
    // Reached only by a break. getResourceName turns the failed id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
