/*
 * Binds the fragment_contact_choice_kvkk layout, a LinearLayout root with a CheckBox, an inner
 * LinearLayout, three TextViews and two included sub-layouts. bind finds each view by id in a
 * fixed order; the two included roots are found as plain Views and then wrapped by
 * ItemKvkkApprovalButtonBinding.bind, so their children are reached through nested binding
 * objects. The root itself also fills itemContactChoiceBaseLayout without a lookup. A missing id
 * stops bind with a NullPointerException naming it; otherwise the private constructor receives all
 * eight values.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContactChoiceKvkkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a view, so its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemKvkkApprovalButtonBinding besApprovalLayout;

  @NonNull
  public final CheckBox cbKvkkApproval;

  @NonNull
  public final LinearLayout itemContactChoiceBaseLayout;

  @NonNull
  public final LinearLayout kvkkApprovalLayout;

  @NonNull
  public final ItemKvkkApprovalButtonBinding lifeApprovalLayout;

  @NonNull
  public final TextView txtKvkkCustomerServiceInfoText;

  @NonNull
  public final TextView txtKvkkInformationText;

  @NonNull
  public final TextView txtKvkkTitle;

  private FragmentContactChoiceKvkkBinding(@NonNull LinearLayout rootView,
      @NonNull ItemKvkkApprovalButtonBinding besApprovalLayout, @NonNull CheckBox cbKvkkApproval,
      @NonNull LinearLayout itemContactChoiceBaseLayout, @NonNull LinearLayout kvkkApprovalLayout,
      @NonNull ItemKvkkApprovalButtonBinding lifeApprovalLayout,
      @NonNull TextView txtKvkkCustomerServiceInfoText, @NonNull TextView txtKvkkInformationText,
      @NonNull TextView txtKvkkTitle) {
    this.rootView = rootView;
    this.besApprovalLayout = besApprovalLayout;
    this.cbKvkkApproval = cbKvkkApproval;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.kvkkApprovalLayout = kvkkApprovalLayout;
    this.lifeApprovalLayout = lifeApprovalLayout;
    this.txtKvkkCustomerServiceInfoText = txtKvkkCustomerServiceInfoText;
    this.txtKvkkInformationText = txtKvkkInformationText;
    this.txtKvkkTitle = txtKvkkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactChoiceKvkkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactChoiceKvkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_choice_kvkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChoiceKvkkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bes_approval_layout;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here; its own children are resolved by the nested bind call that follows.
      View besApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (besApprovalLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given a null view;
      // whatever it does on its own missing children is separate from this method's missing-id
      // path.
      ItemKvkkApprovalButtonBinding besApprovalLayoutBinding = ItemKvkkApprovalButtonBinding.bind(besApprovalLayout);

      id = R.id.cb_kvkk_approval;
      CheckBox cbKvkkApproval = ViewBindings.findChildViewById(rootView, id);
      if (cbKvkkApproval == null) {
        break missingId;
      }

      // Same cast as the one passed to the constructor as rootView, so this field and getRoot
      // return one view; a non-LinearLayout root throws ClassCastException here.
      LinearLayout itemContactChoiceBaseLayout = (LinearLayout) rootView;

      id = R.id.kvkk_approval_layout;
      LinearLayout kvkkApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (kvkkApprovalLayout == null) {
        break missingId;
      }

      id = R.id.life_approval_layout;
      View lifeApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeApprovalLayout == null) {
        break missingId;
      }
      // Wraps the second included view with the same binding class as the first, so both fields
      // expose the same set of members for different parts of the screen.
      ItemKvkkApprovalButtonBinding lifeApprovalLayoutBinding = ItemKvkkApprovalButtonBinding.bind(lifeApprovalLayout);

      id = R.id.txt_kvkk_customer_service_info_text;
      TextView txtKvkkCustomerServiceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (txtKvkkCustomerServiceInfoText == null) {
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

      // Both included layouts are passed as their nested bindings, not as the raw Views found
      // above.
      return new FragmentContactChoiceKvkkBinding((LinearLayout) rootView, besApprovalLayoutBinding,
          cbKvkkApproval, itemContactChoiceBaseLayout, kvkkApprovalLayout,
          lifeApprovalLayoutBinding, txtKvkkCustomerServiceInfoText, txtKvkkInformationText,
          txtKvkkTitle);
    }
    // Because the checks follow the listed order, a layout missing both included views reports
    // bes_approval_layout, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
