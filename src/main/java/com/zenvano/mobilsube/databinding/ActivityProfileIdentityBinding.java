/*
 * Gives typed, non-null access to the activity_profile_identity layout: a button, a scroll view, a
 * RecyclerView, a toolbar sub-binding, a text view and a group container. The inflate overloads
 * inflate that layout and pass the root to bind. bind checks six ids in order and constructs an
 * instance only if all six resolve; otherwise it throws, naming the first id not found. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileIdentity;

  @NonNull
  public final NestedScrollView profileIdentityScroll;

  /**
   * This class only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProfileInfoIdentitry;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvProfileIdentityChangeInfo;

  @NonNull
  public final ConstraintLayout vProfileIdentityGroup;

  private ActivityProfileIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileIdentity, @NonNull NestedScrollView profileIdentityScroll,
      @NonNull RecyclerView rvProfileInfoIdentitry, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvProfileIdentityChangeInfo,
      @NonNull ConstraintLayout vProfileIdentityGroup) {
    this.rootView = rootView;
    this.btnProfileIdentity = btnProfileIdentity;
    this.profileIdentityScroll = profileIdentityScroll;
    this.rvProfileInfoIdentitry = rvProfileInfoIdentitry;
    this.toolbar = toolbar;
    this.tvProfileIdentityChangeInfo = tvProfileIdentityChangeInfo;
    this.vProfileIdentityGroup = vProfileIdentityGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets this layout's own root, not parent. The
    // addView below is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the ids below, and id is reassigned before each. A layout
    // lacking both the button and the text view therefore reports btn_profile_identity.
    missingId: {
      id = R.id.btn_profile_identity;
      Button btnProfileIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentity == null) {
        break missingId;
      }

      id = R.id.profile_identity_scroll;
      NestedScrollView profileIdentityScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileIdentityScroll == null) {
        break missingId;
      }

      id = R.id.rv_profile_info_identitry;
      RecyclerView rvProfileInfoIdentitry = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileInfoIdentitry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a found toolbar view is wrapped; its inner views are bound by
      // ToolbarMainBinding.bind.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_profile_identity_change_info;
      TextView tvProfileIdentityChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityChangeInfo == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_group;
      ConstraintLayout vProfileIdentityGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityGroup == null) {
        break missingId;
      }

      return new ActivityProfileIdentityBinding((ConstraintLayout) rootView, btnProfileIdentity,
          profileIdentityScroll, rvProfileInfoIdentitry, binding_toolbar,
          tvProfileIdentityChangeInfo, vProfileIdentityGroup);
    }
    // The NullPointerException carries the full resource name of the id held in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
