/*
 * Binds the list_item_login_menu layout under a ConstraintLayout root: two plain views, an image,
 * a text view and a Lottie animation view. inflate creates the tree and passes its root to bind.
 * bind resolves the five ids in order and returns a binding only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ListItemLoginMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bvLoginMenu and rvLoginMenu are typed only as View, so bind accepts any view type with these
   * ids.
   */
  @NonNull
  public final View bvLoginMenu;

  @NonNull
  public final ImageView ivLoginMenu;

  /**
   * The view with id lottie_chat_bot must be a LottieAnimationView; any other type makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieChatBot;

  @NonNull
  public final View rvLoginMenu;

  @NonNull
  public final TextView tvLoginMenu;

  private ListItemLoginMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View bvLoginMenu,
      @NonNull ImageView ivLoginMenu, @NonNull LottieAnimationView lottieChatBot,
      @NonNull View rvLoginMenu, @NonNull TextView tvLoginMenu) {
    this.rootView = rootView;
    this.bvLoginMenu = bvLoginMenu;
    this.ivLoginMenu = ivLoginMenu;
    this.lottieChatBot = lottieChatBot;
    this.rvLoginMenu = rvLoginMenu;
    this.tvLoginMenu = tvLoginMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoginMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes root the layout's own root rather than parent, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.list_item_login_menu, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoginMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Lookups follow this order: bv_login_menu, iv_login_menu, lottie_chat_bot, rv_login_menu,
    // tv_login_menu. A break keeps id on the first one not found.
    missingId: {
      id = R.id.bv_login_menu;
      View bvLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (bvLoginMenu == null) {
        break missingId;
      }

      id = R.id.iv_login_menu;
      ImageView ivLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginMenu == null) {
        break missingId;
      }

      id = R.id.lottie_chat_bot;
      LottieAnimationView lottieChatBot = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBot == null) {
        break missingId;
      }

      id = R.id.rv_login_menu;
      View rvLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginMenu == null) {
        break missingId;
      }

      id = R.id.tv_login_menu;
      TextView tvLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMenu == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a non-ConstraintLayout root fails this cast with
      // ClassCastException.
      return new ListItemLoginMenuBinding((ConstraintLayout) rootView, bvLoginMenu, ivLoginMenu,
          lottieChatBot, rvLoginMenu, tvLoginMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lottie_chat_bot is absent, the message names
    // com.zenvano.mobilsube:id/lottie_chat_bot, and rv_login_menu is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
