/*
 * Connects the activity_policy_info_detail layout to typed final fields: two RecyclerViews, a
 * TextView, a bottom sheet, a top area and a nested toolbar binding. The inflate overloads produce
 * a detached root, attach it only when requested, and then call bind. bind resolves each required
 * ID in order and either returns a complete binding or throws, naming the first missing view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityPolicyInfoDetailBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind stores the same cast root in the public rootView field as
   * well.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPolicyInfoAction;

  @NonNull
  public final RecyclerView rvPolicySummary;

  @NonNull
  public final TextView textView;

  /**
   * A binding for the included toolbar layout, created from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * The constructor is private, so instances come only from bind, once every view has been
   * located.
   */
  private ActivityPolicyInfoDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvPolicyInfoAction,
      @NonNull RecyclerView rvPolicySummary, @NonNull TextView textView,
      @NonNull ToolbarWithSpinnerBinding toolbar, @NonNull ConstraintLayout topView) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.rootView = rootView;
    this.rvPolicyInfoAction = rvPolicyInfoAction;
    this.rvPolicySummary = rvPolicySummary;
    this.textView = textView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPolicyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the inflater with false keeps the returned view as the layout root that bind
    // expects. Attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_policy_info_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. In that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyInfoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the error path knows which ID was missing.
    int id;
    // Every null lookup breaks out to the shared exception below. Running to the end of the block
    // always returns a binding.
    missingId: {
      id = R.id.blueBg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_policy_info_action;
      RecyclerView rvPolicyInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyInfoAction == null) {
        break missingId;
      }

      id = R.id.rv_policy_summary;
      RecyclerView rvPolicySummary = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicySummary == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding, which resolves the views inside the
      // included layout.
      ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as rootLayout for the
      // public field.
      return new ActivityPolicyInfoDetailBinding((CoordinatorLayout) rootView, blueBg, bottomSheet,
          rootLayout, rvPolicyInfoAction, rvPolicySummary, textView, binding_toolbar, topView);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
