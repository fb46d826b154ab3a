/*
 * Binds activity_chat_bot, which requires a toolbar, wrapped in ToolbarMainBinding, and a WebView
 * under the root. Either inflate overload ends in bind, which throws a NullPointerException naming
 * the first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final WebView wvChatBot;

  private ActivityChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainBinding toolbar, @NonNull WebView wvChatBot) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvChatBot = wvChatBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the WebView is checked. If wv_chatBot is missing, this
      // nested binding is made and then dropped when bind throws.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.wv_chatBot;
      WebView wvChatBot = ViewBindings.findChildViewById(rootView, id);
      if (wvChatBot == null) {
        break missingId;
      }

      // Casting rootView means the root must be a ConstraintLayout, or a ClassCastException
      // results.
      return new ActivityChatBotBinding((ConstraintLayout) rootView, binding_toolbar, wvChatBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
