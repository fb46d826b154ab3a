/*
 * Binds the toolbar_main layout, rooted at a Toolbar, to typed references for its header images, a
 * Lottie animation view, the notification badge text and an AppCompatTextView title. inflate
 * builds the toolbar detached, adds it to the parent only when asked, and hands it to bind. bind
 * resolves each child id in order and stops at the first absent view, throwing with that view's
 * resource name. rootToolbar is the root itself, so the view given to bind must be a Toolbar.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderMessage;

  @NonNull
  public final ImageView ivHeaderNotification;

  @NonNull
  public final ImageView ivHeaderProductDescriptionBtn;

  /**
   * This is a LottieAnimationView from the Lottie library; bind's generic lookup casts the found
   * view to this type on assignment.
   */
  @NonNull
  public final LottieAnimationView lottieChatBotToolbar;

  @NonNull
  public final TextView notificationBadgeText;

  /**
   * This is the same object as rootView, assigned from the one cast root in bind.
   */
  @NonNull
  public final Toolbar rootToolbar;

  /**
   * The field is typed as AppCompatTextView, so the title view in this layout must be that class
   * or a subclass. A view of another type makes the generic lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivHeaderMessage, @NonNull ImageView ivHeaderNotification,
      @NonNull ImageView ivHeaderProductDescriptionBtn,
      @NonNull LottieAnimationView lottieChatBotToolbar, @NonNull TextView notificationBadgeText,
      @NonNull Toolbar rootToolbar, @NonNull AppCompatTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderNotification = ivHeaderNotification;
    this.ivHeaderProductDescriptionBtn = ivHeaderProductDescriptionBtn;
    this.lottieChatBotToolbar = lottieChatBotToolbar;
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
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: nothing supplies layout params from a parent, and the toolbar
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the flag below; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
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

      id = R.id.iv_header_product_description_btn;
      ImageView ivHeaderProductDescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderProductDescriptionBtn == null) {
        break missingId;
      }

      id = R.id.lottie_chat_bot_toolbar;
      LottieAnimationView lottieChatBotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBotToolbar == null) {
        break missingId;
      }

      id = R.id.notification_badge_text;
      TextView notificationBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeText == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not reassigned. A failure in the next
      // lookup still reports tv_header_title correctly, because that id is set just before the
      // lookup.
      Toolbar rootToolbar = (Toolbar) rootView;

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, ivHeaderBack, ivHeaderMessage,
          ivHeaderNotification, ivHeaderProductDescriptionBtn, lottieChatBotToolbar,
          notificationBadgeText, rootToolbar, tvHeaderTitle);
    }
    // For example, a missing lottie_chat_bot_toolbar leaves id at that value after the four image
    // lookups succeed, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
