/*
 * Binds the toolbar_main_befas layout, rooted at a Toolbar, to typed references for its back,
 * message and notification images, its notification badge text and its title text. inflate creates
 * the toolbar without attaching it, adds it to the parent when requested, and passes it to bind.
 * bind resolves each child id in a fixed order and throws at the first absent view. The
 * rootToolbar field is the root itself rather than a looked-up child, so the given view must be a
 * Toolbar.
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

public final class ToolbarMainBefasBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivHeaderBackBefas;

  @NonNull
  public final ImageView ivHeaderMessage;

  @NonNull
  public final ImageView ivHeaderNotification;

  @NonNull
  public final TextView notificationBadgeText;

  /**
   * This is the same object as rootView, because bind uses the one cast root for both fields.
   */
  @NonNull
  public final Toolbar rootToolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  private ToolbarMainBefasBinding(@NonNull Toolbar rootView, @NonNull ImageView ivHeaderBackBefas,
      @NonNull ImageView ivHeaderMessage, @NonNull ImageView ivHeaderNotification,
      @NonNull TextView notificationBadgeText, @NonNull Toolbar rootToolbar,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBackBefas = ivHeaderBackBefas;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderNotification = ivHeaderNotification;
    this.notificationBadgeText = notificationBadgeText;
    this.rootToolbar = rootToolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBefasBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so no parent-derived layout params are
    // applied to the toolbar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBefasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; when attachToParent is true, the
    // addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main_befas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBefasBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_header_back_befas;
      ImageView ivHeaderBackBefas = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackBefas == null) {
        break missingId;
      }

      id = R.id.iv_header_message;
      ImageView ivHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMessage == null) {
        break missingId;
      }

      id = R.id.iv_header_notification;
      ImageView ivHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderNotification == null) {
        break missingId;
      }

      id = R.id.notification_badge_text;
      TextView notificationBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeText == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so id keeps notification_badge_text's value
      // until the next assignment. A root that is not a Toolbar throws ClassCastException here.
      Toolbar rootToolbar = (Toolbar) rootView;

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarMainBefasBinding((Toolbar) rootView, ivHeaderBackBefas, ivHeaderMessage,
          ivHeaderNotification, notificationBadgeText, rootToolbar, tvHeaderTitle);
    }
    // id names the first view not found. For example, it is R.id.tv_header_title when the four
    // lookups before it succeeded. getResourceName turns it into the package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
