/*
 * Binds the toolbar_blue layout, whose root is a Toolbar, to typed references for its back, close,
 * toolbar and avatar images, its profile name text and its name background image. inflate builds
 * the view detached, adds it to the parent only on request, and passes it to bind. bind resolves
 * each child id in order and throws at the first absent one. The overviewToolbar field is the root
 * itself, so bind needs the given view to be a Toolbar.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ToolbarBlueBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final ImageView ivToolbarProfileAvatar;

  /**
   * This is the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final Toolbar overviewToolbar;

  @NonNull
  public final TextView tvToolbarProfileName;

  @NonNull
  public final ImageView vToolbarNameBg;

  private ToolbarBlueBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivToolbar,
      @NonNull ImageView ivToolbarProfileAvatar, @NonNull Toolbar overviewToolbar,
      @NonNull TextView tvToolbarProfileName, @NonNull ImageView vToolbarNameBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivToolbar = ivToolbar;
    this.ivToolbarProfileAvatar = ivToolbarProfileAvatar;
    this.overviewToolbar = overviewToolbar;
    this.tvToolbarProfileName = tvToolbarProfileName;
    this.vToolbarNameBg = vToolbarNameBg;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the toolbar
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attachment happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_toolbar;
      ImageView ivToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_profile_avatar;
      ImageView ivToolbarProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarProfileAvatar == null) {
        break missingId;
      }

      // This view comes from the root rather than a lookup, so id is not updated. A root that is
      // not a Toolbar throws ClassCastException here.
      Toolbar overviewToolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_profile_name;
      TextView tvToolbarProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarProfileName == null) {
        break missingId;
      }

      id = R.id.v_toolbar_name_bg;
      ImageView vToolbarNameBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarNameBg == null) {
        break missingId;
      }

      return new ToolbarBlueBinding((Toolbar) rootView, ivBack, ivClose, ivToolbar,
          ivToolbarProfileAvatar, overviewToolbar, tvToolbarProfileName, vToolbarNameBg);
    }
    // For example, if tv_toolbar_profile_name is missing, id still holds that id, because the cast
    // above left it unchanged, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
