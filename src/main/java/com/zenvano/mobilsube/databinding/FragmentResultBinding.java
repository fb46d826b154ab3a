/*
 * Gives typed access to the two views of the fragment_result layout: a Button and a BEHViewPager,
 * under a ConstraintLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind requires both ids, throws for the first one absent, and otherwise builds the binding
 * through the private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager.BEHViewPager;
import com.zenvano.mobilsube.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBackHome;

  /**
   * Typed as BEHViewPager, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws.
   */
  @NonNull
  public final BEHViewPager viewPagerBeh;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBackHome, @NonNull BEHViewPager viewPagerBeh) {
    this.rootView = rootView;
    this.buttonBackHome = buttonBackHome;
    this.viewPagerBeh = viewPagerBeh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the new root, not the parent,
    // reaches bind. Attaching with true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // buttonBackHome is checked first, so it is the one reported when both ids are missing.
    missingId: {
      id = R.id.buttonBackHome;
      Button buttonBackHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackHome == null) {
        break missingId;
      }

      id = R.id.viewPager_beh;
      BEHViewPager viewPagerBeh = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBeh == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, buttonBackHome, viewPagerBeh);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
