/*
 * Binds the activity_app_info layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind finds
 * eight required children in a fixed order and wraps the toolbar and update-toast includes in
 * their own binding classes. Only then does it call the private constructor, so a returned binding
 * has every field set, and a missing child ends in a NullPointerException naming that child's
 * resource.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aheWebPage;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout llUpdateToast;

  /**
   * Holds a nested binding rather than a View, built by ToolbarMainBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAppCompanyName;

  @NonNull
  public final UpdateToastLayoutBinding updateToast;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aheWebPage,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView imageView23,
      @NonNull LinearLayout llUpdateToast, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvAppCompanyName, @NonNull UpdateToastLayoutBinding updateToast,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aheWebPage = aheWebPage;
    this.clUpdate = clUpdate;
    this.imageView23 = imageView23;
    this.llUpdateToast = llUpdateToast;
    this.toolbar = toolbar;
    this.tvAppCompanyName = tvAppCompanyName;
    this.updateToast = updateToast;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added by addView
    // instead, which needs a non-null parent. Passing parent here still lets its layout params be
    // applied to the root.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // findChildViewById searches below rootView, not rootView itself; id keeps the last ID tried
    // so the code after this block can report it.
    missingId: {
      id = R.id.ahe_web_page;
      TextView aheWebPage = ViewBindings.findChildViewById(rootView, id);
      if (aheWebPage == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.ll_update_toast;
      LinearLayout llUpdateToast = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateToast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the next lookup, so this nested binding exists even if a later child turns
      // out to be missing.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_app_company_name;
      TextView tvAppCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCompanyName == null) {
        break missingId;
      }

      id = R.id.update_toast;
      View updateToast = ViewBindings.findChildViewById(rootView, id);
      if (updateToast == null) {
        break missingId;
      }
      UpdateToastLayoutBinding binding_updateToast = UpdateToastLayoutBinding.bind(updateToast);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppInfoBinding((ConstraintLayout) rootView, aheWebPage, clUpdate,
          imageView23, llUpdateToast, binding_toolbar, tvAppCompanyName, binding_updateToast,
          version);
    }
    // Reached only through a break. Example: with cl_update absent, id still holds R.id.cl_update
    // and getResourceName yields its package:id/cl_update form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
