/*
 * Binds the list_item_distribution_preference layout, whose root is a ShadowView. inflate creates
 * the tree and calls bind, which looks up a CheckBox, an ImageView and a TextView below the root.
 * The fourth field, svDistPrefrence, is not searched for; it is the root itself. A missing child
 * makes bind throw a NullPointerException naming that child's id, and getRoot returns the root
 * typed as ShadowView.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemDistributionPreferenceBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CheckBox cbDistPreference;

  @NonNull
  public final ImageView ivDistPreference;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than a found
   * child.
   */
  @NonNull
  public final ShadowView svDistPrefrence;

  @NonNull
  public final TextView tvDistPreference;

  private ListItemDistributionPreferenceBinding(@NonNull ShadowView rootView,
      @NonNull CheckBox cbDistPreference, @NonNull ImageView ivDistPreference,
      @NonNull ShadowView svDistPrefrence, @NonNull TextView tvDistPreference) {
    this.rootView = rootView;
    this.cbDistPreference = cbDistPreference;
    this.ivDistPreference = ivDistPreference;
    this.svDistPrefrence = svDistPrefrence;
    this.tvDistPreference = tvDistPreference;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDistributionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDistributionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, so false is always passed to the inflater.
    View root = inflater.inflate(R.layout.list_item_distribution_preference, parent, false);
    // A null parent with a true flag fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDistributionPreferenceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_dist_preference;
      CheckBox cbDistPreference = ViewBindings.findChildViewById(rootView, id);
      if (cbDistPreference == null) {
        break missingId;
      }

      id = R.id.iv_dist_preference;
      ImageView ivDistPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivDistPreference == null) {
        break missingId;
      }

      // The root is cast here without any lookup, so this field can never be missing; a root that
      // is not a ShadowView throws ClassCastException before tv_dist_preference is searched for.
      ShadowView svDistPrefrence = (ShadowView) rootView;

      id = R.id.tv_dist_preference;
      TextView tvDistPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvDistPreference == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object, so getRoot and svDistPrefrence both
      // return the root.
      return new ListItemDistributionPreferenceBinding((ShadowView) rootView, cbDistPreference,
          ivDistPreference, svDistPrefrence, tvDistPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
