/*
 * Wraps the inflated address/contact screen in an object holding its tab bar, its ViewPager2 and
 * the toolbar binding, so callers get them without id lookups. Either inflate overload builds the
 * tree and passes its root to bind, which checks the three ids in order. bind returns a populated
 * instance or throws NullPointerException naming the first absent id. Pairing the TabLayout with
 * the ViewPager2 is left to callers; this class only holds the references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProfileAddressContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 profileAddressContactPager;

  @NonNull
  public final TabLayout profileAddressContactTab;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityProfileAddressContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 profileAddressContactPager, @NonNull TabLayout profileAddressContactTab,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.profileAddressContactPager = profileAddressContactPager;
    this.profileAddressContactTab = profileAddressContactTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddressContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddressContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. parent must be
    // non-null when attachToParent is true, and it only supplies layout params until addView
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_profile_address_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddressContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_address_contact_pager;
      ViewPager2 profileAddressContactPager = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressContactPager == null) {
        break missingId;
      }

      id = R.id.profile_address_contact_tab;
      TabLayout profileAddressContactTab = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressContactTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Stores the nested binding, not the raw toolbar view, so the toolbar's fields are reached
      // through it.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityProfileAddressContactBinding((ConstraintLayout) rootView,
          profileAddressContactPager, profileAddressContactTab, binding_toolbar);
    }
    // Reached only via a break: with the pager absent, the message names
    // profile_address_contact_pager, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
