/*
 * Binds the three views of the activity_products layout to typed fields: a Lottie animation, a
 * RecyclerView and a TextView. Both inflate methods end in bind, which checks each view for null
 * and throws on the first absent one, so every field of a built binding is set.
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

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieChatBot;

  @NonNull
  public final RecyclerView rvAllProducts;

  @NonNull
  public final TextView textView101;

  private ActivityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieChatBot, @NonNull RecyclerView rvAllProducts,
      @NonNull TextView textView101) {
    this.rootView = rootView;
    this.lottieChatBot = lottieChatBot;
    this.rvAllProducts = rvAllProducts;
    this.textView101 = textView101;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs; parent
    // only supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With both lottie_chat_bot and textView101 missing, id stops at lottie_chat_bot, so only
      // that ID is named.
      id = R.id.lottie_chat_bot;
      LottieAnimationView lottieChatBot = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBot == null) {
        break missingId;
      }

      id = R.id.rv_all_products;
      RecyclerView rvAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProducts == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so the layout's top element must be a
      // ConstraintLayout or this throws a ClassCastException.
      return new ActivityProductsBinding((ConstraintLayout) rootView, lottieChatBot, rvAllProducts,
          textView101);
    }
    // The message names the view, as in "Missing required view with ID:
    // com.zenvano.mobilsube:id/rv_all_products".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
