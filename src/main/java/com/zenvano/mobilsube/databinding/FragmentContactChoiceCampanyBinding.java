/*
 * Binds the fragment_contact_choice_campany layout, which has a FrameLayout root holding a save
 * Button, four SwitchMaterial toggles, a ConstraintLayout group and three plain Views. inflate
 * creates the root from that layout and passes it to bind, which takes the root itself as one of
 * the fields and finds the other nine views by id in a fixed order. A missing id ends the lookup
 * with a NullPointerException naming that id, so the private constructor is reached only with
 * every view present. The root is stored twice, once as the private rootView returned by getRoot
 * and once as the public itemContactChoiceBaseLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentContactChoiceCampanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, since bind assigns the root to both, so changes
   * through either field affect one view.
   */
  @NonNull
  public final FrameLayout itemContactChoiceBaseLayout;

  @NonNull
  public final Button itemContactChoiceCampanySaveButton;

  @NonNull
  public final SwitchMaterial itemContactChoiceCampanySwitchEmail;

  @NonNull
  public final SwitchMaterial itemContactChoiceCampanySwitchPhone;

  @NonNull
  public final SwitchMaterial itemContactChoiceCampanySwitchSms;

  @NonNull
  public final SwitchMaterial itemContactChoiceCampanySwitchSocial;

  @NonNull
  public final ConstraintLayout vProfileContactChoiceGroup;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View view53;

  /**
   * Private and called only from bind, after every lookup has passed, so none of its arguments are
   * null.
   */
  private FragmentContactChoiceCampanyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContactChoiceBaseLayout,
      @NonNull Button itemContactChoiceCampanySaveButton,
      @NonNull SwitchMaterial itemContactChoiceCampanySwitchEmail,
      @NonNull SwitchMaterial itemContactChoiceCampanySwitchPhone,
      @NonNull SwitchMaterial itemContactChoiceCampanySwitchSms,
      @NonNull SwitchMaterial itemContactChoiceCampanySwitchSocial,
      @NonNull ConstraintLayout vProfileContactChoiceGroup, @NonNull View view51,
      @NonNull View view52, @NonNull View view53) {
    this.rootView = rootView;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.itemContactChoiceCampanySaveButton = itemContactChoiceCampanySaveButton;
    this.itemContactChoiceCampanySwitchEmail = itemContactChoiceCampanySwitchEmail;
    this.itemContactChoiceCampanySwitchPhone = itemContactChoiceCampanySwitchPhone;
    this.itemContactChoiceCampanySwitchSms = itemContactChoiceCampanySwitchSms;
    this.itemContactChoiceCampanySwitchSocial = itemContactChoiceCampanySwitchSocial;
    this.vProfileContactChoiceGroup = vProfileContactChoiceGroup;
    this.view51 = view51;
    this.view52 = view52;
    this.view53 = view53;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactChoiceCampanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactChoiceCampanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new FrameLayout rather than the parent;
    // bind needs the root to search for the child ids.
    View root = inflater.inflate(R.layout.fragment_contact_choice_campany, parent, false);
    // With a true flag the parent must be non-null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChoiceCampanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This field is not looked up by id but taken from the root directly, so it cannot cause a
      // missing-id failure; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout itemContactChoiceBaseLayout = (FrameLayout) rootView;

      // Before this first assignment id is unset, which is fine because the only way out of the
      // block to the throw comes after some id has been assigned.
      id = R.id.item_contact_choice_campany_save_button;
      Button itemContactChoiceCampanySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanySaveButton == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_switch_email;
      // Each switch is read as SwitchMaterial, so the layout must declare these ids with that
      // class or a subclass for the binding to be usable.
      SwitchMaterial itemContactChoiceCampanySwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanySwitchEmail == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_switch_phone;
      SwitchMaterial itemContactChoiceCampanySwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanySwitchPhone == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_switch_sms;
      SwitchMaterial itemContactChoiceCampanySwitchSms = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanySwitchSms == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_switch_social;
      SwitchMaterial itemContactChoiceCampanySwitchSocial = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanySwitchSocial == null) {
        break missingId;
      }

      id = R.id.v_profile_contact_choice_group;
      ConstraintLayout vProfileContactChoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileContactChoiceGroup == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter, giving the same reference as
      // itemContactChoiceBaseLayout.
      return new FragmentContactChoiceCampanyBinding((FrameLayout) rootView,
          itemContactChoiceBaseLayout, itemContactChoiceCampanySaveButton,
          itemContactChoiceCampanySwitchEmail, itemContactChoiceCampanySwitchPhone,
          itemContactChoiceCampanySwitchSms, itemContactChoiceCampanySwitchSocial,
          vProfileContactChoiceGroup, view51, view52, view53);
    }
    // For example, if the email and SMS switches are both missing, the email lookup comes first,
    // so id holds R.id.item_contact_choice_campany_switch_email and that full resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
