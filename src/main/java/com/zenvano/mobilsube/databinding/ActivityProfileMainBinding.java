/*
 * Gives typed, non-null access to the activity_profile_main layout: a features RecyclerView,
 * photo, progress bar, scroll view, toolbar sub-binding, name and ratio texts, two inner
 * ConstraintLayouts and a LinearLayout wrapper. Inflation passes the root to bind, which looks up
 * the ten children in a fixed order and throws, naming the first one missing. Only when all ten
 * are found does bind cast the root to ConstraintLayout and call the private constructor, so no
 * field of a returned instance is null.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView features;

  @NonNull
  public final ImageView ivProfileMainPhoto;

  /**
   * The progress bar and the vProfileMainProgress container are separate fields; this class sets
   * no visibility on either.
   */
  @NonNull
  public final ProgressBar pbProfileMain;

  @NonNull
  public final NestedScrollView profileMainScroll;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvProfileMainName;

  @NonNull
  public final TextView tvProfileMainRatio;

  @NonNull
  public final ConstraintLayout vProfileMainGroup;

  @NonNull
  public final ConstraintLayout vProfileMainProgress;

  /**
   * Typed as LinearLayout while the root is a ConstraintLayout. Each view must have the class
   * declared here, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private. bind is the only caller and passes the ten found views, plus the cast root, in this
   * parameter order.
   */
  private ActivityProfileMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView features, @NonNull ImageView ivProfileMainPhoto,
      @NonNull ProgressBar pbProfileMain, @NonNull NestedScrollView profileMainScroll,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvProfileMainName,
      @NonNull TextView tvProfileMainRatio, @NonNull ConstraintLayout vProfileMainGroup,
      @NonNull ConstraintLayout vProfileMainProgress, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.features = features;
    this.ivProfileMainPhoto = ivProfileMainPhoto;
    this.pbProfileMain = pbProfileMain;
    this.profileMainScroll = profileMainScroll;
    this.toolbar = toolbar;
    this.tvProfileMainName = tvProfileMainName;
    this.tvProfileMainRatio = tvProfileMainRatio;
    this.vProfileMainGroup = vProfileMainGroup;
    this.vProfileMainProgress = vProfileMainProgress;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because an attached inflate
    // would return parent rather than this layout's root. The addView below attaches instead.
    View root = inflater.inflate(R.layout.activity_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMainBinding bind(@NonNull View rootView) {
    int id;
    // Ten guarded lookups follow. A null at the first, features, skips all later ones, so a layout
    // missing both features and wrapper reports only features.
    missingId: {
      id = R.id.features;
      RecyclerView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.iv_profile_main_photo;
      ImageView ivProfileMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMainPhoto == null) {
        break missingId;
      }

      id = R.id.pb_profile_main;
      ProgressBar pbProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (pbProfileMain == null) {
        break missingId;
      }

      id = R.id.profile_main_scroll;
      NestedScrollView profileMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileMainScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens between the toolbar lookup and the name lookup, so
      // ToolbarMainBinding.bind runs before the remaining children are checked.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_profile_main_name;
      TextView tvProfileMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMainName == null) {
        break missingId;
      }

      id = R.id.tv_profile_main_ratio;
      TextView tvProfileMainRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMainRatio == null) {
        break missingId;
      }

      id = R.id.v_profile_main_group;
      ConstraintLayout vProfileMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileMainGroup == null) {
        break missingId;
      }

      id = R.id.v_profile_main_progress;
      ConstraintLayout vProfileMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProfileMainProgress == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // No cast check on the root happens before this point, so a root that is not a
      // ConstraintLayout fails here with ClassCastException after all lookups pass.
      return new ActivityProfileMainBinding((ConstraintLayout) rootView, features, ivProfileMainPhoto,
          pbProfileMain, profileMainScroll, binding_toolbar, tvProfileMainName, tvProfileMainRatio,
          vProfileMainGroup, vProfileMainProgress, wrapper);
    }
    // getResourceName gives the package:type/entry form, so a missing wrapper gives a message
    // ending in :id/wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
