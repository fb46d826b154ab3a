/*
 * Binds the activity_fast_access layout: a Lottie animation view, a RecyclerView and a text view
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * resolves each child by ID and either returns a binding with all three set or throws naming the
 * first ID not found.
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

public final class ActivityFastAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under lottie_chat_bot must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieChatBot;

  @NonNull
  public final RecyclerView rvFastAccessMenu;

  @NonNull
  public final TextView textView95;

  private ActivityFastAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieChatBot, @NonNull RecyclerView rvFastAccessMenu,
      @NonNull TextView textView95) {
    this.rootView = rootView;
    this.lottieChatBot = lottieChatBot;
    this.rvFastAccessMenu = rvFastAccessMenu;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_access, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in this order, and id is updated before each so the error path after
      // the block reports the one that failed.
      id = R.id.lottie_chat_bot;
      LottieAnimationView lottieChatBot = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBot == null) {
        break missingId;
      }

      id = R.id.rv_fast_access_menu;
      RecyclerView rvFastAccessMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFastAccessMenu == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      return new ActivityFastAccessBinding((ConstraintLayout) rootView, lottieChatBot,
          rvFastAccessMenu, textView95);
    }
    // For example, with rv_fast_access_menu absent the first lookup passes, id becomes
    // R.id.rv_fast_access_menu, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
