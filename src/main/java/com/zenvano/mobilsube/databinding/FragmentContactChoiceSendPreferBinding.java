/*
 * Binds the fragment_contact_choice_send_prefer layout, rooted in a ConstraintLayout, to typed
 * fields. The fields are text views, a switch, a plain view, a RecyclerView and two nested
 * ItemProfileContactBinding holders for included rows. inflate creates the view tree and hands it
 * to bind. bind resolves nine children in a fixed order and binds the two included roots through
 * ItemProfileContactBinding.bind. It then returns the holder or throws a NullPointerException
 * naming the first id not found. Every field is final and set once in the private constructor, so
 * a holder refers only to the tree it was bound from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentContactChoiceSendPreferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityProfileContactInfoAnayorumContent;

  @NonNull
  public final SwitchMaterial activityProfileContactInfoAnayorumSwitch;

  @NonNull
  public final TextView activityProfileContactInfoAnayorumText;

  @NonNull
  public final TextView activityProfileContactInfoAnayorumTitle;

  @NonNull
  public final TextView activityProfileContactInfoRegularInfoTitle;

  /**
   * Typed only as View, so whatever view class carries this id passes bind unchanged.
   */
  @NonNull
  public final View activityProfileContactInfoRegularInfoView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout itemContactChoiceBaseLayout;

  @NonNull
  public final RecyclerView itemContactChoiceTitleRecycBes;

  /**
   * Nested holder for the mail row's included layout. Its inner views are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final ItemProfileContactBinding itemProfileContactMail;

  @NonNull
  public final ItemProfileContactBinding itemProfileContactPhone;

  private FragmentContactChoiceSendPreferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityProfileContactInfoAnayorumContent,
      @NonNull SwitchMaterial activityProfileContactInfoAnayorumSwitch,
      @NonNull TextView activityProfileContactInfoAnayorumText,
      @NonNull TextView activityProfileContactInfoAnayorumTitle,
      @NonNull TextView activityProfileContactInfoRegularInfoTitle,
      @NonNull View activityProfileContactInfoRegularInfoView,
      @NonNull ConstraintLayout itemContactChoiceBaseLayout,
      @NonNull RecyclerView itemContactChoiceTitleRecycBes,
      @NonNull ItemProfileContactBinding itemProfileContactMail,
      @NonNull ItemProfileContactBinding itemProfileContactPhone) {
    this.rootView = rootView;
    this.activityProfileContactInfoAnayorumContent = activityProfileContactInfoAnayorumContent;
    this.activityProfileContactInfoAnayorumSwitch = activityProfileContactInfoAnayorumSwitch;
    this.activityProfileContactInfoAnayorumText = activityProfileContactInfoAnayorumText;
    this.activityProfileContactInfoAnayorumTitle = activityProfileContactInfoAnayorumTitle;
    this.activityProfileContactInfoRegularInfoTitle = activityProfileContactInfoRegularInfoTitle;
    this.activityProfileContactInfoRegularInfoView = activityProfileContactInfoRegularInfoView;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.itemContactChoiceTitleRecycBes = itemContactChoiceTitleRecycBes;
    this.itemProfileContactMail = itemProfileContactMail;
    this.itemProfileContactPhone = itemProfileContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params from XML are not generated and
   * nothing is attached.
   */
  @NonNull
  public static FragmentContactChoiceSendPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so parent only supplies layout params. The root is then added by
   * hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentContactChoiceSendPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_choice_send_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChoiceSendPreferBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Every lookup assigns id before searching, so on a break id still identifies the failed view.
    // Only the first absent view in this order is ever reported.
    missingId: {
      id = R.id.activity_profile_contact_info_anayorum_content;
      // findChildViewById is generic, so its result is cast on assignment. A different view class
      // under this id throws ClassCastException rather than the missing-view error.
      TextView activityProfileContactInfoAnayorumContent = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoAnayorumContent == null) {
        break missingId;
      }

      id = R.id.activity_profile_contact_info_anayorum_switch;
      SwitchMaterial activityProfileContactInfoAnayorumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoAnayorumSwitch == null) {
        break missingId;
      }

      id = R.id.activity_profile_contact_info_anayorum_text;
      TextView activityProfileContactInfoAnayorumText = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoAnayorumText == null) {
        break missingId;
      }

      id = R.id.activity_profile_contact_info_anayorum_title;
      TextView activityProfileContactInfoAnayorumTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoAnayorumTitle == null) {
        break missingId;
      }

      id = R.id.activity_profile_contact_info_regular_info_title;
      TextView activityProfileContactInfoRegularInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoRegularInfoTitle == null) {
        break missingId;
      }

      id = R.id.activity_profile_contact_info_regular_info_view;
      View activityProfileContactInfoRegularInfoView = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContactInfoRegularInfoView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the six views above were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.item_contact_choice_title_recyc_bes;
      RecyclerView itemContactChoiceTitleRecycBes = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceTitleRecycBes == null) {
        break missingId;
      }

      id = R.id.item_profile_contact_mail;
      // Here only the included row's root is checked for presence. Its inner views are resolved by
      // ItemProfileContactBinding.bind just below.
      View itemProfileContactMail = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileContactMail == null) {
        break missingId;
      }
      // Runs before the phone lookup, so the mail row is fully bound before the phone row is even
      // searched.
      ItemProfileContactBinding binditemProfileContactMail = ItemProfileContactBinding.bind(itemProfileContactMail);

      id = R.id.item_profile_contact_phone;
      View itemProfileContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileContactPhone == null) {
        break missingId;
      }
      // The phone row goes through the same nested bind, giving two independent
      // ItemProfileContactBinding instances over separate subtrees.
      ItemProfileContactBinding binditemProfileContactPhone = ItemProfileContactBinding.bind(itemProfileContactPhone);

      return new FragmentContactChoiceSendPreferBinding((ConstraintLayout) rootView,
          activityProfileContactInfoAnayorumContent, activityProfileContactInfoAnayorumSwitch,
          activityProfileContactInfoAnayorumText, activityProfileContactInfoAnayorumTitle,
          activityProfileContactInfoRegularInfoTitle, activityProfileContactInfoRegularInfoView, root,
          itemContactChoiceTitleRecycBes, binditemProfileContactMail, binditemProfileContactPhone);
    }
    // Example: with only item_profile_contact_phone absent, the eight earlier lookups succeed and
    // id holds R.id.item_profile_contact_phone. The message then ends with that resource's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
