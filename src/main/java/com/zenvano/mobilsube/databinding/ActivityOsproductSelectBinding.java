/*
 * Binds the activity_osproduct_select layout: a TabLayout, a WormDotsIndicator, a ViewPager2, and
 * a toolbar wrapped in ToolbarMainBinding. The class only resolves and holds these views. Linking
 * the tabs or the indicator to the pager is left to the code that uses the binding. inflate builds
 * the tree and defers to bind, which checks every ID before the instance is constructed.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.WormDotsIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOsproductSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator irOs;

  @NonNull
  public final TabLayout tlOsProducts;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ViewPager2 vp2OsProducts;

  /**
   * Each argument has a distinct type here, so a misordered call would not compile. The single
   * constructor is private, so only bind creates instances.
   */
  private ActivityOsproductSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator irOs, @NonNull TabLayout tlOsProducts,
      @NonNull ToolbarMainBinding toolbar, @NonNull ViewPager2 vp2OsProducts) {
    this.rootView = rootView;
    this.irOs = irOs;
    this.tlOsProducts = tlOsProducts;
    this.toolbar = toolbar;
    this.vp2OsProducts = vp2OsProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOsproductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOsproductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_osproduct_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOsproductSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // With ir_os checked first, a layout missing both ir_os and vp2_os_products reports ir_os.
    missingId: {
      id = R.id.ir_os;
      WormDotsIndicator irOs = ViewBindings.findChildViewById(rootView, id);
      if (irOs == null) {
        break missingId;
      }

      id = R.id.tl_os_products;
      TabLayout tlOsProducts = ViewBindings.findChildViewById(rootView, id);
      if (tlOsProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a nested ToolbarMainBinding. Errors raised inside that call do
      // not reach the missingId handler below.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.vp2_os_products;
      ViewPager2 vp2OsProducts = ViewBindings.findChildViewById(rootView, id);
      if (vp2OsProducts == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four lookups succeed. A different root type
      // ends in ClassCastException.
      return new ActivityOsproductSelectBinding((ConstraintLayout) rootView, irOs, tlOsProducts,
          binding_toolbar, vp2OsProducts);
    }
    // getResourceName turns the numeric id into a package:id/name string, such as
    // <package>:id/tl_os_products, so the message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
