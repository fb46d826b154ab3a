/*
 * Binds the activity_menu layout to three typed fields: a LottieAnimationView, a RecyclerView and
 * a TextView. Both inflate overloads end in bind, which looks up lottie_chat_bot, rv_main_menu and
 * textView96 in that order. The first missing view stops bind with a NullPointerException carrying
 * its resource name, so a returned binding has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieChatBot;

  @NonNull
  public final RecyclerView rvMainMenu;

  @NonNull
  public final TextView textView96;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieChatBot, @NonNull RecyclerView rvMainMenu,
      @NonNull TextView textView96) {
    this.rootView = rootView;
    this.lottieChatBot = lottieChatBot;
    this.rvMainMenu = rvMainMenu;
    this.textView96 = textView96;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's top view, which bind needs as its root;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.lottie_chat_bot;
      // The lookup returns null rather than throwing when the id is absent, and the null checks
      // rely on that.
      LottieAnimationView lottieChatBot = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBot == null) {
        break missingId;
      }

      id = R.id.rv_main_menu;
      RecyclerView rvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMenu == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      // This layout has no included toolbar, so no nested binding is built before construction.
      return new ActivityMenuBinding((ConstraintLayout) rootView, lottieChatBot, rvMainMenu,
          textView96);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as "com.zenvano.mobilsube:id/rv_main_menu"
    // when that list is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
