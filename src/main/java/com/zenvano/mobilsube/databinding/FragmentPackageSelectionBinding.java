/*
 * Gives typed access to the three views of the fragment_package_selection layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind requires all
 * three ids, throws with the name of the first one absent, and only then calls the private
 * constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;

public final class FragmentPackageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountMessage;

  @NonNull
  public final TextView tvPackageDescription;

  /**
   * A ViewPager2 from AndroidX. Nothing in this class sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 vpPackage;

  private FragmentPackageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountMessage, @NonNull TextView tvPackageDescription,
      @NonNull ViewPager2 vpPackage) {
    this.rootView = rootView;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvPackageDescription = tvPackageDescription;
    this.vpPackage = vpPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the new
    // LinearLayout, which is what bind needs. Attachment, when asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order tv_discount_message, tv_package_description, vp_package. If the
    // first and third are both missing, only tv_discount_message appears in the exception.
    missingId: {
      id = R.id.tv_discount_message;
      TextView tvDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMessage == null) {
        break missingId;
      }

      id = R.id.tv_package_description;
      TextView tvPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDescription == null) {
        break missingId;
      }

      id = R.id.vp_package;
      ViewPager2 vpPackage = ViewBindings.findChildViewById(rootView, id);
      if (vpPackage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new FragmentPackageSelectionBinding((LinearLayout) rootView, tvDiscountMessage,
          tvPackageDescription, vpPackage);
    }
    // Turns the failing id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
