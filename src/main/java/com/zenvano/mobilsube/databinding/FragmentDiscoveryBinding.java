/*
 * Binds the fragment_discovery layout, whose ConstraintLayout root holds a Lottie animation view,
 * a RecyclerView and a TextView. inflate builds the tree and passes it to bind, which finds the
 * three children by id in turn. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieChatBot;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView textView59;

  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieChatBot, @NonNull RecyclerView rvDiscover,
      @NonNull TextView textView59) {
    this.rootView = rootView;
    this.lottieChatBot = lottieChatBot;
    this.rvDiscover = rvDiscover;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent only contributes layout parameters; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      // The Lottie view is searched first, so when several ids are absent the error names
      // lottie_chat_bot before rv_discover or textView59.
      id = R.id.lottie_chat_bot;
      LottieAnimationView lottieChatBot = ViewBindings.findChildViewById(rootView, id);
      if (lottieChatBot == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, lottieChatBot, rvDiscover,
          textView59);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
