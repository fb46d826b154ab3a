/*
 * Gives typed access to the views of the activity_notifications layout: a notification list, a
 * switch, three TextViews and an included main toolbar. bind looks each child up by id in a fixed
 * order and builds the instance only when all are present. The first missing one ends the search
 * with an exception naming it. Both inflate overloads route through bind.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationUnlogin;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * A platform android.widget.Switch, so bind fails with ClassCastException if the layout puts a
   * view that is not a Switch under sw_notifications.
   */
  @NonNull
  public final Switch swNotifications;

  /**
   * Same ToolbarMainBinding type the demands screen uses; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvEnableNotificationsWithoutLogin;

  @NonNull
  public final TextView tvNotificationsNotfound;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationUnlogin, @NonNull RecyclerView rvNotifications,
      @NonNull Switch swNotifications, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvEnableNotificationsWithoutLogin,
      @NonNull TextView tvNotificationsNotfound) {
    this.rootView = rootView;
    this.notificationUnlogin = notificationUnlogin;
    this.rvNotifications = rvNotifications;
    this.swNotifications = swNotifications;
    this.toolbar = toolbar;
    this.tvEnableNotificationsWithoutLogin = tvEnableNotificationsWithoutLogin;
    this.tvNotificationsNotfound = tvNotificationsNotfound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from parent without
    // attaching; the addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so a break leaves it pointing at the view that
    // was missing.
    missingId: {
      id = R.id.notification_unlogin;
      TextView notificationUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnlogin == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.sw_notifications;
      Switch swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view is found, so the nested bind is never handed null.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_enable_notifications_without_login;
      TextView tvEnableNotificationsWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotificationsWithoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_notifications_notfound;
      TextView tvNotificationsNotfound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsNotfound == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, matching the
      // rootView field type.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, notificationUnlogin,
          rvNotifications, swNotifications, binding_toolbar, tvEnableNotificationsWithoutLogin,
          tvNotificationsNotfound);
    }
    // getResourceName gives the full resource name, so a missing rv_notifications yields a message
    // ending in id/rv_notifications; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
