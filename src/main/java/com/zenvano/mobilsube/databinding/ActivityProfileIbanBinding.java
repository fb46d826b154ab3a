/*
 * Gives typed, non-null access to the child views of the activity_profile_iban layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the five required
 * children by resource id in a fixed order and builds an instance only when every one exists. The
 * toolbar child is exposed as a ToolbarMainBinding wrapped around that view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityProfileInfoAccountTxt;

  @NonNull
  public final RecyclerView activityProfileInfoAdapter;

  @NonNull
  public final NestedScrollView profileContactChoiceScroll;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final LinearLayout vAddIban;

  private ActivityProfileIbanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityProfileInfoAccountTxt,
      @NonNull RecyclerView activityProfileInfoAdapter,
      @NonNull NestedScrollView profileContactChoiceScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull LinearLayout vAddIban) {
    this.rootView = rootView;
    this.activityProfileInfoAccountTxt = activityProfileInfoAccountTxt;
    this.activityProfileInfoAdapter = activityProfileInfoAdapter;
    this.profileContactChoiceScroll = profileContactChoiceScroll;
    this.toolbar = toolbar;
    this.vAddIban = vAddIban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the caller must place getRoot into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIbanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result therefore breaks out with id still
    // naming that view, and the error reports the first missing child in the order tried here.
    missingId: {
      id = R.id.activity_profile_info_account_txt;
      TextView activityProfileInfoAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileInfoAccountTxt == null) {
        break missingId;
      }

      id = R.id.activity_profile_info_adapter;
      RecyclerView activityProfileInfoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileInfoAdapter == null) {
        break missingId;
      }

      id = R.id.profile_contact_choice_scroll;
      NestedScrollView profileContactChoiceScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileContactChoiceScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is found; that view's own children are resolved inside
      // ToolbarMainBinding.bind.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.v_add_iban;
      LinearLayout vAddIban = ViewBindings.findChildViewById(rootView, id);
      if (vAddIban == null) {
        break missingId;
      }

      return new ActivityProfileIbanBinding((LinearLayout) rootView, activityProfileInfoAccountTxt,
          activityProfileInfoAdapter, profileContactChoiceScroll, binding_toolbar, vAddIban);
    }
    // Turns the numeric id into its resource name, so a missing v_add_iban yields a message ending
    // in :id/v_add_iban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
